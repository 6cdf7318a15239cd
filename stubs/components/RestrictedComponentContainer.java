// Stand-in for part of the Firebase components SDK (restricted component container).
package components;

import inject.Provider;

import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    public <T> T get(Class<T> type) {
        // Always null here; the real container returns the component or throws for undeclared
        // ones.
        return null;
    }

    public <T> Set<T> setOf(Class<T> type) {
        return null;
    }

    public <T> Provider<T> getProvider(Class<T> type) {
        return null;
    }
}
