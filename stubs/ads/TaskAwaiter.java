// Stand-in for part of the Google Play services tasks API (the await latch).
package ads;

public class TaskAwaiter {
    /**
     * Returns at once here, whereas a latch's await blocks until it is released.
     */
    public void await() {
    }
}
