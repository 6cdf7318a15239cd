// Stand-in for part of Firebase In-App Messaging display (InAppMessageLayoutConfig).
package app.display;

public interface Config {
    int maxImageHeight();

    int maxImageWidth();
}
