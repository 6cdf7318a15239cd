// Stand-in for part of the Google Play services tasks API (a task completion source).
package m7;

public class TaskCompletionSource {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
