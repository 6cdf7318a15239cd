// Stand-in for part of the Firebase platform-info SDK (library version registrar).
package platform;

public class LibraryVersionRegistrar {
    public static LibraryVersionRegistrar instance;
}
