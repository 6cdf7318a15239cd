// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public interface EngineFactory {
    Object getKeyPairGenerator(String a, java.security.Provider b) throws java.security.NoSuchAlgorithmException;
}
