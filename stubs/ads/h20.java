// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class h20 {
    public static java.util.concurrent.Executor f;
}
