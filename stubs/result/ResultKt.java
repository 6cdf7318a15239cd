// Stand-in for part of the mobile-ads SDK (binding constants).
package result;

public class ResultKt {
    public static Object signalsFactory;
    public static Object listenerFactory;
}
