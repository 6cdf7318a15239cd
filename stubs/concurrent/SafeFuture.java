// Stand-in for part of androidx concurrent-futures (SafeFuture).
package concurrent;

import futures.ListenableFuture;

public class SafeFuture<T> implements ListenableFuture {
    public SafeFuture(Completer<T> completer) {
    }

    public boolean setException(Throwable error) {
        // Always false and completes nothing, unlike androidx, which fails the future.
        return false;
    }
}
