/*
 * Builds one of five request-related objects on each provide call, chosen by the kind fixed at
 * construction. Each case reads the three providers differently: some are called through provide,
 * while others are cast directly to a module type and queried, so the objects passed in must match
 * the kind they are used with.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import runtime.RuntimeServices;
import util.DeviceUtil;

public final class MultiProvider implements ValueFactory {
    /**
     * Selects the branch in provide; 0 to 3 have their own cases and any other value falls to the
     * default.
     */
    public final int kind;
    public final ValueProvider source;
    public final ValueProvider secondary;
    public final ValueProvider tertiary;

    public MultiProvider(ValueProvider source, ValueProvider secondary, ValueProvider tertiary, int kind) {
        this.kind = kind;
        this.source = source;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0: {
                // source must itself be a NetworkInfoModule; it is cast, not asked to provide.
                NetworkInfoModule info = (NetworkInfoModule) source;
                NetworkInfo address = info.getInfo();
                ValueProvider contextProvider = secondary;
                Object contextData = contextProvider.provide();
                JSONObject extras = (JSONObject) contextData;
                String creationType = (String) tertiary.provide();
                // Only the exact string native sets the flag; a null creation type gives false,
                // since equals is called on the literal.
                boolean isNative = "native".equals(creationType);

                DeviceUtil util = RuntimeServices.instance.deviceUtil;
                // A fresh random UUID is generated on every call, so repeated calls yield
                // different request ids.
                String requestId = UUID.randomUUID().toString();

                return new RequestInfo(requestId, address, creationType, extras, isNative);
            }
            case 1: {
                RequestIdModule holder = (RequestIdModule) source;
                // The id comes from the RequestIdModule and the delegate from tertiary cast to
                // DelegateModule; only the token goes through provide.
                String requestId = holder.getRequestId();
                SignalToken token = (SignalToken) secondary.provide();
                DelegateModule storage = (DelegateModule) tertiary;
                SignalDelegate delegate = storage.getDelegate();
                return new SignalRequest(requestId, token, delegate);
            }
            case 2: {
                // All three inputs are read through provide in this branch.
                Context context = (Context) source.provide();
                Executor executor = (Executor) secondary.provide();
                SignalCollector signals = (SignalCollector) tertiary.provide();
                return new SignalTask(context, executor, signals);
            }
            case 3: {
                AppInfoModule config = (AppInfoModule) source;
                // source is cast to AppInfoModule and tertiary to ContextHolder; only the package
                // info is provided.
                ApplicationInfo app = config.getApplicationInfo();
                PackageInfo packageInfo = (PackageInfo) secondary.provide();
                ContextHolder context = (ContextHolder) tertiary;
                Context ctx = context.getContext();
                return new AppInfo(app, packageInfo, ctx);
            }
            default: {
                // Reached for any kind other than 0 to 3; only secondary's
                // ScheduledExecutorService goes into the result, though tertiary is still cast and
                // so must be a ContextHolder.
                ScheduledExecutorService executor = (ScheduledExecutorService) secondary.provide();
                ContextHolder holder = (ContextHolder) tertiary;
                Context ctx = holder.getContext();
                return new ScheduledTask(executor);
            }
        }
    }
}
