// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface ParametersSerializer {
    Serialization getPrivate(KeyParameters a) throws java.security.GeneralSecurityException;
}
