/*
 * Turns each tracked value into a ConstraintState and offers it to the producer's channel without
 * suspending.
 */
package app.constraints

import kotlinx.coroutines.channels.ProducerScope
import constraints.ConstraintListener
import constraints.ConstraintState

class ListenerCallback (
    private val controller : ConstraintController<Any>,
    private val scope: ProducerScope<ConstraintState>
) : ConstraintListener<Any> {

    /** Sends the constraint state for [value] into the channel. */
    override fun onChanged(value: Any) {
        val state = if (controller.hasConstraint(value)) {
            ConstraintState.Constrained(controller.constraintValue())
        } else {
            ConstraintState.Unconstrained
        }

        // The result of trySend is ignored, so a state the channel refuses, such as after it
        // closes, is not delivered.
        scope.channel.trySend(state)
    }
}
