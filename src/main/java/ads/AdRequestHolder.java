/*
 * Carries one ad request's config, settings, session keys, id, executor, options and callback
 * holder as final fields set once by the constructor. The two interface methods return the stored
 * callback holder and executor themselves, so every caller shares those same instances.
 */
package ads;

import java.util.concurrent.Executor;

import client.RequestOptions;
import client.SessionKeys;

public final class AdRequestHolder implements RequestHolder {
    public final RequestConfig config;
    public final RequestSettings settings;
    public final SessionKeys sessionKeys;
    public final String requestId;
    public final Executor executor;
    public final RequestOptions options;
    public final CallbackHolder callbackHolder;

    public AdRequestHolder(
            RequestConfig config, RequestSettings settings, SessionKeys sessionKeys,
            String requestId, Executor executor, RequestOptions options,
            CallbackHolder callbackHolder) {
        this.config = config;
        this.settings = settings;
        this.sessionKeys = sessionKeys;
        this.requestId = requestId;
        this.executor = executor;
        this.options = options;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final CallbackHolder getCallbacks() {
        return callbackHolder;
    }

    @Override
    public final Executor executor() {
        return executor;
    }
}
