// Stand-in for part of the Kotlin coroutines runtime (a service-loaded provider type).
package af;

public abstract class x_2 {
}
