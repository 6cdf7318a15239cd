/*
 * Helpers that fill an Android MediaFormat from codec setup data and optional integer values.
 */
package ads;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtil {
    public static void setCodecSpecificData(MediaFormat format, List initializationData) {
        for (int i = 0; i < initializationData.size(); i++) {
            // Entries become csd-0, csd-1 and so on in list order; each entry must be a byte
            // array.
            String key = "csd-" + i;
            format.setByteBuffer(key, ByteBuffer.wrap((byte[]) initializationData.get(i)));
        }
    }

    public static void setOptionalInteger(MediaFormat format, String key, int value) {
        // A value of -1 writes nothing, leaving the key absent from the format.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }
}
