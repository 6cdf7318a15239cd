// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class fc1 {
    public fc1(Object a) {}
}
