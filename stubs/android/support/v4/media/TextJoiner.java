// Stand-in for an R8 string-concatenation helper (joins its parts).
package android.support.v4.media;

public class TextJoiner {
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
