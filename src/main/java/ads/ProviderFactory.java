/*
 * Produces one of thirteen values on each provide call, chosen by kind: listener holders, wrappers
 * over a provided value, a parsed response JSON, executor-backed schedulers or a context wrapper.
 * The source is used three ways, called through provide, read as a SetProvider, or cast to a
 * module type, and kind 8 ignores it entirely.
 */
package ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.serialization.KeySerializationRegistry;

public final class ProviderFactory implements ValueFactory {
    /**
     * Picks the branch; values outside 0 to 11 reach the default SettingsWrapper case.
     */
    public final int kind;
    public final ValueProvider source;

    public ProviderFactory(ValueProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0: {
                Router delegate = (Router) source.provide();
                return new RouterWrapper(delegate);
            }
            case 1: {
                AdResponseModule extractor = (AdResponseModule) source;
                AdResponse manager = extractor.getResponse();
                // Starts as null so that a response whose json is not valid JSON yields null
                // instead of throwing; callers of kind 1 must handle a null result.
                JSONObject result = null;
                try {
                    String request = manager.json;
                    result = new JSONObject(request);
                } catch (JSONException e) {
                }
                return result;
            }
            case 2: {
                // Kinds 2 to 5 share this shape: source must be a SetProvider, and its set goes to
                // a different listener holder per kind.
                Set configs = ((SetProvider) source).provide();
                return new AppEventListeners(configs);
            }
            case 3: {
                Set configs = ((SetProvider) source).provide();
                return new LoadEventListeners(configs);
            }
            case 4: {
                Set configs = ((SetProvider) source).provide();
                return new ShowEventListeners(configs);
            }
            case 5: {
                Set configs = ((SetProvider) source).provide();
                return new RewardEventListeners(configs);
            }
            case 6: {
                AdResponseModule extractor = (AdResponseModule) source;
                return new ResponseHolder(extractor.getResponse());
            }
            case 7: {
                ValueProvider provider = source;
                JobManager manager = (JobManager) provider.provide();
                // The job manager comes from source, but the runner is always given
                // AdExecutors.LIGHTWEIGHT.
                return new JobRunner(manager, AdExecutors.LIGHTWEIGHT);
            }
            case 8: {
                // source is not read; each call builds a new ExecutorScheduler over the shared
                // background executor.
                AdExecutor executor = AdExecutors.BACKGROUND;
                KeySerializationRegistry.requireProvided(executor);
                return new ExecutorScheduler(executor);
            }
            case 9: {
                ParsedResponse response = (ParsedResponse) source.provide();
                return new ResponseConsumer(response);
            }
            case 10: {
                // source must be a ContextHolder, cast directly; AdsComponent uses this branch for
                // packageContextProvider.
                ContextHolder holder = (ContextHolder) source;
                Context context = holder.getContext();
                return new PackageContext(context);
            }
            case 11: {
                ValueProvider provider = source;
                ThreadFactory factory = (ThreadFactory) provider.provide();
                // Each call to this branch creates a new one-thread scheduled pool using the
                // ThreadFactory obtained from source.
                ScheduledExecutorService executor = Executors.newScheduledThreadPool(
                        1,
                        factory
                );
                // The unconfigurable wrapper exposes only ScheduledExecutorService methods, so
                // callers cannot cast it back to the pool to change its size or thread factory.
                ScheduledExecutorService unconfigurable = Executors.unconfigurableScheduledExecutorService(executor);
                KeySerializationRegistry.requireProvided(unconfigurable);
                return unconfigurable;
            }
            default: {
                ValueProvider provider = source;
                // Any kind above 11 or below 0 lands here, and source must then provide a
                // SettingsHelper.
                SettingsHelper settings = (SettingsHelper) provider.provide();
                return new SettingsWrapper(settings);
            }
        }
    }
}
