// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class SignalRequest {
    public SignalRequest(Object a, Object b, Object c) {}
}
