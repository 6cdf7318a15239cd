// Stand-in for part of the mobile-ads SDK (a signal session store).
package session;

public class SignalSessionStore {
}
