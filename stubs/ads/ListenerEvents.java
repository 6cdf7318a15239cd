// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class ListenerEvents {
    public static int EVENT_CODE;
}
