// Stand-in for part of WorkManager (constraint state).
package constraints

sealed class ConstraintState {
    class Constrained(val value: Any?) : ConstraintState()

    object Unconstrained : ConstraintState()
}
