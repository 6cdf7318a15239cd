// Stand-in for part of Tink (Parameters).
package ads;

/**
 * Lacks hasIdRequirement, which Tink's Parameters declares abstract.
 */
public abstract class Parameters {
}
