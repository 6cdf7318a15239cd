/*
 * Single-method callback that takes one value and returns nothing.
 */
package app.util2;

public interface Consumer<T> {
    void accept(T t);
}
