// Stand-in for part of Tink (LegacyKmsAeadParameters).
package ads;

public class LegacyKmsAeadParameters extends Parameters {
    /**
     * keyUri is dropped here, while Tink's parameters keep it.
     */
    public LegacyKmsAeadParameters(String keyUri) {
    }
}
