/*
 * Builds one object graph for loading and rendering ads. The constructor stores the parent
 * component and the context module, calls initDependencies to fill the non-final fields, and then
 * builds the final fields, which read those earlier ones. Providers are chained by passing one
 * into the next: signal sources feed a signal gatherer, three renderer maps feed a renderer
 * selector, and the network, response and prefetch chains all meet in the adLoader provider.
 * Listener sets merge single providers with collection providers. The overridden methods hand out
 * the loader, the event emitter and new render components that share this component.
 */
package ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Final, so nothing can override initDependencies or the four accessors. Subclassing
 * AdRequestComponent is what lets callers reach this graph through adLoader(), adEventEmitter()
 * and the two render-component factories.
 */
public final class AdRuntimeComponent extends AdRequestComponent {
    /**
     * This is a field initializer, so it runs before the constructor body. The instance binding
     * built from it below therefore never sees null.
     */
    public final AdRuntimeComponent self = this;
    /**
     * Parent graph. Its application context, executors and many providers are read throughout both
     * construction methods. It must be assigned before initDependencies runs, because that method
     * copies this field into a local and reads from it.
     */
    public final AdsComponent adsComponent;
    /**
     * Kept as given. The same module also goes to initDependencies, where it backs
     * adContextListeners, and to AdContextFactory in the constructor.
     */
    public final AdContextModule adContext;
    public final SettingsBindings contextSettings;
    public final InstanceProvider nativeViewInstance;
    public final ValueBindings nativeViewValue;
    public final TaskBindings requestIdTask;
    public final NetworkBindings sdkNetwork;
    public final TaskBindings inspectorTask;
    public final TrafficBindings traffic;
    public final RequestBindings configRequest;
    public final StorageBindings storage;
    public final ReceiverBindings receiver;
    public final ValueBindings contextValue;
    public final HeaderBindings appHeaders;
    public final DataBindings mainData;
    public final TopicsSignalBindings topicsSignal;
    public final SetProvider signalSet;
    public final SignalSourcesFactory signalSources;
    public final DependencyProvider preferences;
    public final DependencyProvider preferencesWrapper;
    public final SetProvider preferenceSet;
    public final DependencyProvider preferenceListeners;
    public final SignalGathererFactory signalGatherer;
    public final TrackerFactory tracker;
    public final DependencyProvider trackerSettings;
    public final DependencyProvider trackerListener;
    public final SetProvider adEventListeners;
    public final DependencyProvider adEventEmitter;
    public final ConfigSettingsFactory configSettings;
    public final DependencyProvider nativeAssets;
    public final DependencyProvider assets;
    public final AdContextFactory adContextBinding;
    public final ConfigRendererFactory configRenderer;
    public final NativeListenerFactory nativeListener;
    public final RecursiveNativeRendererFactory recursiveNativeRenderer;
    public final MapProvider recursiveRenderers;
    public final InstanceProvider componentInstance;
    public final RendererBindings componentRenderer;
    public final DelegatingRendererFactory thirdPartyRenderer;
    public final RtbAdapterFactory rtbAdapter;
    public final CacheBindings componentCache;
    public final DelegatingRendererFactory rtbNativeRenderer;
    public final MapProvider delegatingRenderers;
    public final DependencyProvider contextFlag;
    public final DependencyProvider contextFlagCache;
    public final DependencyProvider clientInfoBinding;
    public final ValueBindings flagsValue;
    public final DependencyProvider firstPartyAssets;
    public final DependencyProvider adapterCache;
    public final DependencyProvider firstPartyAdapter;
    public final FirstPartyViewFactory firstPartyView;
    public final FirstPartyLayoutFactory firstPartyLayout;
    public final FirstPartyPresenterFactory firstPartyPresenter;
    public final FirstPartyRendererBindings firstPartyRenderer;
    public final MapProvider firstPartyRenderers;
    public final DependencyProvider rendererComposer;
    public final DependencyProvider rendererSelector;
    public final RendererLoaderFactory rendererLoader;
    public final AdPipelineFactory adPipeline;
    public final AppEventBindings appEvents;
    public final DependencyProvider reportSettings;
    public final SetProvider appEventSet;
    public final DependencyProvider appEventConfig;
    public final InstanceProvider emptyInstance;
    public final NetworkStateFactory networkState;
    public final NetworkConfigFactory networkConfig;
    public final NetworkClientFactory networkClient;
    public final NetworkRequestFactory networkRequest;
    public final NetworkHeadersFactory networkHeaders;
    public final NetworkSenderFactory networkSender;
    public final NetworkAdapterFactory networkAdapter;
    public final ValueMapProvider networkAdapters;
    public final AdEventBindings adEvents;
    public final DependencyProvider requestReportListener;
    public final DependencyProvider contextComposer;
    public final DependencyProvider sharedEmitter;
    public final DependencyProvider signalVideo;
    public final WebViewBindings webViewListener;
    public final NativeAdEventBindings nativeAdEvents;
    public final ListenerBindings impressionListener;
    public final NetworkCacheFactory networkCache;
    public final DependencyProvider networkCacheSettings;
    public final SetProvider adListenerSet;
    public final ListenerSetFactory adListeners;
    public final NetworkSelectorFactory networkSelector;
    public final ResponseParserFactory responseParser;
    public final ResponseReaderFactory responseReader;
    public final ResponseHandlerFactory responseHandler;
    public final PrefetchClientFactory prefetchClient;
    public final PrefetchConfigFactory prefetchConfig;
    public final PrefetchLoaderFactory prefetchLoader;
    public final PrefetchPipelineFactory prefetchPipeline;
    public final DependencyProvider adLoader;
    public final ImpressionBindings webViewImpressions;
    public final NativeCallbackBindings nativeCallbacks;
    public final EmitterBindings eventEmitterBinding;
    public final PageBindings adapterSettingsPage;
    public final NativeCallbackBindings nativeCallbackEvents;
    public final ConfigListenerFactory configListener;
    public final InitBindings eventInit;
    public final DependencyProvider reportRequest;
    public final GestureBindings webViewGestures;
    public final NativeClosedBindings nativeClosed;
    public final MetricBindings eventMetrics;
    public final DependencyProvider reportSignal;
    public final OverlayBindings webViewOverlay;
    public final NativeClickBindings nativeClicks;
    public final NativeImpressionBindings nativeImpressionEvents;
    public final NativeLoadBindings nativeLoadComplete;
    public final NativeVideoBindings nativeVideoEvents;
    public final NativeCallbackBindings nativeCallbackStatus;
    public final DependencyProvider eventPing;
    public final DependencyProvider preferenceTopics;
    public final DependencyProvider reportEvent;
    public final DependencyProvider signalClicks;
    public final ReceiverBindings webViewReceiver;
    public final NativeLoadBindings nativeLoadEvents;
    public final NativeLoadBindings nativeLoadStart;
    public final DependencyProvider trackerRequest;
    public final ViewBindings webViewView;
    public final NativeClickBindings nativeClickEvents;
    public final SetProvider clickListenerSet;
    public final DependencyProvider clickListeners;
    public final NativeAppEventBindings nativeAppEvents;
    public final EmptyListenerFactory emptyListener;
    public final NativeAdEventBindings nativeAdEventStart;
    public final NativeEventFactory nativeEvents;
    public final NativeAppEventBindings nativeAppEventData;
    public final TaskBindings impressionTask;
    public final NativeAppEventBindings nativeAppEventMeta;
    public final NativeVideoBindings nativeVideoState;
    public final SetProvider videoListenerSet;
    public final DependencyProvider videoConfig;

