package app.disposables;

/**
 * Contract for releasing a held resource, implemented by CompositeDisposable and
 * RunnableDisposable.
 */
public interface Disposable {

    /**
     * Disposes the resource contained by this {@code Disposable} instance.
     */
    void dispose();
}
