/*
 * Builds, in one long constructor, the object graph for the ads stack: each service is a factory
 * that takes the providers it depends on, and most are wrapped with CachedProvider.of before being
 * stored in a final field. The statements run in dependency order, so each provider is created
 * before the factories that receive it, and several locals are plain aliases of fields made
 * earlier. The overridden getters pull finished objects out of those providers with a cast, or
 * wrap the component in a fresh helper on each call, while static accessors hand single providers
 * to outside code.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import bridge.AdsBridge;
import defaults.DefaultProviders;
import events.EventBus;
import extras.ExtraProviders;
import modules.AccessHelper;
import modules.CodecFactory;
import modules.DispatcherFactory;
import modules.HttpClientFactory;
import modules.SettingsAccess;
import registry.ComponentRegistry;
import results.ResultKt;
import app.crypto.serialization.KeySerializationRegistry;
import time.TimeSource;
import util.CacheFactory;

/**
 * Fulfils the BaseAdsComponent getters; every field is final and assigned once in the constructor,
 * so the references in the graph cannot change after construction.
 */
public final class AdsComponent extends BaseAdsComponent {

    /**
     * Same reference as this; the getters pass it, not a provider, to each helper they create, so
     * those helpers can reach every public field directly.
     */
    public final AdsComponent self = this;

    /**
     * The config handed in, also given to the context, network-info, web-view, http-client,
     * session, task, source, thread and config-settings factories.
     */
    public final ComponentConfig config;
    public final ValueProvider appContext;
    public final ValueProvider applicationContextProvider;
    public final RegistryFactory contextRegistry;
    public final ValueProvider contextRegistryProvider;
    public final ContextHolder deviceInfoProvider;
    public final NetworkInfoModule networkInfoProvider;
    public final ModuleFactory moduleFactory;
    public final ValueProvider executorProvider;
    public final LoaderSetup newLoaderHelper;
    public final ValueProvider newDataHelper;
    public final ValueProvider newSessionHelper;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider executorService;
    public final ValueProvider clock;
    public final ValueProvider newStateMachine;
    public final ContextHelper contextHelper;
    public final ValueProvider settingsProvider;
    public final ValueProvider settingsManagerProvider;
    public final ValueProvider webViewProvider;
    public final ValueProvider cookieProvider;
    public final SessionHelper sessionHelper;
    public final ValueProvider httpClientProvider;
    public final ValueProvider requestBuilderProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider parserProvider;
    public final ValueProvider serializerProvider;
    public final ValueProvider streamProvider;
    public final SetProvider providerList;
    public final ProviderRegistry providerRegistry;
    public final ValueProvider surfaceProvider;
    public final ValueProvider adProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider fileProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider interceptorProvider;
    public final TaskQueue taskQueue;
    public final ValueProvider resultProvider;
    public final TaskHelper taskHelper;
    public final ValueProvider taskProvider;
    public final ValueProvider pipelineProvider;
    public final InstanceProvider injectorProvider;
    public final ValueProvider sourceProvider;
    public final Validator validatorProvider;
    public final ValueProvider configProvider;
    public final ValueProvider parserFactoryProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider builderProvider;
    public final ValueProvider localeSourceProvider;
    public final ValueProvider formatProvider;
    public final ValueProvider codecProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider mimeProvider;
    public final ValueProvider surfaceHelperProvider;
    public final ValueProvider threadProvider;
    public final ThreadHelper threadHelper;
    public final ValueProvider timeTrackerProvider;
    public final LogHelper logProvider;
    public final ValueProvider lifecycleProvider;
    public final ValueProvider timerProvider;
    public final NetworkHelper networkHelper;
    public final ValueProvider networkStreamProvider;
    public final ValueProvider extrasProvider;
    public final PackageHelper packageHelper;
    public final ValueProvider packageManagerProvider;
    public final ValueProvider timeCacheProvider;
    public final BundleHelper bundleHelper;
    public final ValueProvider poolProvider;
    public final AccessHelper accessHelper;
    public final ValueProvider configSettingsProvider;
    public final ControllerHelper controllerHelper;
    public final ControllerFactory controllerProvider;
    public final ValueProvider versionProvider;
    public final LazyHolder lazyHolder;
    public final LazyTracker lazyTracker;
    public final HttpClientFactory sizeHelper;
    public final ValueProvider bridgeProvider;
    public final ModuleProvider intentHelper;
    public final PairHelper pairHelper;
    public final ValueProvider defaultsProvider;
    public final ValueProvider lifecycleStateProvider;
    public final ValueProvider contextBundleProvider;
    public final ValueProvider serializationProvider;
    public final ValueProvider packageContextProvider;

