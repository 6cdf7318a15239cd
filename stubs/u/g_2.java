// Stand-in for part of an AndroidX library (an int-array factory).
package u;

public final class g_2 {
    public static int[] c(int size) {
        return new int[size];
    }
}
