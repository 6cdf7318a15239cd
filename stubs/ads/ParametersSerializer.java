// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public interface ParametersSerializer {
    Serialization getPrivate(KeyParameters a) throws java.security.GeneralSecurityException;
}
