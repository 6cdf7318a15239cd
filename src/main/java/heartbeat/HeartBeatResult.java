/*
 * Value with final fields holding a user agent and its used dates, equal to any HeartBeatRecord
 * with the same values.
 */
package heartbeat;

import java.util.List;
import java.util.Objects;

public final class HeartBeatResult extends HeartBeatRecord {

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeartBeatResult{userAgent=");
        builder.append(this.userAgent);
        builder.append(", usedDates=");
        builder.append(this.usedDates);
        builder.append("}");
        return builder.toString();
    }
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String str, List<String> list) {
        // A null userAgent throws NullPointerException with the message Null userAgent.
        Objects.requireNonNull(str, "Null userAgent");
        this.userAgent = str;
        this.usedDates = list;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the abstract getters, so any HeartBeatRecord subclass with equal values
        // counts as equal.
        if (!(obj instanceof HeartBeatRecord)) {
            return false;
        }
        HeartBeatRecord heartBeatRecord = (HeartBeatRecord) obj;
        return this.userAgent.equals(heartBeatRecord.getUserAgent()) && this.usedDates.equals(heartBeatRecord.getUsedDates());
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the odd constant 1000003, using the same two fields that
        // equals compares.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }
}