    /**
     * serviceFactory feeds only the validator, access, size and intent helpers; adsBridge only the
     * bridge provider; eventBus only the listener provider; languageStore only the state-machine
     * provider, which several later factories read through the stateMachine alias.
     */
    public AdsComponent(ComponentConfig config, ServiceFactory serviceFactory, AdsBridge adsBridge, EventBus eventBus, LanguageStore languageStore) {
        this.config = config;

        // applicationContextProvider alone uses SingleCachedProvider.of instead of
        // CachedProvider.of; it is built on appContext and later reaches the context registry,
        // request builder, parser-factory and builder factories.
        this.appContext = CachedProvider.of(new ModuleProvider(config, 0));
        this.applicationContextProvider = SingleCachedProvider.of(new ApplicationContextFactory(appContext, 0));

        // One static defaults object, shared by reference with the registry, cookie, parser,
        // stream, dispatcher, interceptor, config, parser-factory, reporter, format and codec
        // factories.
        StaticProvider contextDefaults = KeySerializationRegistry.CONTEXT_DEFAULTS;
        // The raw factory is kept in its own field as well as wrapped in contextRegistryProvider;
        // only the wrapped one is handed on, to executorProvider.
        this.contextRegistry = new RegistryFactory(contextDefaults, this.applicationContextProvider, 10);
        this.contextRegistryProvider = CachedProvider.of(contextRegistry);

        // Kept unwrapped: later factories receive these objects themselves, and ServiceProvider
        // and ProviderFactory cast their source straight to ContextHolder and call getContext
        // rather than provide.
        this.deviceInfoProvider = new ContextHolder(config);
        this.networkInfoProvider = new NetworkInfoModule(config);
        this.moduleFactory = new ModuleFactory(this.deviceInfoProvider, this.networkInfoProvider);

        DefaultsProvider coreDefaults = SharedProviders.CORE_DEFAULTS;
        // executorProvider comes from ExecutorFactory and is a different provider from
        // executorService below, which getExecutor and the ad and locale-source factories use;
        // only adLoaderProvider receives this one.
        this.executorProvider = CachedProvider.of(new ExecutorFactory(contextRegistryProvider, coreDefaults, moduleFactory, 4));
        // Stored unwrapped and consumed only by adLoaderProvider.
        this.newLoaderHelper = new LoaderSetup(coreDefaults, moduleFactory, 6);

        this.newDataHelper = CachedProvider.of(EventBus.DATA_HELPER);
        // ProviderFactory kind 11 takes a ThreadFactory from newDataHelper and builds a one-thread
        // scheduled pool behind Executors.unconfigurableScheduledExecutorService;
        // getScheduledExecutor and getRequestRunner cast the result to ScheduledExecutorService,
        // and the ad, codec and pair helpers receive this provider.
        this.newSessionHelper = CachedProvider.of(new ProviderFactory(newDataHelper, 11));

        // Must follow executorProvider, newLoaderHelper and newSessionHelper; getLoaderHelper
        // casts its value to AdLoader, and the response, builder and locale-source factories
        // receive it.
        this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(this.executorProvider, newLoaderHelper, this.newSessionHelper, 8));

        // getExecutor casts this provider's value to Executor; the local alias executor carries it
        // into the ad and locale-source factories.
        this.executorService = CachedProvider.of(ExecutorProviders.EXECUTOR);
        this.clock = CachedProvider.of(TimeProviders.CLOCK);
        // getRequestRunner treats this provider's value as a TimeSource, and the time-tracker
        // provider below wraps that same source in a TimeTracker.
        this.newStateMachine = CachedProvider.of(new ModuleProvider(languageStore, 4));

        this.contextHelper = new ContextHelper(this.deviceInfoProvider);

        this.settingsProvider = CachedProvider.of(ChooserState.SETTINGS);
        // Depends on contextHelper and settingsProvider; it reaches the web-view, ad, pipeline and
        // config-settings factories.
        this.settingsManagerProvider = CachedProvider.of(new ManagerFactory(this.contextHelper, this.settingsProvider, 6));

