// Stand-in for part of the Google Play services tasks API (cancel listener).
package m7;

public interface TaskListener {
    void onCancelled(Task task);
}
