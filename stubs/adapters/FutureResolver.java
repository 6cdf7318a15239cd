// Stand-in for part of kotlinx-coroutines-guava (the future resolver, used as a tag).
package adapters;

public class FutureResolver {
}
