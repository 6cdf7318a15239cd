// Stand-in for part of RxJava (ExceptionHelper.wrapOrThrow).
package internal;

public class ExceptionHelper {
    /**
     * Always wraps, unlike RxJava, which rethrows Errors and returns RuntimeExceptions unchanged.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        return new RuntimeException(error);
    }
}
