// Stand-in for part of the mobile-ads SDK (a future callback that logs).
package ads;

public class LoggingFutureCallback {
    public LoggingFutureCallback(String message, int kind, Object target) {
    }
}
