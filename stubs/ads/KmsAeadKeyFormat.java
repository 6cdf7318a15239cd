// Stand-in for part of Tink (KmsAeadKeyFormat proto).
package ads;

public class KmsAeadKeyFormat {
    /**
     * Gives null here; a protobuf parser returns a message or throws
     * InvalidProtocolBufferException.
     */
    public static KmsAeadKeyFormat parseFrom(Object value, ExtensionRegistryLite registry) {
        return null;
    }

    public String getKeyUri() {
        return null;
    }
}
