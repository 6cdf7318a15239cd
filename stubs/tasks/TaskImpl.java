// Stand-in for part of the Google Play services tasks API (the Task implementation).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public final List<ListenerEntry> listenerQueue = new ArrayList<>();

    public void addListener(Executor executor, Object listener) {
    }

    public void flushListeners() {
    }

    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }
}
