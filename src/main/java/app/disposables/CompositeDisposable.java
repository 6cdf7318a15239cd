package app.disposables;

import container.DisposableContainer;
import errors.ErrorHelper;
import exceptions.CompositeException;
import internal.ExceptionHelper;
import internal.OpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds disposables that are disposed together. Once disposed it stays disposed, and any later add
 * disposes its argument immediately.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    @Override
    public void dispose() {
        // The volatile flag gives a lock-free early exit. It is checked again under the lock so
        // that only one caller takes the set.
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            set = disposables;
            // The set is detached under the lock and disposed outside it, so member dispose calls
            // run without holding this monitor.
            disposables = null;
        }

        if (set != null) {
            // keys is the raw hash table, and its empty slots are null, which instanceof skips.
            Object[] keys = set.keys;
            List<Throwable> failures = null;
            for (Object o : keys) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable ex) {
                        // A fatal error is rethrown at once. Other errors are collected so that
                        // every remaining member still gets disposed.
                        ErrorHelper.throwIfFatal(ex);
                        if (failures == null) {
                            failures = new ArrayList<>();
                        }
                        failures.add(ex);
                    }
                }
            }
            if (failures != null) {
                // One failure is rethrown on its own. Two or more are bundled into a
                // CompositeException.
                if (failures.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(failures.get(0));
                }
                throw new CompositeException(failures);
            }
        }
    }

    /**
     * Adds a Disposable to this container or disposes it if the
     * container has been disposed.
     *
     * @param disposable the disposable to add
     * @return true if successful, false if this container has been disposed
     */
    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    // The set is created lazily on the first add.
                    if (set == null) {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // This runs only when the container is already disposed, and the caller gets false.
        disposable.dispose();
        return false;
    }

    /**
     * Removes and disposes the given disposable if it is part of this
     * container. <br>
     *
     * @param disposable the disposable to delete and dispose, not null
     * @return true if the operation was successful
     * @throws NullPointerException if disposable is null
     */
    @Override
    public boolean delete(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes (but does not dispose) the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to remove, not null
     * @return true if the operation was successful
     * @throws NullPointerException if disposable is null
     */
    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        // A disposed container holds nothing, so removal reports false.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> disposables = this.disposables;
            if (disposables == null) {
                return false;
            }
            // Linear probing from the slot of the mixed hash code
            Object[] keys = disposables.keys;
            int mask = disposables.mask;
            // mask keeps every probe inside the table. With mask 15, slot 15 steps to 0.
            int pos = OpenHashSet.mix(disposable.hashCode()) & mask;
            Object current = keys[pos];
            if (current == null) {
                return false;
            }
            // Entries match by equals, not identity. A null slot ends the search as not found.
            while (!current.equals(disposable)) {
                pos = (pos + 1) & mask;
                current = keys[pos];
                if (current == null) {
                    return false;
                }
            }
            // The search and the removal happen under the same lock, so the found slot cannot
            // change in between.
            disposables.removeEntry(pos, keys, mask);
        }
        return true;
    }
}
