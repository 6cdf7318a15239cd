// Stand-in for part of WorkManager (Logger).
package logging;

public class Logger {
    public static Logger get() {
        return new Logger();
    }

    /**
     * Drops messages, unlike WorkManager's logger.
     */
    public void debug(String tag, String message) {
    }
}
