// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class di0 {
    public di0(Object a) {}
}
