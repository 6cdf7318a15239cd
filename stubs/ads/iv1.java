// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class iv1 {
    public java.util.Map d;
}
