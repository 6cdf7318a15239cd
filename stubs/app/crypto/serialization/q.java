// Stand-in for part of RxJava (Pow2: rounds a capacity up to a power of two).
package app.crypto.serialization;

public class q {
    public static int K(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
