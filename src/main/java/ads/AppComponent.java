/*
 * Builds one fixed graph of objects for ad loading and rendering, then hands parts of it out
 * through the overriding methods at the end. The constructor takes a parent AdsComponent, several
 * module objects and two context values. It fills over two hundred final fields in a single
 * straight pass, each from the parent's fields, the arguments or fields assigned earlier. Related
 * objects are gathered into string- or enum-keyed maps (e72, g72) and into two-list collections
 * (i72), which feed a few top-level objects such as adRequestService and networkInterceptor. After
 * construction nothing is reassigned, and the accessors only read the finished graph: three call
 * b() on a stored k72 and cast the result, one reads a field of coreModule, and createSession
 * builds a new d80 around the parent and this component.
 */
package ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

// Dependency graph for this component; every field is a provider wired up in the constructor.
public final class AppComponent extends kb0 {
   /**
    * Set by a field initializer, which runs before the constructor body, so it already refers to
    * this object when the constructor wraps it into selfContext and whenever createSession passes
    * it to a new d80.
    */
   public final AppComponent selfRef = this;
   /**
    * Kept so the constructor can read the parent's provider fields and so that createSession can
    * give the same parent to every d80 it builds.
    */
   public final AdsComponent parentComponent;
   public final ye0 appContext;
   public final th0 coreModule;
   public final df0 appContextModule;
   public final k72 executor;
   public final k72 workerPool;
   public final k72 settingsProvider;
   public final qs0 rendererFactory;
   public final gs0 requestFactory;
   public final k72 scheduledRunner;
   public final k72 signalsProvider;
   public final k72 sessionProvider;
   public final k72 dataProvider;
   /**
    * Keyed by bc1 constants; the backing LinkedHashMap keeps the insertion order, SIGNALS first
    * and RENDERER second.
    */
   public final e72 providerMap;
   public final lp0 providerFactory;
   public final k72 mediaRouter;
   public final i72 featureList;
   public final k72 frameCache;
   public final i72 adapterList;
   public final k72 timeout;
   public final k72 reporter;
   public final k72 combinedRouter;
   public final k72 storage;
   public final bq0 dispatcher;
   public final k72 clientFactory;
   public final hv0 rewardState;
   public final kv0 loggerFactory;
   public final pv0 audienceSource;
   public final vv0 broadcaster;
   public final k72 contentFetcher;
   public final i72 sourceList;
   public final fc1 listSource;
   public final k72 consentSource;
   public final z90 appMeasurementBridge;
   public final v90 inspectorBridge;
   public final e72 bridgeMap;
   public final k72 webViewFactory;
   public final v90 cookieHandler;
   public final d90 renderInBrowserHandler;
   public final k72 optOutHandler;
   public final x5.u_2 verticalOptOutHandler;
   public final x5.u_2 consentConfigHandler;
   public final d90 inspectorGestureHandler;
   public final ca0 testModeHandler;
   public final k72 privacyApiHandler;
   public final sw0 topicsService;
   public final e90 topicsHandler;
   /**
    * Built by d72 from nine string-keyed handlers; with the two entries of bridgeMap, bridgeHub
    * receives eleven distinct string keys in all.
    */
   public final e72 bridgeRegistry;
   public final m90 bridgeHub;
   public final lz0 configReader;
   public final k72 sdkLoader;
   public final k72 adLoader;
   public final k72 sessionStore;
   public final ic0 startupTasks;
   public final c72 contextRef;
   public final k72 bannerLoader;
   public final k72 interstitialLoader;
   public final k72 nativeLoader;
   public final k72 preloadCache;
   public final k72 rewardedLoader;
   public final db0 adSizeProvider;
   public final ai0 fullscreenHelper;
   public final k72 appOpenLoader;
   public final k70 adStateTracker;
   public final es0 eventBus;
   public final k72 eventDispatcher;
   public final k72 adCache;
   public final x5.u_2 wrapperFactory;
   public final pd0 lifecycleHook;
   public final k72 videoLoader;
   public final k72 mediationSource;
   public final bf0 mediationHandler;
   public final lr0 configLoader;
   public final sc0 windowTracker;
   public final o00 cookieJar;
   public final i72 handlerList;
   public final bb0 nativeAdHandler;
   public final wj0 webSettings;
   public final ce0 ratingService;
   public final v90 errorReporter;
   public final ze0 timeProvider;
   public final z90 timeSource;
   public final o00 networkProbe;
   public final cb0 eventTracker;
   public final z90 pingSender;
   public final tk analyticsClient;
   public final qd0 adUnitService;
   public final k72 adUnitLoader;
   public final qd0 adUnitHandler;
   public final sc0 pageLoader;
   public final l70 viewStateHandler;
   public final z90 layoutHandler;
   public final bb0 notificationHandler;
   public final x5.u_2 messageRouter;
   public final ca0 dialogHandler;
   public final ce0 playbackHandler;
   public final k72 pollTimer;
   public final y41 richMediaLoader;
   public final pd0 richMediaHandler;
   public final c72 cachedContext;
   public final z90 statsHandler;
   public final r70 trafficHandler;
   public final sc0 sessionHandler;
   public final r70 logger;
   public final ez0 networkPolicy;
   public final k70 uploadQueue;
   public final wj0 networkClient;
   public final ke0 retryPolicy;
   public final z90 backoffTimer;
   public final wx0 cacheCleaner;
   public final v90 errorListener;
   public final w51 startupChecker;
   /**
    * Holds thirty-eight handlers, one added through b and thirty-seven through c; componentRunner
    * is its only reader in this class.
    */
   public final i72 dispatchChain;
   public final o51 componentRunner;
   public final k72 prefetcher;
   public final k72 prefetchTimer;
   public final i72 prefetchList;
   public final k72 prefetchQueue;
   public final ue0 adRequestHandler;
   public final tv0 viewPresenter;
   public final k72 reportLoader;
   public final k72 reportHandler;
   public final i72 interceptorList;
   public final k72 networkInterceptor;
   public final cf0 contextFactory;
   public final k72 settingsReader;
   public final k72 mediaLoader;
   public final c72 selfContext;
   public final lx0 displayStore;
   public final f01 displayHelper;
   public final lb0 rtbRenderer;
   public final k72 rtbSignalsClient;
   public final z90 rtbTimer;
   public final k72 rendererSet;
   public final gx0 firstPartyRenderer;
   public final ef0 recursiveRendererFactory;
   public final di0 activityTracker;
   public final ak0 recursiveRenderer;
   public final db0 thirdPartyLoader;
   public final j01 thirdPartyRenderer;
   public final e72 rendererMap;
   public final k72 rendererSupplier;
   public final xy0 tagProvider;
   public final oz0 sdkBridge;
   public final fc0 adViewFactory;
   public final k72 viewLoader;
   public final i72 viewList;
   public final k72 viewListSource;
   /**
    * Made from c72.c(null) and passed only into the zd0 behind adRequestService.
    */
   public final c72 nullContext;
   public final ys0 networkStatus;
   public final zu0 networkTracker;
   public final ou0 connectivityMonitor;
   public final lt0 connectionChecker;
   public final hs0 proxyFactory;
   public final ds0 proxySource;
   public final ns0 networkPolicy2;
   /**
    * Unlike the other keyed collections this is a g72, with a single entry under the key
    * "Network"; trackerFilter is its only reader here.
    */
   public final g72 networkMap;
   public final ec0 socketFactory;
   public final k72 socketLoader;
   public final k72 adInfoProvider;
   public final k72 adInfoLoader;
   public final k72 adInfoSource;
   public final rj0 serviceFactory;
   public final bi0 serviceHelper;
   public final o00 serviceHandler;
   public final at0 trackerFactory;
   public final k72 trackerHandler;
   public final i72 trackerList;
   public final ug0 trackerPool;
   public final ct0 trackerFilter;
   public final fu0 sessionTracker;
   public final ut0 sessionFilter;
   public final xt0 sessionRouter;
   public final du0 sessionSource;
   public final tu0 sessionCache;
   public final pt0 sessionBridge;
   public final au0 sessionManager;
   public final k72 adRequestService;
   public final eb0 trustedSource;
   public final vh0 ticker;
   public final ae0 pingLoader;
   public final bq0 pingScheduler;
   public final vh0 pingTicker;
   public final af0 batchFactory;
   public final m70 batchLoader;
   public final k72 batchHandler;
   public final hc0 batchSource;
   public final ci0 batchOrganizer;
   public final ai0 batchStarter;
   public final yb0 batchWorker;
   public final k72 batchQueue;
   public final ie0 batchBroker;
   public final zh0 heartbeat;
   public final wh0 beatSource;
   public final yh0 beatPolicy;
   public final vh0 beatSink;
   public final k72 metricsLoader;
   public final k72 metricsHandler;
   public final k72 metricsSource;
   public final k72 metricsProvider;
   public final ke0 metricsStore;
   public final wh0 flushSignal;
   public final wh0 flushTicker;
   public final k72 reportQueue;
   public final bb0 eventHandler;
   public final ci0 eventSink;
   public final i72 eventChain;
   public final k72 eventSource;
   public final xh0 jobSink;
   public final fi0 jobFactory;
   public final bi0 jobHelper;
   public final yh0 jobPolicy;
   public final i72 jobChain;
   public final k72 jobSource;
   public final xh0 jobRunner;
   public final yh0 jobScheduler;

