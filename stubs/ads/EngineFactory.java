// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface EngineFactory {
    Object getKeyPairGenerator(String a, java.security.Provider b) throws java.security.NoSuchAlgorithmException;
}
