// Stand-in for part of Tink (Serialization).
package ads;

/**
 * Lacks getObjectIdentifier, which Tink's Serialization declares.
 */
public interface Serialization {
}
