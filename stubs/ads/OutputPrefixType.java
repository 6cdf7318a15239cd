// Stand-in for part of Tink (OutputPrefixType).
package ads;

/**
 * Only RAW here; Tink's OutputPrefixType also has TINK, LEGACY and CRUNCHY.
 */
public enum OutputPrefixType {
    RAW
}
