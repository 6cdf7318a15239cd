// Stand-in for part of the mobile-ads SDK (internal type).
package runtime;

public class RuntimeServices {
    public static RuntimeServices instance;
    public util.DeviceUtil deviceUtil;
    public runtime.ContextTracker tracker;
}
