// Stand-in for part of the Google Play services tasks API (a completion callback).
package m7;

public interface TaskCallback {
    Object onComplete(Task task);
}
