// Stand-in for part of the mobile-ads SDK: a native ad with its icon.
package ads;

public abstract class sv extends com.google.android.gms.ads.nativead.NativeAd {
    public Icon c;

    public static class Icon {
        public android.graphics.drawable.Drawable b;
    }
}
