// Stand-in for part of the Kotlin coroutines runtime (the Android main-dispatcher provider).
package bf;

public class b_2 extends af.x_2 {
}
