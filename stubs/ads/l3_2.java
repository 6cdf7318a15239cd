// Stand-in for part of the mobile-ads SDK (view callback interface).
package ads;

public interface l3_2 {
    void c(android.view.View a);
}
