// Stand-in for part of the Firebase SDK (inject Provider).
package inject;

public interface Provider<T> {
    T get();
}
