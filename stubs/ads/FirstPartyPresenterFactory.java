// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class FirstPartyPresenterFactory {
    public FirstPartyPresenterFactory(Object a, Object b) {}
}