        // Local copy of the field just assigned, the same object; it shadows the field for the
        // rest of the constructor and is what pipelineProvider receives.
        ContextHelper contextHelper = this.contextHelper;
        this.webViewProvider = CachedProvider.of(new WebViewFactory(config, this.settingsManagerProvider, 0));
        ValueProvider executor = this.executorService;
        // ProviderFactory kind 8 ignores contextDefaults and yields an ExecutorScheduler over
        // AdExecutors.BACKGROUND, so that is this provider's value.
        this.cookieProvider = CachedProvider.of(new ProviderFactory(contextDefaults, 8));

        this.sessionHelper = new SessionHelper(config);

        SessionHelper sessionHelper = this.sessionHelper;
        ValueProvider stateMachine = this.newStateMachine;

        // One http-client provider is shared: signalProvider pairs it with the request builder and
        // responseProvider with the ad loader.
        this.httpClientProvider = CachedProvider.of(new HttpClientFactory(config, 1));
        this.requestBuilderProvider =
                CachedProvider.of(new RequestBuilderFactory(this.applicationContextProvider, moduleFactory, this.deviceInfoProvider));
        ValueProvider webView = this.webViewProvider;
        this.signalProvider =
                CachedProvider.of(new SignalFactory(httpClientProvider, this.requestBuilderProvider, 6));
        ValueProvider signalProvider = this.signalProvider;
        this.responseProvider =
                CachedProvider.of(new SignalFactory(httpClientProvider, this.adLoaderProvider, 7));
        // parserProvider reads responseProvider, so the http client, response and parser providers
        // must be built in that order.
        this.parserProvider =
                CachedProvider.of(new ManagerFactory(responseProvider, contextDefaults, 0));
        this.serializerProvider = CachedProvider.of(KeySerializationRegistry.SERIALIZER);
        ValueProvider adLoader = this.adLoaderProvider;
        this.streamProvider =
                CachedProvider.of(new StreamFactory(serializerProvider, contextDefaults, 0));
        // The SetProvider receives an empty first list and a two-entry second list, parser then
        // stream; providerRegistry wraps it and is handed to adProvider.
        List emptyProviders = Collections.emptyList();
        ValueProvider requestBuilder = this.requestBuilderProvider;
        List providers = new ArrayList<>(2);
        providers.add(parserProvider);
        providers.add(streamProvider);
        this.providerList = new SetProvider(emptyProviders, providers);
        this.providerRegistry = new ProviderRegistry(providerList);

        SurfaceDefaults surfaceDefaults = SharedProviders.SURFACE_DEFAULTS;
        SurfaceOptions surfaceOptions = KeySerializationRegistry.SURFACE_OPTIONS;
        ValueProvider cookieManager = this.cookieProvider;
        ValueProvider sessionProvider = this.newSessionHelper;
        ValueProvider settingsManager = this.settingsManagerProvider;
        NetworkInfoModule networkInfo = this.networkInfoProvider;
        // surfaceProvider fans out widely: the ad, parser-factory, pipeline, controller and bridge
        // factories receive it, and getSettingsHelper casts its value to SettingsHelper.
        this.surfaceProvider = CachedProvider.of(new SurfaceFactory(
                this.deviceInfoProvider,
                this.networkInfoProvider,
                this.settingsProvider,
                surfaceDefaults,
                surfaceOptions,
                2));
        // adProvider takes locals rather than fields: executor is executorService, sessionProvider
        // is newSessionHelper, and settingsManager, signalProvider and networkInfo alias their
        // fields; it then feeds loaderProvider and pipelineProvider.
        this.adProvider = CachedProvider.of(new AdFactory(
                executor,
                this.deviceInfoProvider,
                sessionHelper,
                settingsManager,
                sessionProvider,
                signalProvider,
                networkInfo,
                providerRegistry,
                surfaceProvider));
        this.listenerProvider = CachedProvider.of(new ListenerFactory(eventBus, 1));
        this.dispatcherProvider = CachedProvider.of(new DispatcherFactory(contextDefaults, 10));
        NetworkInfoModule networkModule;
        // networkModule is assigned inside the argument list and is the same object as
        // networkInfoProvider; every later factory that needs network info takes this alias.
        this.trackerProvider = CachedProvider.of(new ManagerFactory(this.deviceInfoProvider, networkModule = networkInfo, 11));
        ValueProvider applicationContext = this.applicationContextProvider;
        this.cacheProvider =
                CachedProvider.of(new CacheFactory(this.deviceInfoProvider, 5));
        // ServiceProvider kind 6 casts deviceInfoProvider to ContextHolder and returns a
        // ContextInfo built from its context.
        this.fileProvider =
                CachedProvider.of(new ServiceProvider(this.deviceInfoProvider, 6));
        this.loaderProvider =
                CachedProvider.of(new RegistryFactory(adProvider, this.settingsProvider, 5));
        ResultDefaults resultDefaults = ResultKt.DEFAULTS;
        this.interceptorProvider =
                CachedProvider.of(new InterceptorFactory(
                        this.deviceInfoProvider, sessionHelper, trackerProvider,
                        resultDefaults, contextDefaults, 0));
        this.taskQueue = new TaskQueue(this.deviceInfoProvider);
        // Gathers the tracker, cache, file, loader and interceptor providers plus the raw
        // taskQueue; getRouter casts this provider's value to Router.
        this.resultProvider =
                CachedProvider.of(new ResultFactory(
                        trackerProvider,
                        cacheProvider,
                        fileProvider,
                        this.deviceInfoProvider,
                        networkModule,
                        loaderProvider,
                        interceptorProvider,
                        taskQueue,
                        0));
        this.taskHelper = new TaskHelper(config);
        this.taskProvider = CachedProvider.of(TimeProviders.TASK);
        // The pipeline takes the widest set of inputs, thirteen in all, so it has to stay below
        // every provider in its list.
        this.pipelineProvider =
                CachedProvider.of(new PipelineFactory(
                        this.deviceInfoProvider,
                        networkModule,
                        settingsManager,
                        webView,
                        cookieManager,
                        adProvider,
                        listenerProvider,
                        dispatcherProvider,
                        resultProvider,
                        taskHelper,
                        surfaceProvider,
                        contextHelper,
                        taskProvider));

