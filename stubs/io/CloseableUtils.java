// Stand-in for part of the Kotlin standard library (closeFinally).
package io;

import java.io.Closeable;

public class CloseableUtils {
    /**
     * Never closes here, unlike Kotlin's closeFinally.
     */
    public static void of(Closeable closeable, Throwable cause) {
    }
}
