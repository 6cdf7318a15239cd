// Stand-in for part of the Kotlin standard library (Function1).
package functions;

public interface Function1 {
}
