// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public abstract class LoggerBase {
    public LoggerBase(int a) {}
    public abstract void log(String a);
}
