/*
 * Holds one shared OfflineSignalHelper and one shared SignalSessionStore as static fields.
 */
package app.signal;

import session.SignalSessionStore;

public final class SignalRegistry {

    public static final OfflineSignalHelper helper = new OfflineSignalHelper();
    public static final SignalSessionStore sharedFactory = new SignalSessionStore();

}
