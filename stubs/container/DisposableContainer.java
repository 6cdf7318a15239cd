// Stand-in for part of RxJava (DisposableContainer), typed on app.disposables.Disposable.
package container;

import app.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
