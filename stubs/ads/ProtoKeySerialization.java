// Stand-in for part of the mobile-ads SDK (internal type).
package ads;

public class ProtoKeySerialization implements Serialization {
    public String typeUrl;
    public ByteSequence value;
    public PrefixType outputPrefixType;
    public Integer idRequirement;
}
