package app.constraints

import trackers.ConstraintTracker

class Untrack(
    private val controller : ConstraintController<Any>,
    private val listener: ListenerCallback
) : () -> Unit {

    /** Removes the listener and stops tracking once no listeners are left. */
    override fun invoke() {
        val tracker: ConstraintTracker<Any> = controller.tracker
        synchronized(tracker.lock) {
            // Tracking stops only when this listener was actually registered and was the last one;
            // a repeated call removes nothing and stops nothing.
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
