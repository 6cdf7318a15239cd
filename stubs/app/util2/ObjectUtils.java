// Stand-in for androidx.core's ObjectsCompat under another name; hands on to the real one.
package app.util2;

import androidx.core.util.ObjectsCompat;

public class ObjectUtils {
    public static boolean equals(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
