// Stand-in for an R8 string-concatenation helper (StringBuilder started with a given text).
package android.support.v4.media;

public class a_2 {
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }
}
