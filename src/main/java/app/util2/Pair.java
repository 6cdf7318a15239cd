/*
 * Immutable two-value holder whose equality and hash depend on both fields, with null treated as
 * an ordinary value.
 */
package app.util2;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counted as 0, so equal pairs hash alike; Pair("x", "y")
        // also hashes the same as Pair("y", "x").
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
