// Stand-in for part of an Rx-style library (a disposable handle).
package nd;

public interface Handle {
    void dispose();
}
