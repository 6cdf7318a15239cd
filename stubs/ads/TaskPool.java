// Stand-in for part of the mobile-ads SDK (a thread pool).
package ads;

public class TaskPool {
    /**
     * The size is ignored here, and no threads are created.
     */
    public TaskPool(int size) {
    }
}