    /**
     * This field and those below it are not final because initDependencies assigns them, and Java
     * lets final fields be assigned only in constructors and initializers. They hold null until
     * that method runs, so any final field that reads them must be built after the call in the
     * constructor.
     */
    public ConfigFactory config;
    public DependencyProvider networkStack;
    public DependencyProvider configSet;
    public DependencyProvider signalCollector;
    public SignalConfigFactory signalConfig;
    public ContextInfoFactory contextInfo;
    public DependencyProvider requestId;
    public DependencyProvider signalTask;
    public DependencyProvider signalsSource;
    public DependencyProvider rendererSource;
    public MapProvider stageSources;
    public StageSelectorFactory stageSelector;
    public DependencyProvider stageTask;
    public SetProvider defaultListeners;
    public DependencyProvider signalListeners;
    public SetProvider clientListeners;
    public DependencyProvider requestIdWrapper;
    public DependencyProvider clientListenerTask;
    public DependencyProvider combinedSignalListener;
    public DependencyProvider adapterSettings;
    public PageBindings adapterPage;
    public DependencyProvider identifier;
    public IdentifierInfoFactory identifierInfo;
    public IdentifierClientFactory identifierClient;
    public IdentifierTaskFactory identifierTask;
    public IdentifierSourceFactory identifierSource;
    public DependencyProvider identifierLoader;
    public SetProvider requestListeners;
    public CompositeListenerFactory compositeListener;
    public DependencyProvider listenerReceiver;
    public ValueBindings measurementNpaSetting;
    public DataBindings inspectorServerDataSetting;
    public MapProvider measurementSettings;
    public DependencyProvider sdkInit;
    public DataBindings cookieSetting;
    public FlagBindings renderInBrowserSetting;
    public DependencyProvider contentUrlOptOutSetting;
    public settings.SettingBindings contentVerticalOptOutSetting;
    public settings.SettingBindings measurementConsentSetting;
    public FlagBindings inspectorGestureSetting;
    public ModeBindings testModeSetting;
    public DependencyProvider privacyConsentSetting;
    public TopicsClientFactory topicsClient;
    public TopicsBindings topicsSetting;
    public MapProvider requestSettings;
    public SettingsHandlerFactory settingsHandler;
    public MediationConfigFactory mediationConfig;
    public DependencyProvider configValues;
    public DependencyProvider mediation;
    public DependencyProvider scheduledTask;
    public ConfigBindings webViewConfig;
    public InstanceProvider requestModuleInstance;
    public DependencyProvider requestReport;
    public DependencyProvider reportLoader;
    public DependencyProvider signalReport;
    public DependencyProvider requestRenderer;
    public DependencyProvider signalCache;
    public ClickBindings webViewClicks;
    public NativeImpressionBindings nativeImpressions;
    public DependencyProvider inspectorImpression;
    public RequestBindings impressionRequest;
    public NetworkInfoFactory networkInfo;
    public DependencyProvider networkInfoTask;
    public DependencyProvider receiverSignal;
    public settings.SettingBindings mainConfig;
    public SettingsBindings mainSettings;
    public AttributionBindings attribution;
    public ListenerModuleFactory listenerModuleBinding;
    public AdContextListenerFactory adContextListeners;
    public settings.SettingBindings adContextConfig;
    public SetProvider adContextListenerSet;
    public HeaderBindings headers;
    public DependencyProvider videoSignal;
    public DependencyProvider videoLoader;
    public VideoSourceFactory videoSignalSource;
    public ParamBindings params;
    public NetworkBindings paramsNetwork;
    public ListenerBindings requestQueueListener;
    public ViewBindings contextView;
    public StorageBindings adapterStorage;
    public SignalBindings sdkSignal;
    public DataBindings adContextData;
    public ConfigValueFactory configValue;
    public ValueBindings configValueSetting;
    public ListenerBindings contextListener;
    public ConsentBindings networkConsent;
    public ValueBindings requestModuleValue;
    public ClientBindings scheduledClient;
    public EventBindings contextEvent;
    public DependencyProvider mediationImpression;
    public EventBindings mediationEvent;
    public NetworkBindings versionNetwork;
    public LoaderBindings contextLoader;
    public ValueBindings mainValue;
    public ViewBindings cacheView;
    public settings.SettingBindings mainThreadConfig;
    public ModeBindings renderMode;
    public SignalBindings storageSignal;
    public DependencyProvider adapterRegistry;
    public AdapterSignalFactory adapterSignals;

