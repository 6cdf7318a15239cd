package app.util2;

import androidx.core.util.Pools;

/**
 * SimplePool whose acquire and release run under one lock object, so threads can share a pool.
 */
public final class SynchronizedPool<T> extends Pools.SimplePool<T> {

  public final Object lock = new Object();

  public SynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override
  public boolean release(T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }
}
