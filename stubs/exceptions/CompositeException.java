// Stand-in for part of RxJava (CompositeException).
package exceptions;

import java.util.List;

public class CompositeException extends RuntimeException {
    /**
     * The errors are dropped here; RxJava keeps them as the exceptions list.
     */
    public CompositeException(List<Throwable> errors) {
    }
}
