// Stand-in for part of the consent SDK (a value callback).
package a9;

public interface ValueCallback {
    void accept(Object value);
}
