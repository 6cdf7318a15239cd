// Stand-in for part of the mobile-ads SDK (dependency-graph provider).
package ads;

public class Validator extends ValueProvider {
    public Validator(Object a, int b) {}
}
