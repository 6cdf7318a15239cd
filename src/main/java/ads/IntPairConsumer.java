/*
 * Passes its two fixed ints to each PairListener it accepts; any other argument type throws
 * ClassCastException.
 */
package ads;

public final class IntPairConsumer implements ItemConsumer {
    public final int x;
    public final int y;

    public IntPairConsumer(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void accept(Object object) {
        PairListener listener = (PairListener) object;
        listener.onValues(x, y);
    }
}
