// Stand-in for part of RxJava (Exceptions.throwIfFatal).
package errors;

public class ErrorHelper {
    /**
     * Rethrows nothing here; RxJava rethrows VirtualMachineError, ThreadDeath and LinkageError.
     */
    public static void throwIfFatal(Throwable error) {
    }
}
