// Stand-in for part of the mobile-ads SDK (offline signal proto).
package ads;

public class SignalProto {
    /**
     * Always returns null here, whereas a generated protobuf parseFrom returns a message or
     * throws.
     */
    public static SignalProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return null;
    }
}
