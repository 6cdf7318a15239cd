/*
 * Holds an executor and a list of items; start wraps this job in a FetchCall and submits it to the
 * executor, returning the resulting future.
 */
package ads;

import java.util.List;

public final class PendingFetch implements FetchJob {
    public final TaskExecutor source;
    public final List items;

    public PendingFetch(final TaskExecutor source, final List items) {
        this.source = source;
        this.items = items;
    }

    @Override
    public final int getType() {
        return 48;
    }

    @Override
    public final futures.FutureResult start() {
        final FetchCall fetchCall = new FetchCall(this, 1);
        return source.submit(fetchCall);
    }
}
