// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface DigestSource {
    long length();
    void updateDigests(java.security.MessageDigest[] a, long b, int c) throws java.io.IOException;
}
