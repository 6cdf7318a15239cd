// Stand-in for androidx.core's Pools.SimplePool under another name; hands on to the real one.
package pool;

import androidx.core.util.Pools;

public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize, int mode) {
        super(maxPoolSize);
    }
}