        // InstanceProvider.of wraps this component itself; the result is kept as injectorProvider
        // and also passed to codecProvider and controllerHelper.
        ValueFactory injector = InstanceProvider.of(this);
        this.injectorProvider = (InstanceProvider) injector;
        this.sourceProvider = CachedProvider.of(new ListenerFactory(config, 0));
        this.validatorProvider = new Validator(serviceFactory, 3);
        // configProvider becomes configValues and feeds both builderProvider and
        // localeSourceProvider.
        this.configProvider = CachedProvider.of(new SignalFactory(this.deviceInfoProvider, contextDefaults, 8));
        ValueProvider configValues = this.configProvider;
        this.parserFactoryProvider =
                CachedProvider.of(new ParserFactory(
                        this.deviceInfoProvider, contextDefaults, applicationContext, surfaceProvider, 5));
        ValueProvider requests;
        // requests is assigned inline as an alias of requestBuilderProvider and reused by the
        // codec and renderer factories.
        this.reporterProvider =
                CachedProvider.of(new ReporterFactory(requests = requestBuilder, contextDefaults, 4));
        ValueProvider parsers = this.parserFactoryProvider;
        ValueProvider surfaces = this.surfaceProvider;
        ValueProvider reporter;
        // reporter is assigned inside the call and aliases reporterProvider, which
        // localeSourceProvider receives next.
        this.builderProvider =
                CachedProvider.of(new BuilderFactory(
                        this.deviceInfoProvider,
                        configValues,
                        applicationContext,
                        reporter = this.reporterProvider,
                        adLoader,
                        2));
        StaticProvider sourceDefaults = SharedProviders.SOURCE_DEFAULTS;
        // The locale source takes eleven inputs including builderProvider and reporter, so both
        // must already exist here.
        this.localeSourceProvider =
                CachedProvider.of(new LocaleSourceFactory(
                        this.deviceInfoProvider,
                        executor,
                        sourceProvider,
                        networkModule,
                        validatorProvider,
                        sourceDefaults,
                        configValues,
                        parsers,
                        reporter,
                        adLoader,
                        builderProvider,
                        0));
        // Wraps the locale source; getLocaleStore casts this provider's value to LocaleStore, and
        // codecProvider receives it.
        this.formatProvider = CachedProvider.of(new RegistryFactory(localeSourceProvider, contextDefaults, 0));
        ContextHolder deviceInfo = this.deviceInfoProvider;
        this.codecProvider =
                CachedProvider.of(new CodecFactory(
                        injector,
                        this.deviceInfoProvider,
                        sourceProvider,
                        formatProvider,
                        contextDefaults,
                        sessionProvider,
                        requests,
                        parsers,
                        networkModule,
                        0));
        // getSettingsAccess casts this provider's value to SettingsAccess.
        this.rendererProvider =
                CachedProvider.of(new DispatcherFactory(requests, 0));
        // getMimeStore casts this static provider's value to MimeStore.
        this.mimeProvider = CachedProvider.of(ResultKt.MIME);
        this.surfaceHelperProvider =
                CachedProvider.of(new CacheFactory(deviceInfo, 0));
        this.threadProvider =
                CachedProvider.of(new ThreadProviderFactory(config, 0));
        // threadHelper and logProvider both receive the same threadProvider.
        this.threadHelper = new ThreadHelper(threadProvider);
        // ServiceProvider kind 5 reads a TimeSource from stateMachine and wraps it in a new
        // TimeTracker.
        this.timeTrackerProvider = CachedProvider.of(new ServiceProvider(stateMachine, 5));
        this.logProvider = new LogHelper(threadProvider);
        this.lifecycleProvider =
                CachedProvider.of(androidx.lifecycle.e0_2.W);
        this.timerProvider = CachedProvider.of(ChooserState.TIMER);
        this.networkHelper = new NetworkHelper(deviceInfo);
        this.networkStreamProvider = CachedProvider.of(new StreamFactory(networkHelper, stateMachine, 8));
        this.extrasProvider = CachedProvider.of(ExtraProviders.DEFAULT);
        this.packageHelper = new PackageHelper(deviceInfo);
        this.packageManagerProvider = CachedProvider.of(new ManagerFactory(packageHelper, stateMachine, 13));
        this.timeCacheProvider = CachedProvider.of(new CacheFactory(stateMachine, 6));
        this.bundleHelper = new BundleHelper(deviceInfo);
        this.poolProvider = CachedProvider.of(ExecutorProviders.POOL);
        this.accessHelper = new AccessHelper(serviceFactory, 1);
        this.configSettingsProvider = CachedProvider.of(new ConfigSettingsFactory(config, settingsManager, 0));
        this.controllerHelper = new ControllerHelper(injector);
        ValueProvider surfaceSource;
        // surfaceSource aliases surfaceProvider; ControllerFactory is stored unwrapped, and
        // bridgeProvider receives the same alias.
        this.controllerProvider = new ControllerFactory(deviceInfo, surfaceSource = surfaces);
        this.versionProvider =
                CachedProvider.of(LanguageStore.VERSION);
        // lazyHolder and lazyTracker take this component itself; their static getters expose them
        // as ValueProviders.
        this.lazyHolder = new LazyHolder(this);
        this.lazyTracker = new LazyTracker(this);
        this.sizeHelper = new HttpClientFactory(serviceFactory, 2);
        this.bridgeProvider = CachedProvider.of(new BridgeFactory(adsBridge, deviceInfo, networkModule, surfaceSource));
        this.intentHelper = new ModuleProvider(serviceFactory, 1);
        this.pairHelper = new PairHelper(sessionProvider, stateMachine);
        this.defaultsProvider = CachedProvider.of(DefaultProviders.DEFAULT);
        this.lifecycleStateProvider = CachedProvider.of(androidx.lifecycle.e0_2.V);
        // ServiceProvider kind 0 pairs deviceInfo's context with
        // RuntimeServices.instance.tracker.current(), read when provide is called.
        this.contextBundleProvider = CachedProvider.of(new ServiceProvider(deviceInfo, 0));
        this.serializationProvider = CachedProvider.of(KeySerializationRegistry.SERIALIZATION);
        // ProviderFactory kind 10 wraps deviceInfo's context in a PackageContext.
        this.packageContextProvider = CachedProvider.of(new ProviderFactory(deviceInfo, 10));
    }

    /**
     * Static accessors take a component and return one stored provider each, typed as
     * ValueProvider; fields declared as helper classes are returned through that interface.
     */
    public static ValueProvider getControllerHelper(AdsComponent component) {
        return component.controllerHelper;
    }

    public static ValueProvider getNetworkInfoProvider(AdsComponent component) {
        return component.networkInfoProvider;
    }

    public static ValueProvider getParserFactoryProvider(AdsComponent component) {
        return component.parserFactoryProvider;
    }

    public static ValueProvider getLazyTracker(AdsComponent component) {
        return component.lazyTracker;
    }

    public static ValueProvider getLazyHolder(AdsComponent component) {
        return component.lazyHolder;
    }

    public static ValueProvider getBuilderProvider(AdsComponent component) {
        return component.builderProvider;
    }

    public static ValueProvider getValidatorProvider(AdsComponent component) {
        return component.validatorProvider;
    }

    public static ValueProvider getVersionProvider(AdsComponent component) {
        return component.versionProvider;
    }

    public static ValueProvider getDeviceInfoProvider(AdsComponent component) {
        return component.deviceInfoProvider;
    }

    public static ValueProvider getSurfaceProvider(AdsComponent component) {
        return component.surfaceProvider;
    }

    public static ValueProvider getControllerProvider(AdsComponent component) {
        return component.controllerProvider;
    }

    public static ValueProvider getLifecycleProvider(AdsComponent component) {
        return component.lifecycleProvider;
    }

    public static ValueProvider getConfigSettingsProvider(AdsComponent component) {
        return component.configSettingsProvider;
    }

    public static ValueProvider getLogProvider(AdsComponent component) {
        return component.logProvider;
    }

    public static ValueProvider getAdProvider(AdsComponent component) {
        return component.adProvider;
    }

    public static ValueProvider getInjectorProvider(AdsComponent component) {
        return component.injectorProvider;
    }

    public static ValueProvider getExecutorService(AdsComponent component) {
        return component.executorService;
    }

    public static ValueProvider getNewSessionHelper(AdsComponent component) {
        return component.newSessionHelper;
    }

    public static ValueProvider getListenerProvider(AdsComponent component) {
        return component.listenerProvider;
    }

    /**
     * Casts executorService's value; a provider yielding something other than an Executor would
     * throw ClassCastException here.
     */
    @Override
    public final Executor getExecutor() {
        return (Executor) executorService.provide();
    }

    /**
     * Returns newSessionHelper's value, the one-thread unconfigurable scheduler built by
     * ProviderFactory kind 11.
     */
    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) newSessionHelper.provide();
    }

    /**
     * Builds a new ComponentRegistry on each call; the loader, signal-sender, callback-starter,
     * broadcaster and processor getters follow the same pattern.
     */
    @Override
    public final ComponentRegistry getRegistry() {
        return new ComponentRegistry(self);
    }

    @Override
    public final ComponentLoader getLoader() {
        return new ComponentLoader(self);
    }

    /**
     * A new RequestRunner on each call, sharing the scheduler from newSessionHelper and the
     * TimeSource from newStateMachine.
     */
    @Override
    public final RequestRunner getRequestRunner() {
        ScheduledExecutorService scheduler = (ScheduledExecutorService) newSessionHelper.provide();
        TimeSource clock = (TimeSource) newStateMachine.provide();
        return new RequestRunner(scheduler, clock);
    }

    @Override
    public final SignalSender getSignalSender() {
        return new SignalSender(self);
    }

    @Override
    public final CallbackStarter getCallbackStarter() {
        return new CallbackStarter(self);
    }

    @Override
    public final Broadcaster getBroadcaster() {
        return new Broadcaster(self);
    }

    @Override
    public final Router getRouter() {
        return (Router) resultProvider.provide();
    }

    @Override
    public final SettingsAccess getSettingsAccess() {
        return (SettingsAccess) rendererProvider.provide();
    }

    /**
     * Creates a fresh ComponentConfig around this component on each call; getBundleHolder builds
     * the same kind of object.
     */
    @Override
    public final ComponentConfig getConfig() {
        return new ComponentConfig(self);
    }

    /**
     * Each call makes a new ListenerComponent bound to this component and the given listener
     * config.
     */
    @Override
    public final ListenerComponent createListener(ListenerConfig listener) {
        return new ListenerComponent(self, listener);
    }

    @Override
    public final RequestProcessor getProcessor() {
        return new RequestProcessor(self);
    }

    @Override
    public final ComponentConfig getBundleHolder() {
        return new ComponentConfig(self);
    }

    @Override
    public final MimeStore getMimeStore() {
        return (MimeStore) mimeProvider.provide();
    }

    @Override
    public final LocaleStore getLocaleStore() {
        return (LocaleStore) formatProvider.provide();
    }

    @Override
    public final AdLoader getLoaderHelper() {
        return (AdLoader) adLoaderProvider.provide();
    }

    /**
     * Reads surfaceProvider, the same provider passed to the ad and pipeline factories, and casts
     * its value to SettingsHelper.
     */
    @Override
    public final SettingsHelper getSettingsHelper() {
        return (SettingsHelper) surfaceProvider.provide();
    }
}
