// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class JobRunner {
    public JobRunner(Object a, Object b) {}
}
