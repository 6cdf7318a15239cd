// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public abstract class LoggerBase {
    public LoggerBase(int a) {}
    public abstract void log(String a);
}
