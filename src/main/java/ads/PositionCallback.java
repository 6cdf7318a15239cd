/*
 * Callbacks for read input, sample indices with times, and seek positions.
 */
package ads;

public interface PositionCallback
{
    boolean onRead(final ReadInput input, final long position);
    
    void onSample(final int index, final long time);
    
    void onSeek(final long position);
}
