package app.callbacks;

/**
 * "The work is done, go on": FileManager calls it once a theme's folders are ready.
 */
public interface ActionCallback {
    /**
     * Takes and returns nothing, so a caller gets no sign of failure through it.
     */
    void onAction();
}
