/*
 * Produces one of nine values on each provide call, selected by kind: listener holders, context
 * wrappers, a time tracker, a rewarded format label, a background executor holder, or a request
 * id. The request-id branch is the only one with real logic: it prefers an id embedded in the ad's
 * JSON when a flag allows it, and otherwise makes a random non-negative number.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import client.ClientSingletons;
import client.FlagStore;
import runtime.RuntimeServices;
import app.crypto.serialization.KeySerializationRegistry;
import time.TimeSource;

public final class ServiceProvider implements ValueFactory {
    public final int kind;
    public final ValueProvider source;

    public ServiceProvider(ValueProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0: {
                // source must be a ContextHolder; the tracker's current value is read at provide
                // time, not at construction.
                ContextHolder provider = (ContextHolder) source;
                Context context = provider.getContext();
                return new ContextBundle(context, RuntimeServices.instance.tracker.current());
            }
            case 1: {
                // Kinds 1 to 3 require a SetProvider source and hand its set to a different
                // listener holder each.
                Set listeners = ((SetProvider) source).provide();
                return new AdEventListeners(listeners);
            }
            case 2: {
                Set listeners = ((SetProvider) source).provide();
                return new AdStateListeners(listeners);
            }
            case 3: {
                Set listeners = ((SetProvider) source).provide();
                return new AdClickListeners(listeners);
            }
            case 4: {
                AdRequestModule decorator = (AdRequestModule) source;
                // Format kind 3 maps to rewarded_interstitial; every other kind, including 0, maps
                // to rewarded.
                return decorator.getConfiguration().adFormat.kind == 3 ? "rewarded_interstitial" : "rewarded";
            }
            case 5: {
                TimeSource timeSource = (TimeSource) source.provide();
                return new TimeTracker(timeSource);
            }
            case 6: {
                ContextHolder holder = (ContextHolder) source;
                return new ContextInfo(holder.getContext());
            }
            case 7: {
                AdRequestModule provider = (AdRequestModule) source;
                AdConfiguration info = provider.getConfiguration();
                String requestId;
                found: {
                    // Embedded ids are looked for only when the REQUEST_ID_ENABLED flag reads
                    // true; with it false, the code goes straight to the random id.
                    if ((Boolean) FlagStore.instance.reader.get(FlagList.REQUEST_ID_ENABLED)) {
                        String adString = info.parcel.requestJson;
                        // First try the request JSON; a parse failure, a missing request_id key,
                        // which makes getString throw JSONException, or an empty value falls
                        // through to the response info.
                        if (!TextUtils.isEmpty(adString)) {
                            try {
                                JSONObject adJson = new JSONObject(adString);
                                requestId = adJson.getString("request_id");
                                if (!TextUtils.isEmpty(requestId)) {
                                    // Leaves the labeled block with requestId already set,
                                    // skipping the random fallback.
                                    break found;
                                }
                            } catch (JSONException e) {
                            }
                        }
                        // Second source, the response info's JSON, tried only when responseInfo is
                        // non-null and with the same fall-through rules.
                        if (info.parcel.responseInfo != null) {
                            try {
                                JSONObject adJson = new JSONObject(info.parcel.responseInfo.json);
                                requestId = adJson.getString("request_id");
                                if (!TextUtils.isEmpty(requestId)) {
                                    break found;
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }
                    // Masking clears the sign bit so the id is never negative: nextInt of -5
                    // becomes 2147483643, while 42 stays 42.
                    int random = ClientSingletons.instance.random.nextInt() & 0x7FFFFFFF;
                    requestId = String.valueOf(random);
                }
                KeySerializationRegistry.requireProvided(requestId);
                return requestId;
            }
            default: {
                // source is ignored; each call wraps the shared background executor in a new
                // ExecutorHolder.
                AdExecutor executor = AdExecutors.BACKGROUND;
                KeySerializationRegistry.requireProvided(executor);
                return new ExecutorHolder(executor);
            }
        }
    }
}
