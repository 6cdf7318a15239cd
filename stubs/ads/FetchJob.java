// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public interface FetchJob {
    int getType();
    futures.FutureResult start();
}
