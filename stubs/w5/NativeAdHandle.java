// Stand-in for the mobile-ads SDK's native ad (never filled here).
package w5;

public abstract class NativeAdHandle {
    public abstract void destroy();

    /** A native-ad loaded listener; it is the loader's own listener type. */
    public interface OnLoadedListener extends b_2.c_2 {
        void onNativeAdLoaded(NativeAdHandle nativeAd);

        @Override
        default void f(b_2 nativeAd) {
            onNativeAdLoaded(nativeAd);
        }
    }
}
