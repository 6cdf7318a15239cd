// Stand-in for part of WorkManager (the constraint trackers' log tag).
package trackers

val TAG: String = "ConstraintTracker"
