// Stand-in for part of an Rx-style library (the disposed marker).
package rd;

public enum DisposableState implements nd.Handle {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
