// Stand-in for part of kotlinx-coroutines-guava (the handler that completes a future from a Deferred).
package adapters;

import concurrent.Completer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public class CompletionHandler implements Function1<Throwable, Unit> {
    public CompletionHandler(Completer completer, Deferred deferred) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
