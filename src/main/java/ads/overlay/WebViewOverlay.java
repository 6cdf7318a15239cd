/*
 * Detaches a web view from its ViewGroup parent. It records the parent, the view's child index,
 * its layout parameters and its context in final fields. A view whose parent is not a ViewGroup
 * causes an OverlayException.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.o50;

public final class WebViewOverlay {

    public final ViewGroup parentView;
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final int index;

    public WebViewOverlay(o50 webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.T();
        if (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            this.parentView = viewGroup;
            // The index is read before removeView, because after removal indexOfChild would return
            // -1.
            this.index = viewGroup.indexOfChild(webView.A());
            viewGroup.removeView(webView.A());
            webView.x0(true);
            return;
        }
        throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }
}
