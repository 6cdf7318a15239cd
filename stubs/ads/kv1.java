// Stand-in for part of the mobile-ads SDK (binding constants).
package ads;

public class kv1 {
    public static java.nio.charset.Charset a;
}
