// Stand-in for part of kotlinx-coroutines-guava (the handler that completes a future from a Deferred).
package adapters;

import concurrent.Completer;
import coroutines.TwoDEffectAdapter;

public class CompletionHandler {
    public CompletionHandler(Completer completer, TwoDEffectAdapter deferred) {
    }
}
