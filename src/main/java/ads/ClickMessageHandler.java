/*
 * Handles a click message from an ad web view: it applies the message's parameters to the click
 * target, then resolves the u URL and hands the result to a ClickCallback carrying the web view,
 * URL handler, navigator and listener.
 */
package ads;

import java.util.Map;

public final class ClickMessageHandler implements MessageHandler {
    public final ClickTarget adWebView;
    public final UrlHandler urlHandler;
    public final Navigator navigator;
    public final ClickListener listener;

    public ClickMessageHandler(
            ClickTarget adWebView, UrlHandler urlHandler, Navigator navigator, ClickListener listener) {
        this.adWebView = adWebView;
        this.urlHandler = urlHandler;
        this.navigator = navigator;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Object webView, Map data) {
        ClickTarget adWebView = this.adWebView;
        // The incoming object must be an AdWebView; the cast throws otherwise.
        AdWebView targetWebView = (AdWebView) webView;
        // Parameters are applied before the URL check, so they take effect even when the message
        // has no u entry.
        GmsgUtil.applyParams(data, adWebView);
        String url = (String) data.get("u");
        if (url == null) {
            AdLog.warning("URL missing from click GMSG.");
            return;
        }

        ClickListener listener = this.listener;
        Navigator navigator = this.navigator;
        UrlHandler handler = this.urlHandler;

        // Passes GmsgUtil.resolveUrl's result, a new ClickCallback and AdExecutors.BACKGROUND to
        // FutureUtil.addCallback; nothing is returned to the sender.
        FutureUtil.addCallback(
                GmsgUtil.resolveUrl(targetWebView, url),
                new ClickCallback(targetWebView, handler, navigator, listener),
                AdExecutors.BACKGROUND);
    }
}
