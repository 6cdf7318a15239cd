// Stand-in for part of kotlinx.coroutines (the CLOSED marker).
package coroutines;

public class Markers {
    public static final Object CLOSED = new Object();
}
