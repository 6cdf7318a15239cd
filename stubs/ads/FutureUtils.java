// Stand-in for part of the mobile-ads SDK (future callbacks).
package ads;

import futures.ListenableFuture;

import java.util.concurrent.Executor;

public class FutureUtils {
    public static void addCallback(ListenableFuture future, LoggingFutureCallback callback, Executor executor) {
    }
}
