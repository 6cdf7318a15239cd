/*
 * Contract for fetching the user-agent string asynchronously as a Task.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface UserAgentProvider {
    Task<String> getUserAgent();
}
