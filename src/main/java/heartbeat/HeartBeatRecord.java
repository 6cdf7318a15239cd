/*
 * Abstract value that pairs a user agent with its list of used dates.
 */
package heartbeat;

import java.util.List;

public abstract class HeartBeatRecord {
    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
