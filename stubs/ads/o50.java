// Stand-in for part of the mobile-ads SDK (ad web view).
package ads;

public interface o50 {
    android.view.ViewGroup.LayoutParams getLayoutParams();
    android.view.ViewParent getParent();
    android.content.Context T();
    android.view.View A();
    void x0(boolean a);
    void f0();
}
