// Stand-in for the mobile-ads SDK's native ad and its loaded listener.
package w5;

public abstract class b_2 extends NativeAdHandle {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Object g();

    public abstract String h();

    public abstract Double j();

    public abstract String k();

    public interface c_2 {
        void f(b_2 nativeAd);
    }
}
