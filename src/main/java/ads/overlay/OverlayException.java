/*
 * Checked exception carrying a message and an optional cause, thrown by WebViewOverlay.
 */
package ads.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }

    public OverlayException(String str, Throwable cause) {
        super(str, cause);
    }
}
