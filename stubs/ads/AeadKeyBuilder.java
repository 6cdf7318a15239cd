// Stand-in for part of the mobile-ads SDK (dependency-graph factory).
package ads;

public class AeadKeyBuilder {
    public ChooserState build() { return null; }
    public Object parameters;
    public Object aesKeyBytes;
    public Object hmacKeyBytes;
    public Object idRequirement;
}
