// Stand-in for part of an Rx-style library (a created single and its emitter).
package xd;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateSingle {
    public interface Observer {
        void onSuccess(Object value);

        void onError(Throwable error);
    }

    public static class SourceEmitter extends AtomicReference<Object> implements ld.ResultEmitter {
        public Observer downstream;

        public void complete() {
        }
    }
}
