// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class FlagList {
    public static Object REQUEST_ID_ENABLED;
}
