// Stand-in for part of the Google Play services tasks API (a continuation).
package m7;

public interface TaskContinuation {
    Object onComplete(Task task);
}
