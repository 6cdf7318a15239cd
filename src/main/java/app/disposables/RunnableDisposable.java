/*
 * Wraps a Runnable that runs at most once, on the first dispose; after that the reference is null,
 * which is what isDisposed reports.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    public final boolean isDisposed() {
        return this.get() == null;
    }

    @Override
    public void dispose() {
        if (this.get() != null) {
            // getAndSet swaps atomically, so among concurrent callers only one receives the
            // runnable and runs it.
            Runnable runnable = this.getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }

    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ')';
    }
}