   /**
    * taskModule and storageModule share the type i2.l0_2 but are different arguments, so a caller
    * that swaps them still compiles; taskModule feeds only startupTasks, and storageModule feeds
    * every object built from storage. Each statement below reads only fields assigned above it, so
    * the statements cannot be reordered freely.
    */
   public AppComponent(AdsComponent parentComponent, af.c0 mediationModule, i2.l0_2 taskModule, a.a_2 infoModule, i2.l0_2 storageModule, th0 coreModule, ye0 appContext, t61 loaderModule, x81 contextValue, e81 cachedValue) {
      this.parentComponent = parentComponent;
      this.appContext = appContext;
      this.coreModule = coreModule;
      // One df0 instance serves every consumer below that takes appContextModule; getEnvironment
      // instead calls the static df0.c on the raw appContext.
      this.appContextModule = new df0(appContext);
      this.executor = af.b0_2.c(parentComponent.H, 12);
      this.workerPool = a72.c(new c90(this.appContextModule, 7));
      // One static value, reused as an argument by many constructors below and as the only item of
      // handlerList, so all of them receive the same reference.
      t70 baseProvider = i2.l0_2.E;
      this.settingsProvider = a72.c(new pp0(parentComponent.z, parentComponent.j0, this.appContextModule, this.workerPool, baseProvider, 0));
      // Likewise one static value shared by dozens of constructors below; changing it here changes
      // what every one of them receives.
      t70 defaultProvider = a7.e_2.T;
      this.rendererFactory = new qs0(parentComponent.V, parentComponent.h, parentComponent.i, this.appContextModule, baseProvider, this.executor, this.settingsProvider);
      this.requestFactory = new gs0(parentComponent.h);
      this.scheduledRunner = a72.c(a7.e_2.P);
      this.signalsProvider = a72.c(
         new qe0(parentComponent.h, this.requestFactory, parentComponent.i, m8.e_2.z, this.scheduledRunner, 1)
      );
      this.sessionProvider = a72.c(i2.l0_2.G);
      this.dataProvider = a72.c(gp0.r);
      // The map keeps put order, so the e72 sees SIGNALS before RENDERER; each requireNonNull
      // throws NullPointerException with message "provider" before a null value can enter the map.
      AbstractMap sourceEntries = new LinkedHashMap<>(a.a_2.w0(2));
      Objects.requireNonNull(this.sessionProvider, "provider");
      sourceEntries.put(bc1.SIGNALS, this.sessionProvider);
      Objects.requireNonNull(this.dataProvider, "provider");
      sourceEntries.put(bc1.RENDERER, this.dataProvider);
      this.providerMap = new e72(sourceEntries);
      this.providerFactory = new lp0(this.signalsProvider, this.providerMap);
      this.mediaRouter = a72.c(new k70(defaultProvider, this.providerFactory, 8));
      // Two plain items and no collection entries; the second list is the immutable
      // Collections.emptyList().
      List featureItems = new ArrayList<>(2);
      List featureCollections = Collections.emptyList();
      featureItems.add(a.a_2.R);
      featureItems.add(m8.e_2.B);
      this.featureList = new i72(featureItems, featureCollections);
      this.frameCache = a72.c(new db0(this.settingsProvider, this.featureList, parentComponent.r, 3));
      List adapterItems = new ArrayList<>(1);
      List adapterCollections = Collections.emptyList();
      adapterItems.add(i2.l0_2.J);
      this.adapterList = new i72(adapterItems, adapterCollections);
      // Wraps scheduledRunner, so scheduledRunner must be assigned before this line; executor and
      // pollTimer come from the same af.b0_2.c call with other inputs.
      this.timeout = af.b0_2.c(this.scheduledRunner, 4);
      this.reporter = a72.c(new r70(this.adapterList, this.timeout, 7));
      // Reads frameCache and reporter, so both chains above must be finished first; the result
      // becomes an item of sourceList.
      this.combinedRouter = androidx.activity.h_2.f(this.frameCache, defaultProvider, this.reporter, 6);
      this.storage = a72.c(new k70(parentComponent.k0, parentComponent.V, 9));
      this.dispatcher = new bq0(this.storage, 1);
      this.clientFactory = a72.c(gp0.s);
      this.rewardState = new hv0(parentComponent.h);
      this.loggerFactory = new kv0(this.rewardState, parentComponent.q_2);
      this.audienceSource = new pv0(this.loggerFactory, parentComponent.l0);
      this.broadcaster = new vv0(this.clientFactory, this.audienceSource);
      this.contentFetcher = a72.c(new l70(this.broadcaster, defaultProvider, 7));
      // Items and collection entries are added interleaved, but each list keeps its own add order:
      // items are combinedRouter then contentFetcher, and collection entries are mediaRouter then
      // dispatcher.
      List sourceItems = new ArrayList<>(2);
      List sourceCollections = new ArrayList<>(2);
      sourceCollections.add(this.mediaRouter);
      sourceItems.add(this.combinedRouter);
      sourceCollections.add(this.dispatcher);
      sourceItems.add(this.contentFetcher);
      this.sourceList = new i72(sourceItems, sourceCollections);
      this.listSource = new fc1(this.sourceList);
      // consentSource depends on all four of those routes through listSource, and in turn feeds
      // adCache, adRequestHandler, the RTB and third-party renderers, sdkBridge, sessionRouter,
      // sessionManager and adRequestService, so it must exist before any of them.
      this.consentSource = a72.c(
         new ke0(defaultProvider, parentComponent.n, this.listSource, 3)
      );
      this.appMeasurementBridge = new z90(parentComponent.u0, 0);
      this.inspectorBridge = new v90(parentComponent.R, 0);
      // Both bridges sit under fixed string keys; any code that looks them up must use exactly
      // these spellings.
      AbstractMap bridgeEntries = new LinkedHashMap<>(a.a_2.w0(2));
      Objects.requireNonNull(this.appMeasurementBridge, "provider");
      bridgeEntries.put("setAppMeasurementNPA", this.appMeasurementBridge);
      Objects.requireNonNull(this.inspectorBridge, "provider");
      bridgeEntries.put("setInspectorServerData", this.inspectorBridge);
      this.bridgeMap = new e72(bridgeEntries);
      // One instance shared by cookieHandler, eventBus, eventDispatcher, adCache, ratingService,
      // richMediaLoader, networkPolicy, mediaLoader, several renderers and proxyFactory.
      this.webViewFactory = a72.c(new yb0(appContext, parentComponent.h, 2));
      this.cookieHandler = new v90(this.webViewFactory, 1);
      this.renderInBrowserHandler = new d90(parentComponent.t0, 2);
      this.optOutHandler = a72.c(new r5.t0_2(parentComponent.l0, 1));
      this.verticalOptOutHandler = new x5.u_2(parentComponent.l0, 1);
      this.consentConfigHandler = new x5.u_2(parentComponent.h, 2);
      this.inspectorGestureHandler = new d90(parentComponent.R, 1);
      this.testModeHandler = new ca0(parentComponent.R, 0);
      // Unlike its neighbours this handler comes from j72.a rather than a72.c or a direct
      // constructor, yet it enters the registry like the others.
      this.privacyApiHandler = j72.a(ek.u);
      this.topicsService = new sw0(parentComponent.h);
      this.topicsHandler = new e90(this.topicsService, 1);
      // The 9 given to d72 equals the number of w calls that follow; each w pairs a string key
      // with a handler, and A() yields the finished e72.
      d72 handlerBuilder = new d72(9);
      handlerBuilder.w("setCookie", this.cookieHandler);
      handlerBuilder.w("setRenderInBrowser", this.renderInBrowserHandler);
      handlerBuilder.w("contentUrlOptedOutSetting", this.optOutHandler);
      handlerBuilder.w("contentVerticalOptedOutSetting", this.verticalOptOutHandler);
      handlerBuilder.w("setAppMeasurementConsentConfig", this.consentConfigHandler);
      handlerBuilder.w("setInspectorGesture", this.inspectorGestureHandler);
      handlerBuilder.w("setTestMode", this.testModeHandler);
      handlerBuilder.w("setPrivacyPreservingApiConsent", this.privacyApiHandler);
      handlerBuilder.w("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
      this.bridgeRegistry = handlerBuilder.A();
      // Combines the two-entry bridgeMap with the nine-entry registry; the hub is later one of the
      // inputs of adRequestService.
      this.bridgeHub = new m90(this.bridgeMap, this.bridgeRegistry);
      this.configReader = new lz0(parentComponent.v0, parentComponent.t, parentComponent.a0, parentComponent.o);
      this.sdkLoader = a72.c(new ic0(appContext, this.workerPool, 1));
      // Reads configReader and sdkLoader, both assigned just above; loaderModule is used only
      // here.
      this.adLoader = a72.c(new hf0(loaderModule, parentComponent.r, this.configReader, this.sdkLoader, parentComponent.Z, 1));
      this.sessionStore = a72.c(new k70(parentComponent.h, parentComponent.j0, 15));
      this.startupTasks = new ic0(taskModule, this.sessionStore, 3);
      // c72.c returns a b72; the local keeps that type for bannerLoader, while the field stores
      // the same object cast to c72, which throws ClassCastException during construction if it is
      // not one.
      b72 contextInstance = c72.c(contextValue);
      this.contextRef = (c72) contextInstance;
      // bannerLoader is later wrapped again by interstitialLoader, viewLoader, socketLoader,
      // batchHandler, batchQueue and metricsSource.
      this.bannerLoader = a72.c(new ma0(this.signalsProvider, contextInstance, 4));
      this.interstitialLoader = a72.c(new l70(this.bannerLoader, defaultProvider, 6));
      this.nativeLoader = a72.c(new ma0(this.settingsProvider, parentComponent.z, 5));
      this.preloadCache = a72.c(new ab0(this.timeout, parentComponent.o, parentComponent.j0, 2));
      // nativeLoader, defaultProvider and preloadCache are combined here by zz; adInfoSource and
      // metricsProvider take the same three inputs through xz and db0.
      this.rewardedLoader = a72.c(new zz(this.nativeLoader, defaultProvider, this.preloadCache, 5));
      this.adSizeProvider = new db0(storageModule, this.storage);
      this.fullscreenHelper = new ai0(coreModule, 0);
      this.appOpenLoader = a72.c(new eb0(parentComponent.R, this.appContextModule, this.workerPool, 7));
      this.adStateTracker = new k70(this.appOpenLoader, defaultProvider, 10);
      this.eventBus = new es0(this.webViewFactory);
      this.eventDispatcher = a72.c(new r70(this.webViewFactory, this.eventBus, 6));
      this.adCache = a72.c(new ce0(this.consentSource, this.webViewFactory, 8));
      this.wrapperFactory = new x5.u_2(defaultProvider, 11);
      this.lifecycleHook = new pd0(this.wrapperFactory, parentComponent.n, 7);
      this.videoLoader = a72.c(new xz(parentComponent.r, parentComponent.j0, this.appContextModule, 1));
      this.mediationSource = a72.c(new l70(parentComponent.r, this.videoLoader, 1));
      // mediationHandler wraps mediationSource and goes to both configLoader and mediaLoader, so
      // both see the same handler.
      this.mediationHandler = new bf0(this.mediationSource);
      this.configLoader = new lr0(
         parentComponent.h,
         this.mediationHandler,
         parentComponent.y,
         this.mediationSource,
         this.sessionStore,
         this.appContextModule,
         this.settingsProvider,
         parentComponent.n0,
         1
      );
      // Takes the parent's p0, which the dispatch builder below also receives directly.
      this.windowTracker = new sc0(parentComponent.p0, this.appContextModule, parentComponent.h, parentComponent.i0, 1);
      this.cookieJar = new o00(parentComponent.r, this.appContextModule, 7);
      // One item, baseProvider, and no collection entries; nativeAdHandler and errorReporter both
      // take this same list.
      List handlerItems = new ArrayList<>(1);
      List handlerCollections = Collections.emptyList();
      handlerItems.add(baseProvider);
      this.handlerList = new i72(handlerItems, handlerCollections);
      this.nativeAdHandler = new bb0(
         defaultProvider, parentComponent.h, this.handlerList, 4
      );
      this.webSettings = new wj0(defaultProvider, parentComponent.u, parentComponent.I, parentComponent.q0, 1);
      this.ratingService = new ce0(this.webViewFactory, defaultProvider, 10);
      this.errorReporter = new v90(this.handlerList, 8);
      this.timeProvider = new ze0(appContext);
      this.timeSource = new z90(this.timeProvider, 9);
      this.networkProbe = new o00(parentComponent.h, defaultProvider, 8);
      this.eventTracker = new cb0(this.eventBus, this.eventDispatcher, parentComponent.h, 3);
      this.pingSender = new z90(this.contextRef, 10);
      this.analyticsClient = new tk(
         defaultProvider, this.appContextModule, parentComponent.i, parentComponent.j0, 4
      );
      this.adUnitService = new qd0(defaultProvider, parentComponent.h, 10);
      this.adUnitLoader = a72.c(new eb0(parentComponent.W, parentComponent.h, defaultProvider, 8));
      this.adUnitHandler = new qd0(this.adUnitLoader, defaultProvider, 9);
      this.pageLoader = new sc0(defaultProvider, parentComponent.h, parentComponent.i, parentComponent.Q, 3);
      this.viewStateHandler = new l70(defaultProvider, parentComponent.h, 9);
      this.layoutHandler = new z90(defaultProvider, 8);
      this.notificationHandler = new bb0(parentComponent.J, defaultProvider, parentComponent.h, 5);
      this.messageRouter = new x5.u_2(defaultProvider, 12);
      this.dialogHandler = new ca0(parentComponent.t0, 9);
      this.playbackHandler = new ce0(defaultProvider, parentComponent.i0, 9);
      this.pollTimer = af.b0_2.c(parentComponent.u, 5);
      this.richMediaLoader = new y41(
         parentComponent.n, baseProvider, parentComponent.w, this.webViewFactory, this.appContextModule, this.pollTimer, parentComponent.u, parentComponent.D
      );
      this.richMediaHandler = new pd0(defaultProvider, parentComponent.h, 8);
      // Wrapped like contextValue; statsHandler is the only object built from it.
      b72 cachedInstance = c72.c(cachedValue);
      this.cachedContext = (c72) cachedInstance;
      this.statsHandler = new z90(cachedInstance, 7);
      this.trafficHandler = new r70(this.scheduledRunner, this.workerPool, 9);
      this.sessionHandler = new sc0(defaultProvider, parentComponent.K, this.appContextModule, baseProvider, 2);
      this.logger = new r70(defaultProvider, parentComponent.R, 8);
      this.networkPolicy = new ez0(defaultProvider, parentComponent.n, baseProvider, this.webViewFactory, this.appContextModule, parentComponent.V, 1);
      this.uploadQueue = new k70(defaultProvider, this.appContextModule, 14);
      this.networkClient = new wj0(parentComponent.h, parentComponent.i0, parentComponent.n, defaultProvider, 2);
      this.retryPolicy = new ke0(defaultProvider, this.appContextModule, parentComponent.g0, 2);
      this.backoffTimer = new z90(parentComponent.h, 6);
      this.cacheCleaner = new wx0(parentComponent.h, defaultProvider, this.appContextModule, parentComponent.i, 3);
      this.errorListener = new v90(defaultProvider, 9);
      this.startupChecker = new w51(parentComponent.l0, parentComponent.h, defaultProvider, parentComponent.n, this.topicsService, this.appContextModule, 0);
      // The two counts match the calls below: thirty-seven handlers go through c and one through
      // b, so keep them in step when a handler is added, removed or moved.
      xc0 dispatchBuilder = new xc0(37, 1);
      // lifecycleHook is the only handler added through b; all others below go through c.
      dispatchBuilder.b(this.lifecycleHook);
      dispatchBuilder.c(this.configLoader);
      dispatchBuilder.c(this.windowTracker);
      dispatchBuilder.c(this.cookieJar);
      dispatchBuilder.c(this.nativeAdHandler);
      dispatchBuilder.c(this.webSettings);
      dispatchBuilder.c(this.ratingService);
      dispatchBuilder.c(this.errorReporter);
      dispatchBuilder.c(this.timeSource);
      dispatchBuilder.c(this.networkProbe);
      dispatchBuilder.c(this.eventTracker);
      dispatchBuilder.c(this.pingSender);
      dispatchBuilder.c(this.analyticsClient);
      dispatchBuilder.c(this.adUnitService);
      dispatchBuilder.c(this.adUnitHandler);
      dispatchBuilder.c(this.pageLoader);
      // Two entries come straight from the parent, p0 and s0, instead of from fields of this
      // component.
      dispatchBuilder.c(this.parentComponent.p0);
      dispatchBuilder.c(this.viewStateHandler);
      dispatchBuilder.c(this.parentComponent.s0);
      dispatchBuilder.c(this.layoutHandler);
      dispatchBuilder.c(this.notificationHandler);
      dispatchBuilder.c(this.messageRouter);
      dispatchBuilder.c(this.dialogHandler);
      dispatchBuilder.c(this.playbackHandler);
      dispatchBuilder.c(this.richMediaLoader);
      dispatchBuilder.c(this.richMediaHandler);
      dispatchBuilder.c(this.statsHandler);
      dispatchBuilder.c(this.trafficHandler);
      dispatchBuilder.c(this.sessionHandler);
      dispatchBuilder.c(this.logger);
      dispatchBuilder.c(this.networkPolicy);
      dispatchBuilder.c(this.uploadQueue);
      dispatchBuilder.c(this.networkClient);
      dispatchBuilder.c(this.retryPolicy);
      dispatchBuilder.c(this.backoffTimer);
      dispatchBuilder.c(this.cacheCleaner);
      dispatchBuilder.c(this.errorListener);
      dispatchBuilder.c(this.startupChecker);
      this.dispatchChain = dispatchBuilder.f();
      // Joins the finished dispatchChain with executor; the result is passed on to
      // adRequestHandler.
      this.componentRunner = new o51(parentComponent.h, this.dispatchChain, this.executor, parentComponent.a0);
      this.prefetcher = a72.c(new fe0(parentComponent.r, parentComponent.n0, this.appContextModule, this.workerPool, 0));
      this.prefetchTimer = af.b0_2.c(this.prefetcher, 1);
      // No items and a single collection entry, prefetchTimer, the reverse of featureList's shape.
      List prefetchItems = Collections.emptyList();
      List prefetchCollections = new ArrayList<>(1);
      prefetchCollections.add(this.prefetchTimer);
      this.prefetchList = new i72(prefetchItems, prefetchCollections);
      this.prefetchQueue = a72.c(new c90(this.prefetchList, 3));
      // Eleven inputs, most of them built above; the same instance is shared by viewPresenter and
      // adRequestService.
      this.adRequestHandler = new ue0(
         this.consentSource,
         parentComponent.i,
         this.eventBus,
         this.requestFactory,
         this.eventDispatcher,
         this.adCache,
         parentComponent.l0,
         this.scheduledRunner,
         this.componentRunner,
         this.appContextModule,
         this.prefetchQueue
      );
      this.viewPresenter = new tv0(
         parentComponent.h,
         this.adRequestHandler,
         this.clientFactory,
         this.loggerFactory,
         parentComponent.l0
      );
      // reportLoader feeds reportHandler, which becomes an item of interceptorList, and is read
      // again later by reportQueue.
      this.reportLoader = a72.c(new pd0(this.viewPresenter, parentComponent.l0, 6));
      this.reportHandler = a72.c(new o00(this.reportLoader, defaultProvider, 6));
      // Five items in the order startupTasks, interstitialLoader, rewardedLoader, adStateTracker,
      // reportHandler, and two collection entries, adSizeProvider then fullscreenHelper.
      List interceptorItems = new ArrayList<>(5);
      List interceptorCollections = new ArrayList<>(2);
      interceptorItems.add(this.startupTasks);
      interceptorItems.add(this.interstitialLoader);
      interceptorItems.add(this.rewardedLoader);
      interceptorCollections.add(this.adSizeProvider);
      interceptorCollections.add(this.fullscreenHelper);
      interceptorItems.add(this.adStateTracker);
      interceptorItems.add(this.reportHandler);
      this.interceptorList = new i72(interceptorItems, interceptorCollections);
      // Returned by getConfigProvider and also passed to sdkBridge, so both see the same object.
      this.networkInterceptor = a72.c(new ae0(coreModule, this.interceptorList, 2));
      this.contextFactory = new cf0(appContext);
      this.settingsReader = a72.c(s6_2.x);
      // Needs adLoader, mediationHandler, webViewFactory, contextFactory and settingsReader first;
      // tagProvider and sdkBridge both read the result.
      this.mediaLoader = a72.c(
         new m11(
            this.adLoader,
            parentComponent.i,
            this.mediationHandler,
            parentComponent.y,
            this.webViewFactory,
            this.contextFactory,
            this.settingsReader,
            parentComponent.r,
            parentComponent.W,
            1
         )
      );
      // Wraps this component through c72.a, while the other context wrappers use c72.c;
      // displayStore, firstPartyRenderer and thirdPartyLoader receive it.
      b72 selfInstance = c72.a(this.selfRef);
      this.selfContext = (c72) selfInstance;
      this.displayStore = new lx0(this.webViewFactory, selfInstance);
      this.displayHelper = new f01(this.pollTimer, parentComponent.u);
      this.rtbRenderer = new lb0(this.consentSource, parentComponent.m0, this.displayStore, this.displayHelper, 0);
      this.rtbSignalsClient = a72.c(
         new tk(parentComponent.h, parentComponent.n, parentComponent.w0, this.executor, 0)
      );
      this.rtbTimer = new z90(parentComponent.G0, 2);
      // Nine inputs, including the static ek.s, rtbSignalsClient, signalsProvider and rtbTimer;
      // firstPartyRenderer reads the result.
      this.rendererSet = a72.c(
         new vo0(
            ek.s,
            this.webViewFactory,
            parentComponent.W,
            this.rtbSignalsClient,
            parentComponent.i,
            parentComponent.X,
            this.signalsProvider,
            this.rtbTimer,
            parentComponent.b0
         )
      );
      this.firstPartyRenderer = new gx0(
         selfInstance, this.webViewFactory, parentComponent.p, this.rendererSet, this.appContextModule, parentComponent.i, parentComponent.b0
      );
      this.recursiveRendererFactory = new ef0(appContext);
      this.activityTracker = new di0(coreModule);
      // Builds its own ef0 and di0 inputs just above, and reuses adLoader and sdkLoader.
      this.recursiveRenderer = new ak0(
         parentComponent.V,
         this.recursiveRendererFactory,
         this.activityTracker,
         this.adLoader,
         this.sdkLoader,
         1
      );
      this.thirdPartyLoader = new db0(this.webViewFactory, selfInstance, defaultProvider, 4);
      this.thirdPartyRenderer = new j01(
         this.consentSource,
         parentComponent.m0,
         parentComponent.x0,
         this.thirdPartyLoader
      );
      // Four string keys, kept in the order RTB, first-party, recursive, third-party; the
      // requireNonNull checks stop a null renderer from entering the map.
      AbstractMap rendererEntries = new LinkedHashMap<>(a.a_2.w0(4));
      Objects.requireNonNull(this.rtbRenderer, "provider");
      rendererEntries.put("RtbRendererAppOpenInterstitial", this.rtbRenderer);
      Objects.requireNonNull(this.firstPartyRenderer, "provider");
      rendererEntries.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
      Objects.requireNonNull(this.recursiveRenderer, "provider");
      rendererEntries.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
      Objects.requireNonNull(this.thirdPartyRenderer, "provider");
      rendererEntries.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRenderer);
      this.rendererMap = new e72(rendererEntries);
      // tagProvider and sdkBridge share this one supplier over rendererMap.
      this.rendererSupplier = a72.c(new v90(this.rendererMap, 2));
      this.tagProvider = new xy0(
         parentComponent.n, this.rendererSupplier, this.adLoader, this.mediaLoader
      );
      // Eleven inputs; adRequestService receives the result as one of its own inputs.
      this.sdkBridge = new oz0(
         parentComponent.h,
         this.consentSource,
         this.adLoader,
         this.networkInterceptor,
         this.mediaLoader,
         parentComponent.Z,
         this.rendererSupplier,
         parentComponent.n,
         this.sdkLoader,
         this.executor,
         this.tagProvider
      );
      // adViewFactory and socketFactory take the same mediationModule and mediationSource with the
      // same trailing 1 but are different classes.
      this.adViewFactory = new fc0(mediationModule, this.mediationSource, 1);
      this.viewLoader = a72.c(new pd0(this.bannerLoader, defaultProvider, 4));
      // Two items and no collection entries; viewListSource wraps the list and goes to
      // adRequestService.
      List viewItems = new ArrayList<>(2);
      List viewCollections = Collections.emptyList();
      viewItems.add(this.adViewFactory);
      viewItems.add(this.viewLoader);
      this.viewList = new i72(viewItems, viewCollections);
      this.viewListSource = a72.c(new x5.u_2(this.viewList, 4));
      this.nullContext = (c72) c72.c(null);
      this.networkStatus = new ys0(parentComponent.h);
      this.networkTracker = new zu0(parentComponent.z0);
      // One connectivityMonitor is shared by connectionChecker and proxySource; its networkTracker
      // and a7.e_2.K inputs are also given to sessionCache.
      this.connectivityMonitor = new ou0(
         parentComponent.h, a7.e_2.K, parentComponent.y0, this.networkTracker, parentComponent.A0, parentComponent.H
      );
      this.connectionChecker = new lt0(
         this.networkStatus, this.connectivityMonitor, parentComponent.H, parentComponent.h, parentComponent.i
      );
      // proxyFactory feeds proxySource, which feeds networkPolicy2, the single value of
      // networkMap.
      this.proxyFactory = new hs0(this.webViewFactory);
      this.proxySource = new ds0(this.proxyFactory, this.connectivityMonitor);
      this.networkPolicy2 = new ns0(
         parentComponent.h, this.appContextModule, this.proxySource, parentComponent.n, this.clientFactory, this.executor
      );
      AbstractMap networkEntries = new LinkedHashMap<>(a.a_2.w0(1));
      networkEntries.put("Network", this.networkPolicy2);
      this.networkMap = new g72(networkEntries);
      this.socketFactory = new ec0(mediationModule, this.mediationSource, 1);
      this.socketLoader = a72.c(new ma0(this.bannerLoader, defaultProvider, 3));
      // adInfoProvider is wrapped by adInfoLoader together with infoModule, the only place
      // infoModule is used.
      this.adInfoProvider = a72.c(
         new lk0(parentComponent.h, this.appContextModule, parentComponent.i, parentComponent.l0, parentComponent.I, parentComponent.H, 1)
      );
      this.adInfoLoader = a72.c(new ae0(infoModule, this.adInfoProvider, 1));
      this.adInfoSource = a72.c(
         new xz(this.nativeLoader, defaultProvider, this.preloadCache, 3)
      );
      this.serviceFactory = new rj0(storageModule, this.storage, 1);
      this.serviceHelper = new bi0(coreModule, 1);
      this.serviceHandler = new o00(this.appOpenLoader, defaultProvider, 5);
      this.trackerFactory = new at0(parentComponent.h, parentComponent.J);
      this.trackerHandler = a72.c(new pd0(this.trackerFactory, defaultProvider, 5));
      // Six items and two collection entries, adding in interleaved order; the items run from
      // socketFactory to trackerHandler, and the collection entries are serviceFactory then
      // serviceHelper.
      List trackerItems = new ArrayList<>(6);
      List trackerCollections = new ArrayList<>(2);
      trackerItems.add(this.socketFactory);
      trackerItems.add(this.socketLoader);
      trackerItems.add(this.adInfoLoader);
      trackerItems.add(this.adInfoSource);
      trackerCollections.add(this.serviceFactory);
      trackerCollections.add(this.serviceHelper);
      trackerItems.add(this.serviceHandler);
      trackerItems.add(this.trackerHandler);
      this.trackerList = new i72(trackerItems, trackerCollections);
      // trackerFilter and sessionManager share this one pool.
      this.trackerPool = new ug0(this.trackerList);
      this.trackerFilter = new ct0(this.networkMap, this.trackerPool);
      this.sessionTracker = new fu0(parentComponent.h, parentComponent.n);
      this.sessionFilter = new ut0(this.sessionTracker);
      // Chain of sessionTracker, sessionFilter and consentSource; adRequestService receives the
      // result.
      this.sessionRouter = new xt0(this.sessionFilter, this.consentSource);
      this.sessionSource = new du0(parentComponent.h, parentComponent.n);
      this.sessionCache = new tu0(
         parentComponent.h,
         parentComponent.B0,
         parentComponent.C0,
         this.networkTracker,
         a7.e_2.K
      );
      this.sessionBridge = new pt0(this.sessionSource, this.sessionCache);
      // AdsComponent.J and AdsComponent.I are static methods given the parent as their argument,
      // unlike the plain field reads elsewhere.
      this.sessionManager = new au0(
         this.trackerPool,
         this.sessionBridge,
         this.consentSource,
         this.appContextModule,
         parentComponent.i,
         AdsComponent.J(parentComponent),
         this.executor,
         AdsComponent.I(parentComponent)
      );
      // The top of the graph: thirteen inputs built above, gathered into one zd0 that
      // getRequestHandler hands out.
      this.adRequestService = a72.c(
         new zd0(
            this.rendererFactory,
            this.appContextModule,
            this.consentSource,
            this.bridgeHub,
            this.sdkBridge,
            this.viewListSource,
            this.nullContext,
            this.connectionChecker,
            this.adRequestHandler,
            this.trackerFilter,
            this.sdkLoader,
            this.sessionRouter,
            this.sessionManager
         )
      );
      // From here each object pairs a module argument (storageModule, coreModule or
      // mediationModule) with a shared source, reusing classes seen earlier with different inputs.
      this.trustedSource = new eb0(storageModule, this.storage);
      // ticker, pingTicker and beatSink are all vh0 over coreModule and differ only in the
      // trailing int.
      this.ticker = new vh0(coreModule, 0);
      this.pingLoader = new ae0(mediationModule, this.mediationSource, 0);
      this.pingScheduler = new bq0(this.storage, 0);
      this.pingTicker = new vh0(coreModule, 1);
      this.batchFactory = new af0(appContext);
      this.batchLoader = new m70(mediationModule, this.mediationSource, 2);
      this.batchHandler = a72.c(
         new ce0(this.bannerLoader, defaultProvider, 6)
      );
      this.batchSource = new hc0(storageModule, this.storage, 1);
      this.batchOrganizer = new ci0(coreModule, 0);
      this.batchStarter = new ai0(coreModule, 1);
      this.batchWorker = new yb0(mediationModule, this.mediationSource, 1);
      this.batchQueue = a72.c(new k70(this.bannerLoader, defaultProvider, 7));
      this.batchBroker = new ie0(storageModule, this.storage, defaultProvider, 1);
      this.heartbeat = new zh0(coreModule, 0);
      this.beatSource = new wh0(coreModule, 2);
      this.beatPolicy = new yh0(coreModule, 2);
      this.beatSink = new vh0(coreModule, 2);
      this.metricsLoader = a72.c(new n70(mediationModule, this.mediationSource, 2));
      this.metricsHandler = a72.c(new e90(this.prefetcher, 2));
      this.metricsSource = a72.c(new qd0(this.bannerLoader, defaultProvider, 5));
      this.metricsProvider = a72.c(
         new db0(this.nativeLoader, defaultProvider, this.preloadCache, 2)
      );
      this.metricsStore = new ke0(storageModule, this.storage);
      this.flushSignal = new wh0(coreModule, 1);
      this.flushTicker = new wh0(coreModule, 0);
      this.reportQueue = a72.c(new k70(this.reportLoader, defaultProvider, 12));
      this.eventHandler = new bb0(storageModule, this.storage);
      this.eventSink = new ci0(coreModule, 1);
      // The builder comes from i72.a with counts 0 and 2, matching the two b calls that follow.
      xc0 eventBuilder = i72.a(0, 2);
      eventBuilder.b(this.eventHandler);
      eventBuilder.b(this.eventSink);
      this.eventChain = eventBuilder.f();
      this.eventSource = a72.c(new c90(this.eventChain, 2));
      this.jobSink = new xh0(coreModule, 0);
      this.jobFactory = new fi0();
      this.jobHelper = new bi0(coreModule, 0);
      this.jobPolicy = new yh0(coreModule, 1);
      // Counts 0 and 1 match the single b call; the chain holds only jobPolicy.
      xc0 jobBuilder = i72.a(0, 1);
      jobBuilder.b(this.jobPolicy);
      this.jobChain = jobBuilder.f();
      this.jobSource = a72.c(new x5.u_2(this.jobChain, 3));
      this.jobRunner = new xh0(coreModule, 2);
      this.jobScheduler = new yh0(coreModule, 0);
   }

