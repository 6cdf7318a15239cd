package app.callbacks;

/**
 * One "effect at this position was picked" callback, as the sticker, font, direction and
 * transition lists report a tap.
 */
public interface EffectSelectCallback {
    /**
     * Only a position is passed, not the item that was picked.
     */
    void onEffectSelected(int position);
}
