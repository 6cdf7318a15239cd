// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class TaskExecutor {
    public futures.FutureResult submit(FetchCall a) { return null; }
}
