// Stand-in for part of Tink (ProtoParametersSerialization and its key template).
package ads;

public class ProtoParametersSerialization implements Serialization {
    public KeyTemplate keyTemplate;

    public static class KeyTemplate {
        /**
         * These getters return null here; Tink's protobuf getters never do.
         */
        public String getTypeUrl() {
            return null;
        }

        public Object getValue() {
            return null;
        }

        public OutputPrefixType getOutputPrefixType() {
            return null;
        }
    }
}
