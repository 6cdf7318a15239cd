/*
 * Feeds a byte window of a file channel into several MessageDigest instances at once, mapping only
 * the requested span for each update. Positions passed in are relative to the region's start, and
 * length reports the region size, not the file size.
 */
package ads;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

// Adapter that provides a random access to a view of a FileChannel for digest calculations.
public final class FileRegionDigester implements DigestSource {
    public final FileChannel channel;
    public final long offset;
    public final long length;

    public FileRegionDigester(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long length() {
        return length;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long pos, int len) throws IOException {
        // pos is relative to the region: with offset 100, pos 20 and len 8 this maps file bytes
        // 120 to 127.
        long currentPos = offset + pos;
        MappedByteBuffer mappedBuffer = channel.map(FileChannel.MapMode.READ_ONLY, currentPos, len);

        // Asks the OS to bring the mapped pages into memory before the digests read them.
        mappedBuffer.load();

        for (MessageDigest digest : digests) {
            // MessageDigest.update(ByteBuffer) consumes the buffer up to its limit, so the
            // position is reset before each digest; without it only the first digest would see the
            // bytes.
            mappedBuffer.position(0);
            digest.update(mappedBuffer);
        }
    }
}
