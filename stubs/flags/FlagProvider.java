// Stand-in for part of the Play services flags (a flag provider).
package flags;

public class FlagProvider {
}
