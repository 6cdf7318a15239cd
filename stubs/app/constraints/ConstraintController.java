// Stand-in for part of WorkManager (ConstraintController).
package app.constraints;

import trackers.ConstraintTracker;

public abstract class ConstraintController<T> {
    public ConstraintTracker<T> tracker;

    public abstract boolean hasConstraint(T value);

    public abstract Object constraintValue();
}
