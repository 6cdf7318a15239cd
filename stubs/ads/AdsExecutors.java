// Stand-in for part of the mobile-ads SDK (its executors).
package ads;

import java.util.concurrent.Executor;

public class AdsExecutors {
    public static Executor callbackExecutor;
}
