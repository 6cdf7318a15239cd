package app.callbacks;

/**
 * One "item picked" callback: onChanged for an item, onStatus for a position and a value. The
 * other names the adapters call it by lead to these two.
 */
public interface ImageListObserver<T> {
    default void onChanged(T item) {
    }

    default void onStatus(int position, String value) {
    }

    /**
     * Forwards to onStatus, so overriding onStatus alone also catches these calls.
     */
    default void onItemAction(int position, String value) {
        onStatus(position, value);
    }

    /**
     * The three item-based names all end in onChanged.
     */
    default void onItemSelected(T item) {
        onChanged(item);
    }

    default void onItemClick(T item) {
        onChanged(item);
    }

    default void onImageSelected(T item) {
        onChanged(item);
    }
}
