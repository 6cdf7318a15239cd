// Stand-in for part of kotlinx.coroutines (Job).
package coroutines;

import adapters.CompletionHandler;

public interface Job {
    Object invokeOnCompletion(CompletionHandler handler);
}
