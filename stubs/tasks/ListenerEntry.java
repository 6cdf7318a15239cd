// Stand-in for part of the Google Play services tasks API (a queued listener).
package tasks;

import java.util.concurrent.Executor;

public class ListenerEntry {
    public ListenerEntry(Executor executor, Object listener) {
    }
}
