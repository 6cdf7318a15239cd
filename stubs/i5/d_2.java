// Stand-in for the mobile-ads SDK's ad loader: no ad is filled, so every request ends in the
// listener's failure callback on the main thread, as when the network has no ad.
package i5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final c_2 listener;

    d_2(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(j_2.noFill()));
        }
    }

    public static class a_2 {
        public final Options b = new Options();
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(w5.b_2.c_2 onNativeAdLoaded) {
            return this;
        }

        public a_2 c(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 d(w5.c_2 options) {
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }

    public static class Options {
        public void x4(ads.im options) throws android.os.RemoteException {
        }
    }
}
