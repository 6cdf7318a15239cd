// Stand-in for part of the Firebase heartbeat SDK (heartbeat storage).
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartBeatStorage {
    public SharedPreferences preferences;

    public HeartBeatStorage(Context context, String persistenceKey) {
    }

    /**
     * Always false here; the real storage allows one per day.
     */
    public boolean shouldRecordHeartBeat(long millis) {
        return false;
    }

    public String formatDate(long millis) {
        return null;
    }

    public void recordUsedDate(String date) {
    }

    public void storeHeartBeat(long millis, String userAgent) {
    }
}
