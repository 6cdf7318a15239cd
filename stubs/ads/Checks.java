// Stand-in for part of Guava (Preconditions.checkArgument).
package ads;

public class Checks {
    /**
     * Does nothing here, unlike Guava, which throws IllegalArgumentException when expression is
     * false.
     */
    public static void checkArgument(boolean expression, String template, long value) {
    }
}
