// Stand-in for part of protobuf-lite (InvalidProtocolBufferException).
package ads;

public class InvalidProtocolBufferException extends Exception {
}
