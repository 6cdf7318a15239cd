package drag;

/**
 * Told when a dragged item is dropped at its new place, or an item is swiped away.
 */
public abstract class DragEventListener {
    /**
     * Both hooks do nothing by default, so a subclass overrides only the ones it needs.
     */
    public void onDrop(int fromPosition, int toPosition) {
    }

    public void onSwiped(int fromPosition) {
    }
}
