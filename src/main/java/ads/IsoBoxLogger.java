/*
 * Writes debug messages to the Android log under one fixed tag, each prefixed with this logger's
 * name and a colon.
 */
package ads;

import android.util.Log;

public final class IsoBoxLogger extends LoggerBase
{
    public final String name;
    
    public IsoBoxLogger(final String name) {
        super(12);
        this.name = name;
    }
    
    @Override
    public final void log(final String message) {
        final String name = this.name;
        final int length = String.valueOf(name).length() + 1;
        // The builder capacity is exact: name "ab" and message "ok" give 3 + 2 = 5.
        final int capacity = String.valueOf(message).length() + length;
        Log.d("isoparser", new StringBuilder(capacity).append(name).append(":").append(message).toString());
    }
}
