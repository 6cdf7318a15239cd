// Stand-in for part of the Firebase SDK (inject Provider, as the in-app messaging display names it).
package app.inject;

public interface Provider<T> {
    T get();
}
