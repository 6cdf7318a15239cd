/*
 * Concrete TaskRunner that adds no behaviour, handing its work queue straight to the parent.
 */
package ads;

public class DefaultTaskRunner extends TaskRunner {
    public DefaultTaskRunner(WorkQueue queue) {
        super(queue);
    }
}
