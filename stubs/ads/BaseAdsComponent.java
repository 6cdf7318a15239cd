// Stand-in for part of the mobile-ads SDK (base of the ads dependency graph, with the parent providers its child graphs read).
package ads;

/**
 * Gathers the ads graph's accessors as abstract methods, with its parent providers as public
 * fields that child graphs read directly; none of those fields is set here, so each stays null
 * until a subclass or caller assigns it.
 */
public abstract class BaseAdsComponent {
    public abstract java.util.concurrent.Executor getExecutor();
    public abstract java.util.concurrent.ScheduledExecutorService getScheduledExecutor();
    public abstract registry.ComponentRegistry getRegistry();
    public abstract ComponentLoader getLoader();
    public abstract RequestRunner getRequestRunner();
    public abstract SignalSender getSignalSender();
    public abstract CallbackStarter getCallbackStarter();
    public abstract Broadcaster getBroadcaster();
    public abstract Router getRouter();
    public abstract modules.SettingsAccess getSettingsAccess();
    public abstract ComponentConfig getConfig();
    public abstract ListenerComponent createListener(ListenerConfig a);
    public abstract RequestProcessor getProcessor();
    public abstract ComponentConfig getBundleHolder();
    public abstract MimeStore getMimeStore();
    public abstract LocaleStore getLocaleStore();
    public abstract AdLoader getLoaderHelper();
    public abstract SettingsHelper getSettingsHelper();
    public Object H;
    public Object z;
    public Object j0;
    public Object V;
    public Object h;
    public Object i;
    public Object r;
    public Object k0;
    public Object q_2;
    public Object l0;
    public Object n;
    public Object u0;
    public Object R;
    public Object t0;
    public Object v0;
    public Object t;
    public Object a0;
    public Object o;
    public Object Z;
    public Object y;
    public Object n0;
    public Object p0;
    public Object i0;
    public Object u;
    public Object I;
    public Object q0;
    public Object W;
    public Object Q;
    public Object J;
    public Object w;
    public Object D;
    public Object K;
    public Object g0;
    public Object s0;
    public Object m0;
    public Object w0;
    public Object G0;
    public Object X;
    public Object b0;
    public Object p;
    public Object x0;
    public Object z0;
    public Object y0;
    public Object A0;
    public Object B0;
    public Object C0;
    /**
     * Both one-letter lookups ignore their argument and return null.
     */
    public static Object I(Object a) { return null; }
    public static Object J(Object a) { return null; }
    public Object context;
    public Object executor;
    public Object info;
    public Object storageProvider;
    public Object outputProvider;
    public Object streamStateSource;
    public Object sharedRef;
    public Object requestProvider;
    public Object resourceProvider;
    public Object quotaProvider;
    public Object settings;
    public Object networkProvider;
    public Object moduleProvider;
    public Object configStoreProvider;
    public Object notifierProvider;
    public Object pingProvider;
    public Object initProvider;
    public Object utilityProvider;
    public Object identityProvider;
    public Object queueProvider;
    public Object workerProvider;
    public Object queue;
    public Object jobProvider;
    public Object deviceProvider;
    public Object keyProvider;
    public Object gestureProvider;
    public Object sessionProvider;
    public Object historyProvider;
    public Object analyticsProvider;
    public Object consentSource;
    public Object schedulerProvider;
    public Object webSource;
    /**
     * Each of these static provider lookups ignores its argument and returns null, so code that
     * calls one gets null back.
     */
    public static Object getFlagProvider(Object a) { return null; }
    public static Object getGateProvider(Object a) { return null; }
    public static Object getConfigProvider(Object a) { return null; }
    public static Object getExecutorProvider(Object a) { return null; }
    public static Object getClockProvider(Object a) { return null; }
    public static Object getWorkProvider(Object a) { return null; }
    public static Object getMetricsProvider(Object a) { return null; }
    public static Object getLayoutProvider(Object a) { return null; }
    public static Object getCacheProvider(Object a) { return null; }
    public static Object getContextProvider(Object a) { return null; }
    public static Object getKeyStoreProvider(Object a) { return null; }
    public static Object getJsonProvider(Object a) { return null; }
    public static Object getHandlerProvider(Object a) { return null; }
    public static Object getAdapterProvider(Object a) { return null; }
    public static Object getValueProvider(Object a) { return null; }
    public static Object getUserProvider(Object a) { return null; }
    public static Object getZoneProvider(Object a) { return null; }
    public static Object getDataProvider(Object a) { return null; }
    public static Object getEventProvider(Object a) { return null; }
    public Object sdkConfigProvider;
    public Object inspectorProvider;
    public Object preferencesProvider;
    public Object appComponentInstance;
    public Object receiverProvider;
    public Object appInfo;
    public Object backgroundExecutor;
    public Object paramsProvider;
    public Object extraParamsProvider;
    public Object adIdProvider;
    public Object requestQueueProvider;
    public Object preferenceStoreProvider;
    public Object assetProvider;
    public Object mediationProvider;
    public Object rendererRegistryProvider;
    public Object thirdPartyRendererProvider;
    public Object rendererConfigProvider;
    public Object adapterRegistryProvider;
    public Object clientInfo;
    public Object flags;
    public Object nativeCallbacks;
    public Object nativeAdStoreProvider;
    public Object adapterStateProvider;
    public Object nativeFlagsProvider;
    public Object adapterCacheProvider;
    public Object firstPartyCacheProvider;
    public Object networkPolicy;
    public Object networkSettings;
    public Object networkClientProvider;
    public Object networkStackProvider;
    public Object composerProvider;
    public Object cacheStoreProvider;
    public Object prefetchSettings;
    public Object prefetchPolicy;
    public Object signalStoreProvider;
    public Object scheduledExecutor;
    public Object webViewPoolProvider;
    public Object identifierStoreProvider;
    public Object measurement;
    public Object renderModeProvider;
    public Object mediationConfigProvider;
    public Object mediationStateProvider;
    public Object trafficProvider;
    public Object versionInfo;
    public Object adapterSettingsProvider;
    public Object adapterSignalProvider;
}