    /**
     * Takes twelve modules. Two of them are util.WebViewModule, so swapping webViewConfigModule
     * and webViewModule still compiles. The first only feeds webViewConfig, while the second feeds
     * the click, listener, impression, gesture, overlay, receiver and view bindings. eventModule,
     * sharedModule and nativeViewModule are used only in this constructor.
     */
    public AdRuntimeComponent(AdsComponent adsComponent, ListenerModule listenerModule, AdContextModule adContext,
            core.EventModule eventModule, util.WebViewModule webViewConfigModule, shared.SharedModule sharedModule,
            util.WebViewModule webViewModule, NativeModule nativeModule, ConfigModule configModule,
            MediationModule mediationModule, RequestModule requestModule, NativeViewModule nativeViewModule) {
        // Must come before initDependencies, which reads this field at its start; reversing the
        // two would make every parent read there throw NullPointerException.
        this.adsComponent = adsComponent;
        this.adContext = adContext;
        // Must run before any final field is built, since nearly all of them read config, sdkInit,
        // listenerReceiver, networkStack or another field this call sets. Moved later, those
        // bindings would capture null. Calling the method again later would replace these
        // non-final fields, while the final fields keep the providers they already captured.
        this.initDependencies(listenerModule, adContext, webViewConfigModule, webViewModule, nativeModule, configModule,
                mediationModule, requestModule);

        // Static executor source. initDependencies reads the same static field into its own local,
        // so both methods pass the same executor source.
        MainExecutorSource mainExecutor = base.SharedBindings.mainExecutor;
        // The bindings from here through topicsSignal are the 13 single entries this constructor
        // adds to signalBuilder. The other 26 come from initDependencies (24) and straight from
        // the parent (2), which gives the 39 the builder declares.
        this.contextSettings = new SettingsBindings(mainExecutor, adsComponent.appContext, 8);
        // The constructor does not check nativeViewModule for null. It goes to ofNullable, the
        // same factory that emptyInstance is built from with a literal null.
        InstanceBinding nativeViewBinding = InstanceProvider.ofNullable(nativeViewModule);
        // The same binding object is stored here under a cast and passed uncast to
        // nativeViewValue. If ofNullable returned some other InstanceBinding type, the cast would
        // throw ClassCastException during construction.
        this.nativeViewInstance = (InstanceProvider) nativeViewBinding;
        this.nativeViewValue = new ValueBindings(nativeViewBinding, 7);
        // Reads requestId and configSet, which initDependencies sets.
        this.requestIdTask = new TaskBindings(this.requestId, this.configSet, 9);
        ClockSource clock = common.TimeDefaults.clock;
        // clock is the static clock that initDependencies also reads. sdkNetwork combines it with
        // the parent's SDK config provider and config.
        this.sdkNetwork = new NetworkBindings(mainExecutor, adsComponent.sdkConfigProvider, this.config, clock, 2);
        this.inspectorTask = new TaskBindings(mainExecutor, adsComponent.inspectorProvider, 8);
        // Reads sdkInit, which initDependencies assigns. It is also one of the few constructor
        // bindings that receive the parent's appComponentInstance.
        this.traffic = new TrafficBindings(mainExecutor, adsComponent.preferencesProvider, clock, this.sdkInit, this.config,
                adsComponent.appComponentInstance, 1);
        this.configRequest = new RequestBindings(mainExecutor, this.config, 14);
        this.storage = new StorageBindings(adsComponent.appContext, adsComponent.storageProvider,
                adsComponent.preferencesProvider, mainExecutor, 2);
        this.receiver = new ReceiverBindings(mainExecutor, this.config, adsComponent.receiverProvider, 2);
        this.contextValue = new ValueBindings(adsComponent.appContext, 6);
        this.appHeaders = new HeaderBindings(adsComponent.appContext, mainExecutor, this.config, adsComponent.appInfo, 3);
        this.mainData = new DataBindings(mainExecutor, 9);
        // topicsClient comes from initDependencies, where it also backs topicsSetting. The topics
        // request setting and this signal therefore share one client factory.
        this.topicsSignal = new TopicsSignalBindings(adsComponent.backgroundExecutor, adsComponent.appContext, mainExecutor,
                adsComponent.preferencesProvider, this.topicsClient, this.config, 0);
        // The first argument is the count of single entries and the second the count of collection
        // entries. Here 39 single adds follow and one addCollection.
        // Adding or removing an entry means updating these sizes too.
        SetProviderBuilder signalBuilder = new SetProviderBuilder(39, 1);
        signalBuilder.addCollection(this.mainSettings);
        signalBuilder.add(this.attribution);
        signalBuilder.add(this.headers);
        signalBuilder.add(this.params);
        signalBuilder.add(this.paramsNetwork);
        signalBuilder.add(this.requestQueueListener);
        signalBuilder.add(this.contextView);
        signalBuilder.add(this.adapterStorage);
        signalBuilder.add(this.sdkSignal);
        signalBuilder.add(this.adContextData);
        signalBuilder.add(this.configValueSetting);
        signalBuilder.add(this.contextListener);
        signalBuilder.add(this.networkConsent);
        signalBuilder.add(this.requestModuleValue);
        signalBuilder.add(this.scheduledClient);
        signalBuilder.add(this.contextEvent);
        signalBuilder.add(this.mediationEvent);
        signalBuilder.add(this.versionNetwork);
        // Two entries come straight from the parent component rather than from a field here.
        // paramsProvider is also read by paramsNetwork, so it reaches the set both directly and
        // through that binding.
        signalBuilder.add(adsComponent.paramsProvider);
        signalBuilder.add(this.contextLoader);
        signalBuilder.add(adsComponent.extraParamsProvider);
        signalBuilder.add(this.mainValue);
        signalBuilder.add(this.cacheView);
        signalBuilder.add(this.mainThreadConfig);
        signalBuilder.add(this.renderMode);
        signalBuilder.add(this.storageSignal);
        signalBuilder.add(this.adapterSignals);
        signalBuilder.add(this.contextSettings);
        signalBuilder.add(this.nativeViewValue);
        signalBuilder.add(this.requestIdTask);
        signalBuilder.add(this.sdkNetwork);
        signalBuilder.add(this.inspectorTask);
        signalBuilder.add(this.traffic);
        signalBuilder.add(this.configRequest);
        signalBuilder.add(this.storage);
        signalBuilder.add(this.receiver);
        signalBuilder.add(this.contextValue);
        signalBuilder.add(this.appHeaders);
        signalBuilder.add(this.mainData);
        signalBuilder.add(this.topicsSignal);
        // signalSet is read only by signalSources, which also takes networkStack and the parent's
        // ad id provider.
        this.signalSet = signalBuilder.build();
        this.signalSources = new SignalSourcesFactory(adsComponent.appContext, this.signalSet, this.networkStack,
                adsComponent.adIdProvider);
        // preferences is read again further down. It has to be built before preferenceTopics.
        this.preferences = CachedProviders.cache(new PreferenceBindings(adsComponent.requestQueueProvider,
                adsComponent.preferenceStoreProvider, this.config, this.configSet, 0));
        // preferencesWrapper, not preferences itself, joins preferenceSet as its only collection
        // entry. The unwrapped preferences provider is what preferenceTopics reads later.
        this.preferencesWrapper = core.ProviderWrappers.wrap(this.preferences, 1);
        // Collections.emptyList is immutable: adding a single entry to it would throw
        // UnsupportedOperationException, so switch it to an ArrayList first. The same holds for
        // each other emptyList passed to a SetProvider in this file.
        List preferenceList = Collections.emptyList();
        List preferenceCollections = new ArrayList<>(1);
        preferenceCollections.add(this.preferencesWrapper);
        this.preferenceSet = new SetProvider(preferenceList, preferenceCollections);
        // preferenceListeners is passed as the last argument of signalGatherer, so it must exist
        // before that factory is built.
        this.preferenceListeners = CachedProviders.cache(new SetBindings(this.preferenceSet, 3));
        // Joins the request-level pieces: listenerReceiver, network and context info,
        // receiverSignal, requestId, the signalSources built above, config and
        // preferenceListeners. Both tracker and adLoader read this same field, so they share one
        // factory instance.
        this.signalGatherer = new SignalGathererFactory(this.listenerReceiver, adsComponent.appInfo, this.networkInfo,
                this.contextInfo, this.networkInfoTask, this.receiverSignal, adsComponent.backgroundExecutor, this.requestId,
                this.signalSources, this.config, this.preferenceListeners);
        // Start of the tracker chain. trackerSettings wraps tracker, and trackerSettings backs
        // both trackerListener here and trackerRequest near the end.
        this.tracker = new TrackerFactory(adsComponent.appContext, this.signalGatherer, this.identifier,
                this.identifierClient, adsComponent.backgroundExecutor);
        this.trackerSettings = CachedProviders.cache(new SettingsBindings(this.tracker, adsComponent.backgroundExecutor, 6));
        this.trackerListener = CachedProviders.cache(new ListenerBindings(this.trackerSettings, mainExecutor, 6));
        // The capacities match the adds: five single entries (webViewConfig, reportLoader,
        // signalCache, impressionRequest, trackerListener) and two collections (webViewClicks,
        // nativeImpressions). The adds are interleaved, but each list keeps its own order.
        List eventList = new ArrayList<>(5);
        List eventCollections = new ArrayList<>(2);
        eventList.add(this.webViewConfig);
        eventList.add(this.reportLoader);
        eventList.add(this.signalCache);
        eventCollections.add(this.webViewClicks);
        eventCollections.add(this.nativeImpressions);
        eventList.add(this.impressionRequest);
        eventList.add(this.trackerListener);
        // Every entry except trackerListener comes from initDependencies. trackerListener is why
        // this set can only be built after the tracker chain.
        this.adEventListeners = new SetProvider(eventList, eventCollections);
        // nativeModule and this listener set feed the emitter whose get() adEventEmitter()
        // returns. adPipeline also receives this provider.
        this.adEventEmitter = CachedProviders.cache(new EmitterBindings(nativeModule, this.adEventListeners, 2));
        // configSettings is read only by assets.
        this.configSettings = new ConfigSettingsFactory(configModule);
        this.nativeAssets = CachedProviders.cache(RendererConstants.nativeAssets);
        // assets gathers mediation, videoSignalSource, sdkInit, configSettings and nativeAssets,
        // along with several parent providers. Both rendererLoader and adPipeline read it later.
        this.assets = CachedProviders.cache(new AssetBindings(this.mediation, adsComponent.appInfo, this.videoSignalSource,
                adsComponent.assetProvider, this.sdkInit, this.configSettings, this.nativeAssets,
                adsComponent.requestQueueProvider, adsComponent.mediationProvider, 1));
        this.adContextBinding = new AdContextFactory(adContext);
        this.configRenderer = new ConfigRendererFactory(configModule);
        this.nativeListener = new NativeListenerFactory(nativeModule);
        // The configRenderer, nativeListener and adContextBinding instances passed here are the
        // same ones passed to rendererComposer below, so both renderer paths share those
        // factories.
        this.recursiveNativeRenderer = new RecursiveNativeRendererFactory(adsComponent.appComponentInstance,
                this.adContextBinding, this.configRenderer, this.nativeListener, this.mediation, this.configValues, 2);
        // Renderer factories are looked up by renderer type name.
        AbstractMap recursiveMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(1));
        // requireNonNull throws NullPointerException with the message "provider" if the field is
        // null, so construction fails before a null value can enter the map. The same guard is
        // used for each map entry here and in initDependencies that goes through a requireNonNull
        // call.
        Objects.requireNonNull(this.recursiveNativeRenderer, "provider");
        recursiveMap.put("RecursiveRendererNative", this.recursiveNativeRenderer);
        // A one-entry map. rendererSelector receives this and the two maps below as three separate
        // providers rather than one merged map.
        this.recursiveRenderers = new MapProvider(recursiveMap);
        // Binds this component itself through self. componentRenderer and componentCache take this
        // binding, and firstPartyRenderer takes it through componentInstance, so each of them is
        // handed this component.
        InstanceBinding componentBinding = InstanceProvider.of(this.self);
        this.componentInstance = (InstanceProvider) componentBinding;
        this.componentRenderer = new RendererBindings(this.sdkInit, componentBinding,
                adsComponent.rendererRegistryProvider, 3);
        // Built from the same class as rtbNativeRenderer. This one pairs the parent's
        // rendererConfigProvider with componentRenderer, while the RTB one pairs rtbAdapter with
        // componentCache.
        this.thirdPartyRenderer = new DelegatingRendererFactory(this.listenerReceiver,
                adsComponent.thirdPartyRendererProvider, adsComponent.rendererConfigProvider, this.componentRenderer);
        // Takes adapterRegistry, the wrapped form of the parent's adapterRegistryProvider from
        // initDependencies, and also the unwrapped provider itself.
        this.rtbAdapter = new RtbAdapterFactory(this.adapterRegistry, adsComponent.adapterRegistryProvider);
        this.componentCache = new CacheBindings(this.sdkInit, componentBinding, adsComponent.appInfo, 6);
        this.rtbNativeRenderer = new DelegatingRendererFactory(this.listenerReceiver,
                adsComponent.thirdPartyRendererProvider, this.rtbAdapter, this.componentCache);
        // Sized for two entries. LinkedHashMap keeps insertion order, so ThirdPartyRenderer is
        // iterated before RtbRendererNative, and a repeated key would replace the earlier value.
        AbstractMap delegatingMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(2));
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        delegatingMap.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbNativeRenderer, "provider");
        delegatingMap.put("RtbRendererNative", this.rtbNativeRenderer);
        this.delegatingRenderers = new MapProvider(delegatingMap);
        // contextFlag and contextFlagCache go through SingleProviders.single rather than
        // CachedProviders.cache like their neighbours. contextFlagCache reads contextFlag, and
        // firstPartyView is the only binding that reads contextFlagCache.
        this.contextFlag = SingleProviders.single(new FlagBindings(adsComponent.appContext, 0));
        this.contextFlagCache = SingleProviders.single(new CacheBindings(this.contextFlag,
                adsComponent.requestQueueProvider, mainExecutor, 2));
        // clientInfoBinding reads networkStack from initDependencies. firstPartyAssets is its only
        // reader.
        this.clientInfoBinding = CachedProviders.cache(new ClientBindings(adsComponent.appContext,
                adsComponent.preferencesProvider, adsComponent.clientInfo, this.networkStack, 0));
        // flagsValue wraps the parent's flags for firstPartyAssets, while rendererComposer
        // receives the raw flags.
        this.flagsValue = new ValueBindings(adsComponent.flags, 2);
        // Unlike the other first-party bindings, this one runs on ModuleConstants.lightExecutor.
        // It reads signalTask and flagsValue, so both must already be built.
        this.firstPartyAssets = CachedProviders.cache(new FirstPartyAssetFactory(ModuleConstants.lightExecutor,
                this.sdkInit, adsComponent.mediationProvider, this.clientInfoBinding, adsComponent.appInfo,
                adsComponent.nativeCallbacks, this.signalTask, this.flagsValue, adsComponent.nativeAdStoreProvider));
        // One cached provider is passed to firstPartyAdapter, firstPartyView and
        // firstPartyRenderer, so all three get the same object.
        this.adapterCache = CachedProviders.cache(RendererConstants.adapterCache);
        // Depends on firstPartyAssets and adapterCache, so it has to come after both;
        // firstPartyView reads it next.
        this.firstPartyAdapter = CachedProviders.cache(new settings.AdapterBindings(this.config,
                adsComponent.rendererRegistryProvider, this.firstPartyAssets, this.sdkInit, adsComponent.adIdProvider,
                adsComponent.adapterStateProvider, adsComponent.nativeFlagsProvider, adsComponent.adapterCacheProvider,
                this.adapterCache, 1));
        // Takes sixteen providers, among them firstPartyAdapter, firstPartyAssets,
        // contextFlagCache and signalTask. The layout and presenter below are both built from this
        // one view factory.
        this.firstPartyView = new FirstPartyViewFactory(this.sdkInit, this.contextFlagCache, adsComponent.mediationProvider,
                adsComponent.appInfo, adsComponent.nativeCallbacks, this.signalTask, this.config, this.firstPartyAdapter,
                this.firstPartyAssets, adsComponent.preferencesProvider, adsComponent.adIdProvider,
                adsComponent.adapterStateProvider, adsComponent.nativeFlagsProvider, adsComponent.adapterCacheProvider,
                this.adapterCache, adsComponent.nativeAdStoreProvider);
        this.firstPartyLayout = new FirstPartyLayoutFactory(this.firstPartyView);
        // The presenter gets the view factory twice: once directly and once through the layout,
        // which was itself built from the view.
        this.firstPartyPresenter = new FirstPartyPresenterFactory(this.firstPartyView, this.firstPartyLayout);
        // Receives componentInstance, so the first-party renderer is handed this component,
        // together with the presenter chain and the shared adapterCache.
        this.firstPartyRenderer = new FirstPartyRendererBindings(this.componentInstance, mainExecutor,
                this.firstPartyPresenter, adsComponent.firstPartyCacheProvider, this.adapterCache, 1);
        AbstractMap firstPartyMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(1));
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        firstPartyMap.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRenderers = new MapProvider(firstPartyMap);
        // A separate ComposerBindings from contextComposer further down; this one composes from
        // the renderer-side factories and mediation.
        this.rendererComposer = CachedProviders.cache(new ComposerBindings(adsComponent.appComponentInstance,
                this.configRenderer, this.nativeListener, this.adContextBinding, adsComponent.flags, this.mediation, 0));
        // Collects four renderers from three maps (one recursive, two delegating, one
        // first-party), plus the composer and adContextListeners from initDependencies. All four
        // maps must be complete before this line.
        this.rendererSelector = CachedProviders.cache(new RendererSelectorBindings(this.recursiveRenderers,
                this.delegatingRenderers, this.firstPartyRenderers, this.rendererComposer, this.adContextListeners, 1));
        // rendererLoader reads rendererSelector, mediation and assets, so it must follow all
        // three.
        this.rendererLoader = new RendererLoaderFactory(adsComponent.preferencesProvider, this.rendererSelector,
                this.mediation, this.assets);
        // adPipeline reads rendererSelector directly and again through rendererLoader. It also
        // takes adEventEmitter and assets, so the emitter chain and the asset chain must be
        // complete first.
        this.adPipeline = new AdPipelineFactory(adsComponent.appContext, this.listenerReceiver, this.mediation,
                this.adEventEmitter, this.assets, adsComponent.nativeFlagsProvider, this.rendererSelector,
                adsComponent.preferencesProvider, this.configValues, this.networkStack, this.rendererLoader);
        // appEvents and adEvents below are separate bindings built over the same eventModule and
        // videoLoader.
        this.appEvents = new AppEventBindings(eventModule, this.videoLoader, 1);
        // reportSettings is one of six bindings built over requestReport from initDependencies.
        this.reportSettings = CachedProviders.cache(new SettingsBindings(this.requestReport, mainExecutor, 4));
        List appEventList = new ArrayList<>(2);
        List appEventCollections = Collections.emptyList();
        appEventList.add(this.appEvents);
        appEventList.add(this.reportSettings);
        // Two single entries and no collection entries.
        this.appEventSet = new SetProvider(appEventList, appEventCollections);
        // appEventConfig is read only by adLoader.
        this.appEventConfig = CachedProviders.cache(new settings.SettingBindings(this.appEventSet, 4));
        // An instance binding over a literal null. It fills one of adLoader's thirteen argument
        // slots.
        this.emptyInstance = (InstanceProvider) InstanceProvider.ofNullable(null);
        // Start of the network chain. networkState and networkConfig feed networkClient, which
        // feeds both networkRequest and networkSender.
        this.networkState = new NetworkStateFactory(adsComponent.appContext);
        this.networkConfig = new NetworkConfigFactory(adsComponent.networkPolicy);
        BuildInfoSource buildInfo = base.SharedBindings.buildInfo;
        // buildInfo and networkConfig are also passed to prefetchConfig, so the direct and
        // prefetch paths are configured from the same two sources.
        this.networkClient = new NetworkClientFactory(adsComponent.appContext, buildInfo, adsComponent.networkSettings,
                this.networkConfig, adsComponent.networkClientProvider, adsComponent.networkStackProvider);
        // networkRequest goes straight to adLoader, while networkClient also reaches
        // networkAdapter through networkSender.
        this.networkRequest = new NetworkRequestFactory(this.networkState, this.networkClient,
                adsComponent.networkStackProvider, adsComponent.appContext, adsComponent.appInfo);
        // networkHeaders needs only sdkInit, and networkSender pairs it with networkClient.
        this.networkHeaders = new NetworkHeadersFactory(this.sdkInit);
        this.networkSender = new NetworkSenderFactory(this.networkHeaders, this.networkClient);
        this.networkAdapter = new NetworkAdapterFactory(adsComponent.appContext, this.config, this.networkSender,
                adsComponent.preferencesProvider, this.identifier, this.networkStack);
        // Unlike the other maps, this put has no requireNonNull guard. It relies on networkAdapter
        // having been assigned just above.
        AbstractMap networkMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(1));
        networkMap.put("Network", this.networkAdapter);
        // A ValueMapProvider, unlike the MapProvider wrappers used elsewhere. networkSelector is
        // its only reader.
        this.networkAdapters = new ValueMapProvider(networkMap);
        this.adEvents = new AdEventBindings(eventModule, this.videoLoader, 1);
        // Another binding over requestReport. It is one of the six single entries of
        // adListenerSet.
        this.requestReportListener = CachedProviders.cache(new ReportBindings(this.requestReport, mainExecutor, 3));
        this.contextComposer = CachedProviders.cache(new ComposerBindings(adsComponent.appContext, this.config,
                adsComponent.appInfo, adsComponent.backgroundExecutor, adsComponent.composerProvider,
                adsComponent.networkStackProvider, 1));
        // sharedModule is used only here. Its emitter wraps contextComposer, built just above from
        // parent providers and config.
        this.sharedEmitter = CachedProviders.cache(new EmitterBindings(sharedModule, this.contextComposer, 1));
        // Reads signalReport and requestRenderer, the same pair that signalCache and signalClicks
        // receive.
        this.signalVideo = CachedProviders.cache(new VideoBindings(this.signalReport, mainExecutor,
                this.requestRenderer, 3));
        this.webViewListener = new WebViewBindings(webViewModule, this.adapterSettings, 1);
        this.nativeAdEvents = new NativeAdEventBindings(nativeModule, 1);
        this.impressionListener = new ListenerBindings(this.inspectorImpression, mainExecutor, 5);
        this.networkCache = new NetworkCacheFactory(adsComponent.appContext, adsComponent.cacheStoreProvider);
        // networkCacheSettings is the last single entry of adListenerSet, so the cache chain must
        // be built before the set.
        this.networkCacheSettings = CachedProviders.cache(new SettingsBindings(this.networkCache, mainExecutor, 5));
        // The capacities match the adds: six single entries (adEvents, requestReportListener,
        // sharedEmitter, signalVideo, impressionListener, networkCacheSettings) and two
        // collections (webViewListener, nativeAdEvents).
        List adList = new ArrayList<>(6);
        List adCollections = new ArrayList<>(2);
        adList.add(this.adEvents);
        adList.add(this.requestReportListener);
        adList.add(this.sharedEmitter);
        adList.add(this.signalVideo);
        adCollections.add(this.webViewListener);
        adCollections.add(this.nativeAdEvents);
        adList.add(this.impressionListener);
        adList.add(this.networkCacheSettings);
        this.adListenerSet = new SetProvider(adList, adCollections);
        // adListeners is read by both networkSelector and prefetchPipeline, so both paths report
        // to the same listener set.
        this.adListeners = new ListenerSetFactory(this.adListenerSet);
        this.networkSelector = new NetworkSelectorFactory(this.networkAdapters, this.adListeners);
        // Response chain: parser feeds reader, and reader feeds handler. The handler also takes
        // listenerReceiver.
        this.responseParser = new ResponseParserFactory(adsComponent.appContext, adsComponent.preferencesProvider);
        this.responseReader = new ResponseReaderFactory(this.responseParser);
        this.responseHandler = new ResponseHandlerFactory(this.responseReader, this.listenerReceiver);
        // Prefetch chain: client and config feed prefetchLoader, which prefetchPipeline combines
        // with adListeners, listenerReceiver, config and networkStack.
        this.prefetchClient = new PrefetchClientFactory(adsComponent.appContext, adsComponent.preferencesProvider);
        this.prefetchConfig = new PrefetchConfigFactory(adsComponent.appContext, adsComponent.prefetchSettings,
                adsComponent.prefetchPolicy, this.networkConfig, buildInfo);
        this.prefetchLoader = new PrefetchLoaderFactory(this.prefetchClient, this.prefetchConfig);
        this.prefetchPipeline = new PrefetchPipelineFactory(this.adListeners, this.prefetchLoader, this.listenerReceiver,
                this.config, adsComponent.appInfo, adsComponent.networkStackProvider, this.networkStack,
                adsComponent.appContext);
        // Where the graph meets. Thirteen providers go in: signalConfig, config, listenerReceiver,
        // settingsHandler, adPipeline, appEventConfig, emptyInstance, networkRequest,
        // signalGatherer, networkSelector, configValues, responseHandler and prefetchPipeline.
        // adLoader() returns this provider's get().
        this.adLoader = CachedProviders.cache(new AdLoaderFactory(this.signalConfig, this.config, this.listenerReceiver,
                this.settingsHandler, this.adPipeline, this.appEventConfig, this.emptyInstance, this.networkRequest,
                this.signalGatherer, this.networkSelector, this.configValues, this.responseHandler,
                this.prefetchPipeline));
        // From here to the end of the constructor, each binding reads only modules and fields
        // already assigned. None of them is passed into adLoader, adEventEmitter or any provider
        // built above.
        this.webViewImpressions = new ImpressionBindings(webViewModule, this.adapterSettings);
        this.nativeCallbacks = new NativeCallbackBindings(nativeModule, 0);
        this.eventEmitterBinding = new EmitterBindings(eventModule, this.videoLoader, 0);
        // A second PageBindings over adapterSettings. adapterPage from initDependencies is the one
        // that joins requestListeners.
        this.adapterSettingsPage = new PageBindings(this.adapterSettings, 0);
        this.nativeCallbackEvents = new NativeCallbackBindings(nativeModule, 1);
        this.configListener = new ConfigListenerFactory(configModule);
        this.eventInit = new InitBindings(eventModule, this.videoLoader, 1);
        this.reportRequest = CachedProviders.cache(new RequestBindings(this.requestReport, mainExecutor, 7));
        this.webViewGestures = new GestureBindings(webViewModule, this.adapterSettings, mainExecutor, 1);
        this.nativeClosed = new NativeClosedBindings(nativeModule, 0);
        this.eventMetrics = new MetricBindings(eventModule, this.videoLoader, 2);
        this.reportSignal = CachedProviders.cache(new SignalBindings(this.requestReport, mainExecutor, 6));
        this.webViewOverlay = new OverlayBindings(webViewModule, this.adapterSettings, 1);
        this.nativeClicks = new NativeClickBindings(nativeModule, 0);
        this.nativeImpressionEvents = new NativeImpressionBindings(nativeModule, 1);
        this.nativeLoadComplete = new NativeLoadBindings(nativeModule, 2);
        this.nativeVideoEvents = new NativeVideoBindings(nativeModule, 2);
        this.nativeCallbackStatus = new NativeCallbackBindings(nativeModule, 2);
        this.eventPing = CachedProviders.cache(new PingBindings(eventModule, this.videoLoader, 2));
        // Reads preferences, which is why that provider is built well before this line.
        this.preferenceTopics = CachedProviders.cache(new TopicsBindings(this.preferences, 2));
        this.reportEvent = CachedProviders.cache(new EventBindings(this.requestReport, mainExecutor, 5));
        this.signalClicks = CachedProviders.cache(new ClickBindings(this.signalReport, mainExecutor,
                this.requestRenderer, 2));
        this.webViewReceiver = new ReceiverBindings(webViewModule, this.adapterSettings);
        this.nativeLoadEvents = new NativeLoadBindings(nativeModule, 1);
        this.nativeLoadStart = new NativeLoadBindings(nativeModule, 0);
        // Reuses trackerSettings, so it must stay after the tracker chain.
        this.trackerRequest = CachedProviders.cache(new RequestBindings(this.trackerSettings, mainExecutor, 12));
        this.webViewView = new ViewBindings(webViewModule, this.adapterSettings);
        this.nativeClickEvents = new NativeClickBindings(nativeModule, 1);
        // Empty single list: this set holds only the two collection entries added below.
        List clickList = Collections.emptyList();
        List clickCollections = new ArrayList<>(2);
        clickCollections.add(this.webViewView);
        clickCollections.add(this.nativeClickEvents);
        this.clickListenerSet = new SetProvider(clickList, clickCollections);
        // clickListeners wraps the finished set, so both collection entries must be added before
        // this line.
        this.clickListeners = CachedProviders.cache(new SetBindings(this.clickListenerSet, 2));
        this.nativeAppEvents = new NativeAppEventBindings(nativeModule, 0);
        this.emptyListener = new EmptyListenerFactory();
        this.nativeAdEventStart = new NativeAdEventBindings(nativeModule, 0);
        this.nativeEvents = new NativeEventFactory(nativeModule);
        this.nativeAppEventData = new NativeAppEventBindings(nativeModule, 1);
        this.impressionTask = new TaskBindings(this.inspectorImpression, mainExecutor, 4);
        this.nativeAppEventMeta = new NativeAppEventBindings(nativeModule, 2);
        this.nativeVideoState = new NativeVideoBindings(nativeModule, 1);
        // Empty single list again; nativeVideoState is the set's only entry, added as a
        // collection.
        List videoList = Collections.emptyList();
        List videoCollections = new ArrayList<>(1);
        videoCollections.add(this.nativeVideoState);
        this.videoListenerSet = new SetProvider(videoList, videoCollections);
        // The last assignment. After it, every final field is set.
        this.videoConfig = CachedProviders.cache(new settings.SettingBindings(this.videoListenerSet, 3));
    }

    // Builds the bindings that the constructor's graph depends on.
    public final void initDependencies(ListenerModule listenerModule, AdContextModule adContextModule,
            util.WebViewModule webViewConfigModule, util.WebViewModule webViewModule, NativeModule nativeModule,
            ConfigModule configModule, MediationModule mediationModule, RequestModule requestModule) {
        // config is built first because most bindings in both methods read it. configSet wraps it
        // right after.
        this.config = new ConfigFactory(configModule);
        // Relies on the constructor having assigned adsComponent before calling this method;
        // otherwise every component read below would throw NullPointerException.
        AdsComponent component = this.adsComponent;
        // networkStack is read by signalConfig below and by constructor bindings, so it is
        // set early.
        this.networkStack = core.ProviderWrappers.wrap(component.networkStackProvider, 12);
        // configSet is read by signalCollector, requestIdTask, preferences, configValues and
        // inspectorImpression.
        this.configSet = CachedProviders.cache(new SetBindings(this.config, 7));
        ClockSource clock = common.TimeDefaults.clock;
        // signalCollector is read by signalConfig, signalListeners, signalReport and params, all
        // of which come later in this method.
        this.signalCollector = CachedProviders.cache(new SignalCollectorBindings(component.signalStoreProvider,
                component.scheduledExecutor, this.config, this.configSet, clock, 0));
        MainExecutorSource mainExecutor = base.SharedBindings.mainExecutor;
        // signalConfig reads networkStack and signalCollector, so both must be assigned first.
        // adLoader reads it later.
        this.signalConfig = new SignalConfigFactory(component.appComponentInstance, component.appContext,
                component.appInfo, this.config, clock, this.networkStack, this.signalCollector);
        this.contextInfo = new ContextInfoFactory(component.appContext);
        // requestId wraps a static source. requestIdWrapper wraps it again below for
        // clientListenerTask and requestRenderer.
        this.requestId = CachedProviders.cache(base.SharedBindings.requestIdSource);
        // signalTask reads contextInfo and requestId. Its readers are stageSelector,
        // requestReport, firstPartyAssets and firstPartyView.
        this.signalTask = CachedProviders.cache(new SignalTaskBindings(component.appContext, this.contextInfo,
                component.appInfo, ModuleConstants.timeout, this.requestId, 1));
        this.signalsSource = CachedProviders.cache(util.WebViewModule.signalsSource);
        this.rendererSource = CachedProviders.cache(RequestConstants.rendererSource);
        // Keyed by the RequestStage enum rather than by strings, with one source for SIGNALS and
        // one for RENDERER.
        AbstractMap stageMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(2));
        Objects.requireNonNull(this.signalsSource, "provider");
        stageMap.put(RequestStage.SIGNALS, this.signalsSource);
        Objects.requireNonNull(this.rendererSource, "provider");
        stageMap.put(RequestStage.RENDERER, this.rendererSource);
        this.stageSources = new MapProvider(stageMap);
        this.stageSelector = new StageSelectorFactory(this.signalTask, this.stageSources);
        // stageTask wraps stageSelector and becomes a collection entry of requestListeners.
        this.stageTask = CachedProviders.cache(new RequestBindings(mainExecutor, this.stageSelector, 8));
        // Two static listeners as single entries, with no collection entries.
        List defaultList = new ArrayList<>(2);
        List defaultCollections = Collections.emptyList();
        defaultList.add(shared.SharedModule.baseListener);
        defaultList.add(extras.ListenerDefaults.defaultListener);
        this.defaultListeners = new SetProvider(defaultList, defaultCollections);
        // signalCollector is assigned above, ahead of this use.
        this.signalListeners = CachedProviders.cache(new ClickBindings(this.signalCollector, this.defaultListeners,
                this.adsComponent.requestQueueProvider, 3));
        // clientListenerTask wraps this set together with requestIdWrapper.
        List clientList = new ArrayList<>(1);
        List clientCollections = Collections.emptyList();
        clientList.add(util.WebViewModule.clientListener);
        this.clientListeners = new SetProvider(clientList, clientCollections);
        this.requestIdWrapper = core.ProviderWrappers.wrap(this.requestId, 4);
        this.clientListenerTask = CachedProviders.cache(new TaskBindings(this.clientListeners, this.requestIdWrapper, 7));
        // Combines signalListeners and clientListenerTask with the main executor. The result is
        // one of the two single entries of requestListeners.
        this.combinedSignalListener = androidx.activity.h_2.f(this.signalListeners, mainExecutor,
                this.clientListenerTask, 6);
        // adapterSettings is read by nine bindings: adapterPage, webViewClicks, webViewListener,
        // webViewImpressions, adapterSettingsPage, webViewGestures, webViewOverlay,
        // webViewReceiver and webViewView.
        this.adapterSettings = CachedProviders.cache(new RequestBindings(component.webViewPoolProvider,
                component.appComponentInstance, 9));
        this.adapterPage = new PageBindings(this.adapterSettings, 1);
        // Identifier chain: identifierInfo feeds identifierClient, which feeds identifierTask.
        // identifierSource pairs that task with identifier, and identifierLoader wraps the source.
        // identifier is also read by tracker and networkAdapter.
        this.identifier = CachedProviders.cache(RequestConstants.identifierSource);
        this.identifierInfo = new IdentifierInfoFactory(component.appContext);
        this.identifierClient = new IdentifierClientFactory(this.identifierInfo, component.identifierStoreProvider);
        this.identifierTask = new IdentifierTaskFactory(this.identifierClient, component.backgroundExecutor);
        this.identifierSource = new IdentifierSourceFactory(this.identifier, this.identifierTask);
        this.identifierLoader = CachedProviders.cache(new LoaderBindings(this.identifierSource, mainExecutor, 7));
        // Two single entries (combinedSignalListener, identifierLoader) and two collections
        // (stageTask, adapterPage). The adds are interleaved.
        List requestList = new ArrayList<>(2);
        List requestCollections = new ArrayList<>(2);
        requestCollections.add(this.stageTask);
        requestList.add(this.combinedSignalListener);
        requestCollections.add(this.adapterPage);
        requestList.add(this.identifierLoader);
        this.requestListeners = new SetProvider(requestList, requestCollections);
        // compositeListener wraps requestListeners, so every listener above must be added first.
        this.compositeListener = new CompositeListenerFactory(this.requestListeners);
        // listenerReceiver is built from the composite of every request listener above. Later
        // bindings read it, including receiverSignal below and many constructor factories.
        this.listenerReceiver = CachedProviders.cache(new ReceiverBindings(mainExecutor, component.preferencesProvider,
                this.compositeListener, 3));
        // measurementNpaSetting and inspectorServerDataSetting are the two entries of
        // measurementMap just below.
        this.measurementNpaSetting = new ValueBindings(component.measurement, 0);
        this.inspectorServerDataSetting = new DataBindings(component.inspectorProvider, 0);
        // Sized for two string keys. LinkedHashMap keeps them in insertion order.
        AbstractMap measurementMap = new LinkedHashMap<>(shared.SharedModule.mapCapacity(2));
        Objects.requireNonNull(this.measurementNpaSetting, "provider");
        measurementMap.put("setAppMeasurementNPA", this.measurementNpaSetting);
        Objects.requireNonNull(this.inspectorServerDataSetting, "provider");
        measurementMap.put("setInspectorServerData", this.inspectorServerDataSetting);
        this.measurementSettings = new MapProvider(measurementMap);
        // sdkInit must precede cookieSetting, networkInfo, networkInfoTask, receiverSignal,
        // headers, sdkSignal and adapterSignals in this method. The constructor reads it as well.
        this.sdkInit = CachedProviders.cache(new InitBindings(configModule, component.appContext, 2));
        this.cookieSetting = new DataBindings(this.sdkInit, 1);
        this.renderInBrowserSetting = new FlagBindings(component.renderModeProvider, 2);
        // contentUrlOptOutSetting is cached, while contentVerticalOptOutSetting below is stored
        // unwrapped. Both take the background executor.
        this.contentUrlOptOutSetting = CachedProviders.cache(
                new content.ContentSettingBindings(component.backgroundExecutor, 1));
        this.contentVerticalOptOutSetting = new settings.SettingBindings(component.backgroundExecutor, 1);
        this.measurementConsentSetting = new settings.SettingBindings(component.appContext, 2);
        this.inspectorGestureSetting = new FlagBindings(component.inspectorProvider, 1);
        this.testModeSetting = new ModeBindings(component.inspectorProvider, 0);
        // privacyConsentSetting goes through SingleProviders.single over a static constant.
        this.privacyConsentSetting = SingleProviders.single(ModuleConstants.privacyConsent);
        this.topicsClient = new TopicsClientFactory(component.appContext);
        this.topicsSetting = new TopicsBindings(this.topicsClient, 1);
        // The builder is sized for nine entries, and exactly nine puts follow. Adding or removing
        // a key means updating that size.
        MapProviderBuilder settingsBuilder = new MapProviderBuilder(9);
        settingsBuilder.put("setCookie", this.cookieSetting);
        settingsBuilder.put("setRenderInBrowser", this.renderInBrowserSetting);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOutSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentSetting);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureSetting);
        settingsBuilder.put("setTestMode", this.testModeSetting);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentSetting);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsSetting);
        this.requestSettings = settingsBuilder.build();
        // Combines the two maps: 2 measurement keys and 9 request keys, 11 string keys in all.
        // adLoader reads the handler.
        this.settingsHandler = new SettingsHandlerFactory(this.measurementSettings, this.requestSettings);
        this.mediationConfig = new MediationConfigFactory(component.mediationConfigProvider,
                component.mediationStateProvider, component.adIdProvider, component.adapterStateProvider);
        // configValues must precede mediation, which reads it. The constructor also passes it to
        // recursiveNativeRenderer, rendererComposer, adPipeline and adLoader.
        this.configValues = CachedProviders.cache(new ConfigBindings(configModule, this.configSet, 1));
        this.mediation = CachedProviders.cache(new MediationBindings(mediationModule, component.requestQueueProvider,
                this.mediationConfig, this.configValues, component.nativeFlagsProvider, 1));
        this.scheduledTask = CachedProviders.cache(new RequestBindings(component.appContext,
                component.scheduledExecutor, 15));
        // The only use of webViewConfigModule. It pairs with scheduledTask, and the result is a
        // single entry of adEventListeners.
        this.webViewConfig = new ConfigBindings(webViewConfigModule, this.scheduledTask, 3);
        // Like nativeViewModule, requestModule goes through ofNullable without a null check.
        // requestReport and requestModuleValue read this binding.
        this.requestModuleInstance = (InstanceProvider) InstanceProvider.ofNullable(requestModule);
        // requestReport is read by reportLoader here and, in the constructor, by reportSettings,
        // requestReportListener, reportRequest, reportSignal and reportEvent.
        this.requestReport = CachedProviders.cache(new ReportBindings(this.signalTask, this.requestModuleInstance, 4));
        this.reportLoader = CachedProviders.cache(new LoaderBindings(this.requestReport, mainExecutor, 6));
        // signalReport pairs signalCollector with the parent's signal store. signalCache,
        // signalVideo and signalClicks read it.
        this.signalReport = CachedProviders.cache(new ReportBindings(this.signalCollector,
                component.signalStoreProvider, 5));
        // requestIdWrapper is set above, and this renderer is read by signalCache just
        // below.
        this.requestRenderer = CachedProviders.cache(new RendererBindings(this.requestIdWrapper,
                component.adapterStateProvider, component.scheduledExecutor, 2));
        this.signalCache = CachedProviders.cache(new CacheBindings(this.signalReport, mainExecutor,
                this.requestRenderer, 5));
        this.webViewClicks = new ClickBindings(webViewModule, this.adapterSettings);
        // nativeImpressions becomes a collection entry of adEventListeners in the constructor.
        this.nativeImpressions = new NativeImpressionBindings(nativeModule, 0);
        // inspectorImpression is read by impressionRequest here and by impressionListener and
        // impressionTask in the constructor.
        this.inspectorImpression = CachedProviders.cache(new ImpressionBindings(component.inspectorProvider,
                this.config, this.configSet, 7));
        this.impressionRequest = new RequestBindings(this.inspectorImpression, mainExecutor, 10);
        // networkInfo and networkInfoTask are read by signalGatherer, attribution and
        // networkConsent.
        this.networkInfo = new NetworkInfoFactory(this.sdkInit);
        this.networkInfoTask = CachedProviders.cache(new TaskBindings(this.sdkInit, this.networkInfo, 6));
        // Reads listenerReceiver and sdkInit, both assigned above. signalGatherer reads it in the
        // constructor.
        this.receiverSignal = CachedProviders.cache(new SignalBindings(this.listenerReceiver, this.sdkInit, 8));
        // mainConfig feeds mainSettings, which becomes signalBuilder's one collection entry.
        this.mainConfig = new settings.SettingBindings(mainExecutor, 11);
        this.mainSettings = new SettingsBindings(this.mainConfig, component.preferencesProvider, 7);
        this.attribution = new AttributionBindings(mainExecutor, this.config, this.networkInfoTask,
                component.backgroundExecutor, 1);
        // The only use of listenerModule. headers is its only reader.
        this.listenerModuleBinding = new ListenerModuleFactory(listenerModule);
        this.adContextListeners = new AdContextListenerFactory(adContextModule);
        this.adContextConfig = new settings.SettingBindings(this.adContextListeners, 8);
        // One single entry and one collection entry. The raw List type means the compiler does not
        // check what goes in.
        List adContextList = new ArrayList<>(1);
        List adContextCollections = new ArrayList<>(1);
        adContextCollections.add(this.adContextConfig);
        // The clock object itself goes in as the single entry, next to adContextConfig as the
        // collection entry.
        adContextList.add(clock);
        // adContextListenerSet is read by headers, contextView and adContextData.
        this.adContextListenerSet = new SetProvider(adContextList, adContextCollections);
        this.headers = new HeaderBindings(mainExecutor, this.listenerModuleBinding, this.sdkInit,
                this.adContextListenerSet, 2);
        // Video chain: videoSignal feeds videoLoader, which feeds videoSignalSource. videoLoader
        // also backs appEvents, adEvents, eventEmitterBinding, eventInit, eventMetrics and
        // eventPing in the constructor.
        this.videoSignal = CachedProviders.cache(new VideoBindings(component.requestQueueProvider,
                component.scheduledExecutor, this.config, 1));
        this.videoLoader = CachedProviders.cache(new LoaderBindings(component.requestQueueProvider, this.videoSignal, 1));
        this.videoSignalSource = new VideoSourceFactory(this.videoLoader);
        // params reads videoSignalSource, videoLoader, scheduledTask and signalCollector, so all
        // four must come first.
        this.params = new ParamBindings(component.appContext, this.videoSignalSource, component.assetProvider,
                this.videoLoader, this.scheduledTask, this.config, this.signalCollector, component.preferenceStoreProvider, 1);
        this.paramsNetwork = new NetworkBindings(component.paramsProvider, this.config, component.appContext,
                component.storageProvider, 1);
        // From here through storageSignal, each binding is used only as a single entry of
        // signalBuilder in the constructor.
        this.requestQueueListener = new ListenerBindings(component.requestQueueProvider, this.config, 7);
        this.contextView = new ViewBindings(mainExecutor, component.appContext, this.adContextListenerSet, 4);
        this.adapterStorage = new StorageBindings(mainExecutor, component.adapterRegistryProvider,
                component.composerProvider, component.trafficProvider, 1);
        this.sdkSignal = new SignalBindings(this.sdkInit, mainExecutor, 10);
        this.adContextData = new DataBindings(this.adContextListenerSet, 8);
        this.configValue = new ConfigValueFactory(configModule);
        this.configValueSetting = new ValueBindings(this.configValue, 9);
        this.contextListener = new ListenerBindings(component.appContext, mainExecutor, 8);
        this.networkConsent = new ConsentBindings(this.networkInfo, this.networkInfoTask, component.appContext, 3);
        this.requestModuleValue = new ValueBindings(this.requestModuleInstance, 10);
        this.scheduledClient = new ClientBindings(mainExecutor, this.config, component.appInfo,
                component.scheduledExecutor, 4);
        this.contextEvent = new EventBindings(mainExecutor, component.appContext, 10);
        // mediationImpression is read only by mediationEvent, just below.
        this.mediationImpression = CachedProviders.cache(new ImpressionBindings(component.mediationProvider,
                component.appContext, mainExecutor, 8));
        this.mediationEvent = new EventBindings(this.mediationImpression, mainExecutor, 9);
        this.versionNetwork = new NetworkBindings(mainExecutor, component.appContext, component.appInfo,
                component.versionInfo, 3);
        this.contextLoader = new LoaderBindings(mainExecutor, component.appContext, 9);
        this.mainValue = new ValueBindings(mainExecutor, 8);
        this.cacheView = new ViewBindings(component.cacheStoreProvider, mainExecutor, component.appContext, 5);
        this.mainThreadConfig = new settings.SettingBindings(mainExecutor, 12);
        this.renderMode = new ModeBindings(component.renderModeProvider, 9);
        this.storageSignal = new SignalBindings(mainExecutor, component.storageProvider, 9);
        // adapterRegistry is read by adapterSignals here and by rtbAdapter in the constructor.
        this.adapterRegistry = core.ProviderWrappers.wrap(component.adapterRegistryProvider, 5);
        // Assigned last, and added last among the signalBuilder entries that come from this
        // method.
        this.adapterSignals = new AdapterSignalFactory(component.preferencesProvider, clock,
                component.adapterSettingsProvider, this.sdkInit, this.config, this.adapterRegistry,
                component.adapterRegistryProvider, component.adapterSignalProvider);
    }

    /**
     * Returns whatever the cached adLoader provider yields. That provider and everything it reads
     * are fixed at construction.
     */
    @Override
    public final AdLoader adLoader() {
        // Inside this method, adLoader names the field, because Java keeps field and method names
        // apart. The cast is checked only at run time and throws ClassCastException if the
        // provider yields another type.
        return (AdLoader) adLoader.get();
    }

    /**
     * Same pattern as adLoader(), reading the adEventEmitter provider built from nativeModule and
     * adEventListeners.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return (AdEventEmitter) adEventEmitter.get();
    }

    /**
     * Each call builds a new NativeRenderComponent from the parent component, self and the
     * per-request arguments, so every render request gets its own component over this shared
     * graph.
     */
    @Override
    public final RenderComponent createNativeRenderComponent(RenderRequest request, RenderConfig renderConfig,
            render.NativeAdSpec spec) {
        return new NativeRenderComponent(adsComponent, self, request, renderConfig, spec);
    }

    @Override
    public final RenderComponent createCustomRenderComponent(RenderRequest request, RenderConfig renderConfig,
            CustomRenderSpec spec) {
        // Same as the native factory, but for a CustomRenderSpec and a CustomRenderComponent.
        return new CustomRenderComponent(adsComponent, self, request, renderConfig, spec);
    }
}
