// Stand-in for part of WorkManager (ConstraintTracker, with its state exposed).
package trackers;

import constraints.ConstraintListener;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public T currentState;

    public abstract T readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
