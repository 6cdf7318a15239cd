// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class AeadKeyBuilder {
    public Object parameters;
    public Object aesKeyBytes;
    public Object hmacKeyBytes;
    public Object idRequirement;
    public <T> T build() { return null; }
}
