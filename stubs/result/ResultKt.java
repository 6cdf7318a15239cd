// Stand-in for part of the mobile-ads SDK (internal type).
package result;

public class ResultKt {
    public static Object signalsFactory;
    public static Object listenerFactory;
}
