// Stand-in for part of the Firebase core SDK (FirebaseApp).
package core;

public class AppInstance {
    public String getPersistenceKey() {
        // Always null here; FirebaseApp builds the key from its name and app id.
        return null;
    }
}
