// Stand-in for part of the Firebase platform-info SDK (a library version).
package platform;

public class LibraryVersion {
}
