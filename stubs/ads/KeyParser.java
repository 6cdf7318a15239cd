// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface KeyParser {
    ChooserState getPublic(Serialization a) throws java.security.GeneralSecurityException;
}