   /**
    * Each call builds a new d80 from the parent, this component and the three arguments, so
    * separate calls never share a session object.
    */
   @Override
   public final jb0 createSession(ia1 config, jj0 options, v20 listener) {
      return new d80(this.parentComponent, this.selfRef, config, options, listener);
   }

   /**
    * Calls b() on adRequestService; the cast throws ClassCastException if the returned object is
    * not an xd0.
    */
   @Override
   public final xd0 getRequestHandler() {
      Object handler = this.adRequestService.b();
      return (xd0) handler;
   }

   /**
    * Calls b() on networkInterceptor and casts to kf0, failing the same way on another type.
    */
   @Override
   public final kf0 getConfigProvider() {
      Object provider = this.networkInterceptor.b();
      return (kf0) provider;
   }

   /**
    * Reads field o of coreModule on each call without going through any provider.
    */
   @Override
   public final r81 getAppSettings() {
      return this.coreModule.o;
   }

   /**
    * Calls b() on executor, built from the parent's H, and casts the result to yc1.
    */
   @Override
   public final yc1 getClock() {
      return (yc1) this.executor.b();
   }

   /**
    * Uses the static df0.c on the raw appContext rather than the stored appContextModule instance.
    */
   @Override
   public final aa1 getEnvironment() {
      return df0.c(this.appContext);
   }
}
