// Stand-in for part of RxJava (OpenHashSet, with its table exposed).
package internal;

public class OpenHashSet<T> {
    public Object[] keys;
    public int mask;

    public static int mix(int hash) {
        // Returns the hash unmixed, unlike RxJava's scrambling mix.
        return hash;
    }

    public boolean add(T value) {
        // Always false here, while RxJava returns true when it adds the value.
        return false;
    }

    public void removeEntry(int pos, Object[] keys, int mask) {
    }
}
