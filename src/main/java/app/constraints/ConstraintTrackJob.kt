package app.constraints

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger
import constraints.ConstraintState
import trackers.ConstraintTracker
import trackers.TAG

class ConstraintTrackJob(private val controller : ConstraintController<Any>) {

    /**
     * Tracks changes in constraints and sends values into a channel.
     *
     * It adds a [ConstraintListener] to the [ConstraintTracker], and removes it once the channel has
     * been closed.
     */
    suspend fun track(scope: ProducerScope<ConstraintState>) {
        //Track constraint changes
        val tracker: ConstraintTracker<Any> = controller.tracker
        val listener = ListenerCallback(controller, scope)
        // Listener registration and first-listener startup happen under the tracker lock, so two
        // concurrent callers cannot both see size 1 or both start tracking.
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // Only the first listener reads the state and starts tracking; later listeners
                // reuse the cached current state.
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readState()
                    Logger.get().debug(
                        TAG,
                        "${tracker::class.java.simpleName}: initial state = ${tracker.currentState}"
                    )
                    tracker.startTracking()
                }
                val currentState = tracker.currentState
                // Each new listener is sent the current state at once, so the channel has a value
                // before any change arrives.
                listener.onChanged(currentState)
            }
        }
        // Suspends until the channel closes, then runs Untrack to unregister this listener.
        scope.awaitClose(Untrack(controller, listener))
    }
}
