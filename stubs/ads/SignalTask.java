// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class SignalTask {
    public SignalTask(Object a, Object b, Object c) {}
}
