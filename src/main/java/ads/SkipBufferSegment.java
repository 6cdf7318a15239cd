/*
 * Buffer segment whose skip discards its input by consuming all remaining bytes.
 */
package ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SkipBufferSegment extends BufferSegment {
    public SkipBufferSegment(String segmentType) {
        super(segmentType);
    }

    @Override
    public final void skip(ByteBuffer data) {
        int position = data.position();
        // Moving the position by remaining lands it on the limit: position 3 and limit 10 give
        // remaining 7 and a final position of 10, leaving nothing to read.
        int remaining = data.remaining();
        ((Buffer) data).position(remaining + position);
    }
}
