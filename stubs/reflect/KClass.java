// Stand-in for part of the Kotlin standard library (KClass).
package reflect;

public interface KClass {
}
