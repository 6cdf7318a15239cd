/*
 * Builds and holds a graph of ad-serving objects. The constructor keeps four of its arguments as
 * fields. It turns the rest, with providers read from the parent AdsComponent and from
 * KeySerializationRegistry, into factories, most of them wrapped in CachedProvider.of. Each object
 * is made from objects created on earlier lines, so data flows down the constructor in a fixed
 * order: serialization and keyset providers, clock and task providers, the runner bundle set, the
 * view setting maps, the renderer map, the result and listener pipelines, and last the request
 * handler. Callers reach the graph through getRequestHandler, getLoader and the two subcomponent
 * factories.
 */
package ads;

import result.ResultKt;
import app.crypto.serialization.KeySerializationRegistry;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Every field is assigned exactly once, inside the constructor. No method shown here reassigns any
 * of them, so after construction the graph is fixed for the life of the instance.
 */
public final class AppComponentImpl extends BaseAppComponent {
    /**
     * A reference to this component that newSubcomponentA and newSubcomponentB hand to each child
     * component they create, so children can reach the parent's providers.
     */
    public final AppComponentImpl self = this;
    /**
     * The parent component. Its context, executor and the many providers it exposes are read
     * throughout the constructor, and it is passed on to every subcomponent.
     */
    public final AdsComponent component;
    public final ModuleContext moduleContext;
    public final BundleHolder bundleHolder;
    public final KeyFactory keyFactory;
    /**
     * This field and every field down to runnerViewProvider4 are declared non-final. They are
     * still written only once, in the constructor, in the same order as they are declared.
     */
    public Provider configProvider;
    public ConfigHelper configHelper;
    public PipelineHelper pipelineHelper;
    public Provider pipelineProvider;
    public Provider serializerProvider;
    /**
     * Holds the InstanceFactory that wraps serializerInput. parserProvider and
     * runnerDispatchProvider both take this same wrapper.
     */
    public InstanceFactory serializerRef;
    public Provider parserProvider;
    public Provider codecProvider;
    public KeysetHelper keysetHelper;
    public Provider keysetProvider;
    public Provider keysetWrapperProvider;
    public Provider streamProvider;
    public Provider streamHelperProvider;
    public Provider streamFactoryProvider;
    public Provider streamWrapperProvider;
    public Provider streamStateProvider;
    public SourceHelper sourceHelper;
    public SourceWrapper sourceWrapper;
    public Provider streamSourceProvider;
    public ConfigFactory sourceFactory;
    public Provider sourceProvider;
    public Provider sourceCacheProvider;
    /**
     * Maps SourceType.SIGNALS and SourceType.RENDERER to their cached providers. sourceSetHelper
     * is built on top of it.
     */
    public ProviderMapFactory sourceMap;
    public SourceSetHelper sourceSetHelper;
    public Provider sourceSetProvider;
    public ProviderSetFactory sourceListHolder;
    public Provider sourceListProvider;
    public ProviderSetFactory sourceListHolder2;
    public Provider listenerProvider;
    public Provider callbackProvider;
    public CallbackHelper callbackHelper;
    public Provider callbackWrapperProvider;
    public ClockHelper clockHelper;
    public ClockWrapper clockWrapper;
    public ClockRegistry clockRegistry;
    public ClockSource clockSource;
    public Provider clockProvider;
    public ProviderSetFactory clockListHolder;
    public ClockListWrapper clockListWrapper;
    public Provider taskProvider;
    public Provider taskListProvider;
    public TaskHelper taskHelper;
    public Provider taskHolderProvider;
    public Provider taskWrapperProvider;
    public support.TaskFactory taskFactory;
    public TaskManager taskManager;
    public TaskConfigHelper taskConfigHelper;
    /**
     * Despite its name, this is a KeysetWrapperFactory built over taskConfigHelper. It becomes one
     * of the individual entries of runnerBundleList.
     */
    public KeysetWrapperFactory taskConfigProvider;
    public ProviderSetFactory taskConfigList;
    public TaskRunner taskRunner;
    public Provider runnerProvider;
    public Provider runnerHelperProvider;
    public RunnerConfigHelper runnerConfigHelper;
    public RunnerFactory runnerFactory;
    public RunnerInitHelper runnerInitHelper;
    public RunnerInitFactory runnerInitProvider;
    public RunnerStateHelper runnerStateHelper;
    public RunnerStateFactory runnerStateProvider;
    public TaskWrapperFactory runnerCleanupHelper;
    public CleanupFactory runnerCleanupProvider;
    public RunnerLoaderHelper runnerLoaderHelper;
    public LoaderFactory runnerLoaderProvider;
    public RunnerInitFactory runnerLoaderProvider2;
    public DispatchHelper runnerDispatchHelper;
    public LoaderFactory runnerDispatchProvider;
    public SharedTaskFactory runnerTaskHelper;
    public RunnerTaskFactory runnerTaskProvider;
    public Provider runnerTaskProvider2;
    public RunnerTaskFactory runnerTaskProvider3;
    public RunnerInitHelper runnerTaskHelper2;
    public CodecFactory runnerTaskFactory;
    public LoaderFactory runnerTaskProvider4;
    public RunnerStateHelper runnerTaskHelper3;
    public support.TaskFactory runnerTaskFactory2;
    public RunnerConfigFactory runnerConfigProvider;
    public TaskWrapperFactory runnerConfigHelper2;
    public Provider runnerConfigProvider2;
    public RunnerBundle runnerBundle;
    public TaskManager runnerBundleHelper;
    public InstanceFactory runnerBundleRef;
    public LoaderFactory runnerBundleProvider;
    public ListenerFactory runnerBundleFactory;
    public RunnerInitHelper runnerBundleHelper2;
    public ListenerFactory runnerBundleFactory2;
    public BundleHelper runnerBundleHelper3;
    public ConfigFactory runnerBundleFactory3;
    public RunnerStateFactory runnerBundleHelper4;
    public TaskProviderFactory runnerBundleHelper5;
    public LoaderFactory runnerBundleProvider2;
    public TaskRunner runnerBundleRunner;
    public CleanupFactory runnerBundleProvider3;
    public BundleSupport bundleSupport;
    public BundleAssembler bundleAssembler;
    /**
     * The set built from the 38 runner entries and the single taskManager collection.
     * runnerViewHelper is the one object built from it.
     */
    public ProviderSetFactory runnerBundleList;
    public Provider runnerViewProvider;
    public RunnerViewHelper runnerViewHelper;
    public Provider runnerViewProvider3;
    public Provider runnerViewProvider2;
    public ProviderSetFactory runnerViewList;
    public Provider runnerViewProvider4;
    /**
     * From here to the end of the field list, every field is final and is set in the constructor
     * after runnerViewProvider4.
     */
    public final ViewBinder viewBinder;
    public final ViewHelper viewHelper;
    public final Provider viewProvider;
    public final Provider viewProvider2;
    public final ProviderSetFactory viewList;
    public final Provider loaderProvider;
    public final ViewFactory viewFactory;
    public final LoaderFactory viewProvider4;
    public final CleanupFactory viewProvider5;
    public final ProviderMapFactory viewMap;
    public final CleanupFactory viewProvider6;
    public final ViewSettingFactory viewHelper2;
    public final Provider viewProvider7;
    public final support.TaskFactory viewFactory2;
    public final support.TaskFactory viewFactory3;
    public final ViewSettingFactory viewHelper3;
    public final RunnerConfigFactory viewHelper4;
    public final Provider viewProvider8;
    public final ViewHelperFactory viewHelper5;
    public final ProviderMapFactory viewMap2;
    public final ViewMapHelper viewMapHelper;
    public final ViewSourceHelper viewSourceHelper;
    public final Provider viewProvider9;
    public final Provider trackingProvider;
    public final BundleViewHelper bundleViewHelper;
    public final Provider viewProvider11;
    public final Provider loaderPipelineProvider;
    /**
     * Wraps this component itself, so objects built later in the constructor can be handed the
     * component that is still being built.
     */
    public final InstanceFactory viewRef;
    public final ViewBindingHelper viewBindingHelper;
    public final ConfigLookup configLookup;
    public final RtbBannerRendererFactory rtbBannerRendererFactory;
    public final Provider viewProvider13;
    public final ModuleBinding moduleBinding;
    public final Provider bannerLoaderProvider;
    public final Provider viewProvider15;
    public final FirstPartyRenderer firstPartyRenderer;
    public final FirstPartyDelayBannerRenderer firstPartyDelayBannerRenderer;
    public final SourceHelper firstPartyBannerRenderer;
    public final RendererSwitchHelper rendererSwitchHelper;
    public final BundleExtraHelper bundleExtraHelper;
    public final RendererConfigHelper rendererConfigHelper;
    public final ModuleRendererHelper moduleRendererHelper;
    public final KeyRendererHelper keyRendererHelper;
    public final Provider viewProvider16;
    public final RecursiveBannerRenderer recursiveBannerRenderer;
    public final RunnerStateHelper viewHelper22;
    public final ThirdPartyBannerRenderer thirdPartyBannerRenderer;
    public final SwitcherFactory recursiveRendererSwitcher;
    public final CustomRendererConfig customRendererConfig;
    public final CustomRendererFactory customRendererFactory;
    /**
     * Maps seven renderer names to their factories. rendererMapProvider wraps it in one cached
     * CleanupFactory.
     */
    public final ProviderMapFactory rendererMap;
    public final Provider rendererMapProvider;
    public final RendererSelector rendererSelector;
    public final RendererPipeline rendererPipeline;
    public final EventFactory eventFactory;
    public final Provider viewProvider18;
    public final ProviderSetFactory viewList2;
    public final Provider viewProvider19;
    /**
     * Built from a null input through InstanceFactory.ofNullable. It is passed to
     * RequestHandlerFactory.
     */
    public final InstanceFactory viewRef2;
    public final ResultAdapter resultAdapter;
    public final ResultOptions resultOptions;
    public final ResultProcessor resultProcessor;
    public final ResultHandler resultHandler;
    public final ResultSource resultSource;
    public final ResultSourceHelper resultSourceHelper;
    public final ResultPipeline resultPipeline;
    /**
     * A collection with a single entry, resultPipeline. listenerCollection combines it with
     * listenerSet.
     */
    public final ProviderCollectionFactory resultPipelines;
    public final EventHandlerFactory eventHandlerFactory;
    public final Provider viewProvider21;
    public final Provider viewProvider22;
    public final Provider viewProvider23;
    public final Provider viewProvider24;
    public final StreamStateFactory viewHelper37;
    public final ModuleOptionFactory viewHelper38;
    public final RunnerInitFactory viewHelper39;
    public final AdapterTarget adapterTarget;
    public final Provider viewProvider25;
    public final Provider viewProvider26;
    public final ProviderSetFactory viewList3;
    public final ListenerSet listenerSet;
    public final ListenerCollection listenerCollection;
    public final FormatUnit formatUnit;
    public final FormatUnitWrapper formatUnitWrapper;
    public final FormatUnitHandler formatUnitHandler;
    public final DataUnit dataUnit;
    public final DataUnitOptions dataUnitOptions;
    public final DataUnitPair dataUnitPair;
    public final AdUnitHandler adUnitHandler;
    /**
     * The last object built from the view-side graph. getRequestHandler returns the instance this
     * provider caches.
     */
    public final Provider requestHandlerProvider;
    public final SwitcherFactory viewHelper50;
    public final ModuleValueFactory viewHelper51;
    public final EventListFactory viewHelper52;
    public final CallbackHelper viewHelper53;
    public final ModuleValueFactory viewHelper54;
    public final BundleOptionHelper viewHelper55;
    public final BundleStateFactory viewHelper56;
    public final Provider viewProvider28;
    public final StreamEventFactory viewHelper57;
    public final ModuleStateFactory viewHelper58;
    public final EventMergeFactory viewHelper59;
    public final Provider viewProvider29;
    public final StreamHelperFactory viewHelper60;
    public final ModuleConfigFactory viewHelper61;
    public final SourceWrapper viewHelper62;
    public final ModuleWrapperFactory viewHelper63;
    public final ModuleSourceFactory viewHelper64;
    public final ModuleValueFactory viewHelper65;
    public final Provider viewProvider30;
    public final Provider viewProvider31;
    public final Provider viewProvider32;
    public final Provider viewProvider33;
    public final Provider viewProvider34;
    public final ModuleStateFactory viewHelper66;
    public final RunnerStateHelper viewHelper67;
    public final ModuleConfigFactory viewHelper68;
    public final ProviderSetFactory viewList4;
    public final Provider viewProvider35;
    public final ModuleEntryFactory viewHelper69;
    public final DefaultModuleFactory viewHelper70;
    public final ModuleOptionFactory viewHelper71;
    public final KeyOptionHelper viewHelper72;
    public final TaskProviderFactory viewHelper73;
    public final ModuleWrapperFactory viewHelper74;
    public final ModuleWrapperFactory viewHelper75;
    public final ModuleEventHelper viewHelper76;
    public final ModuleEntryFactory viewHelper77;
    public final ListenerFactory viewHelper78;
    public final KeyEventHelper viewHelper79;
    public final ModuleSourceFactory viewHelper80;
    public final ProviderSetFactory viewList5;
    public final Provider viewProvider36;
    public final ModuleEntryFactory viewHelper81;
    public final ModuleSourceFactory viewHelper82;

    /**
     * Objects are built strictly top to bottom, and each new object takes only fields or locals
     * created before it. Moving a line above one of its inputs would pass a null field into a
     * constructor. Only component, moduleContext, bundleHolder and keyFactory are kept as fields.
     * The other parameters are used only while the constructor runs.
     */
    public AppComponentImpl(
            AdsComponent component,
            TaskConfig taskConfig,
            KeyFactory keyFactory,
            providers.EventContext eventContext,
            ResultKt configResult,
            ChooserState chooserState,
            ResultKt streamResult,
            ModuleContext moduleContext,
            BundleHolder bundleHolder,
            TrackingModule trackingModule,
            RendererConfig rendererConfig,
            ProviderSetBuilder builderModule,
            SerializerInput serializerInput,
            BundleInput bundleInput
    ) {
        // The four stored arguments are assigned first. Later lines read component's providers and
        // pass bundleHolder, moduleContext and keyFactory to helpers.
        this.component = component;
        this.moduleContext = moduleContext;
        this.bundleHolder = bundleHolder;
        this.keyFactory = keyFactory;
        // A cached config factory over the component's context and executor. configHelper and
        // runnerFactory both read it.
        this.configProvider = CachedProvider.of(new ConfigFactory(component.context, component.executor, 15));
        // Combines configResult with configProvider. It later becomes the first individual entry
        // of viewItems.
        this.configHelper = new ConfigHelper(configResult, configProvider, 3);
        this.pipelineHelper = new PipelineHelper(component.context);
        // Caches the static pipeline from KeySerializationRegistry. serializerProvider,
        // streamHelperProvider, runnerBundleFactory and viewBinder all share this one cached
        // provider.
        this.pipelineProvider = CachedProvider.of(KeySerializationRegistry.pipeline);
        // A cached serializer built from pipelineHelper and pipelineProvider, so both must exist
        // first. parserProvider, sourceSetHelper and bannerLoaderProvider read it.
        this.serializerProvider = CachedProvider.of(
                new SerializerFactory(component.context, pipelineHelper, component.info, Serializers.defaultSerializer, pipelineProvider, 1));
        Factory serializerRef;
        // InstanceFactory.ofNullable accepts a serializerInput that may be null. The wrapper is
        // stored both in the field and in the local of the same name, and parserProvider receives
        // the local.
        this.serializerRef = (InstanceFactory) (serializerRef = InstanceFactory.ofNullable(serializerInput));
        // parserProvider feeds codecProvider and viewProvider18, viewProvider21, viewProvider28,
        // viewProvider29 and viewProvider32. It must stay above all of them.
        this.parserProvider = CachedProvider.of(new ParserFactory(serializerProvider, serializerRef, 4));
        this.codecProvider = CachedProvider.of(new CodecFactory(parserProvider, KeySerializationRegistry.registry, 6));
        // Wraps bundleHolder. The same keysetHelper instance is passed to many later objects, from
        // keysetProvider through viewProvider22 and adUnitHandler.
        this.keysetHelper = new KeysetHelper(bundleHolder);
        this.keysetProvider = CachedProvider.of(new KeysetFactory(keysetHelper, 7));
        // Needs both keysetHelper and keysetProvider, so it must follow them. streamProvider,
        // sourceListProvider, runnerFactory and viewFactory read the result.
        this.keysetWrapperProvider = CachedProvider.of(
                new KeysetWrapperFactory(component.storageProvider, component.executor, keysetHelper, keysetProvider, Defaults.feature, 0));
        // A ParserFactory over keysetWrapperProvider and the component's storage provider. It
        // feeds streamWrapperProvider, viewProvider24 and viewProvider33.
        this.streamProvider = CachedProvider.of(new ParserFactory(keysetWrapperProvider, component.storageProvider, 5));
        // Adapts the cached pipelineProvider rather than caching it again. streamFactoryProvider
        // and listenerProvider both take this adapted provider.
        this.streamHelperProvider = providers.ProviderAdapters.adapt(pipelineProvider, 4);
        this.streamFactoryProvider =
                CachedProvider.of(
                        new StreamSetupFactory(
                                streamHelperProvider,
                                component.outputProvider,
                                component.executor,
                                2));
        // Combines streamProvider with streamFactoryProvider, so both must be built first. The
        // result is the third individual entry of viewItems.
        this.streamWrapperProvider = CachedProvider.of(
                new StreamWrapperFactory(streamProvider, KeySerializationRegistry.registry, streamFactoryProvider, 5));
        // Cached stream state from the component's streamStateSource and sharedRef. sourceHelper,
        // callbackHelper and the streamResult-based helpers viewHelper37, viewHelper50,
        // viewHelper53, viewHelper57, viewHelper60, viewHelper67 and viewHelper73 all read it.
        this.streamStateProvider = CachedProvider.of(new ConfigFactory(component.streamStateSource, component.sharedRef, 9));
        this.sourceHelper = new SourceHelper(streamResult, streamStateProvider);
        this.sourceWrapper = new SourceWrapper(moduleContext, 0);
        // A cached SwitcherFactory over the request provider and the keyset pair. sourceFactory,
        // viewHelper39 and viewHelper78 are built on it.
        this.streamSourceProvider = CachedProvider.of(
                new SwitcherFactory(component.requestProvider, keysetHelper, keysetProvider, 7));
        this.sourceFactory = new ConfigFactory(streamSourceProvider, KeySerializationRegistry.registry, 10);
        // The providers for SourceType.SIGNALS and SourceType.RENDERER come from static factories,
        // not from constructor arguments.
        this.sourceProvider = CachedProvider.of(ResultKt.signalsFactory);
        this.sourceCacheProvider = CachedProvider.of(DefaultProviders.renderer);
        // Reads the static size hint; the value itself is not used.
        int mapSizeHint = ProviderMapFactory.sizeHint;
        // A LinkedHashMap sized by ChooserState.capacityFor(2) for exactly two entries. It keeps
        // insertion order, SIGNALS before RENDERER.
        AbstractMap sourceMapHolder = new LinkedHashMap<>(ChooserState.capacityFor(2));
        // Each provider is checked with requireNonNull before it is put. A null one fails
        // construction with a NullPointerException whose message is "provider", instead of failing
        // at a later lookup.
        Objects.requireNonNull(sourceProvider, "provider");
        sourceMapHolder.put(SourceType.SIGNALS, sourceProvider);
        Objects.requireNonNull(sourceCacheProvider, "provider");
        sourceMapHolder.put(SourceType.RENDERER, sourceCacheProvider);
        // sourceSetHelper wraps this two-entry map together with serializerProvider.
        this.sourceMap = new ProviderMapFactory(sourceMapHolder);
        this.sourceSetHelper = new SourceSetHelper(serializerProvider, sourceMap);
        this.sourceSetProvider = CachedProvider.of(new ConfigFactory(KeySerializationRegistry.registry, sourceSetHelper, 8));
        // Reads the static size hint; the value itself is not used.
        int setSizeHint = ProviderSetFactory.sizeHint;
        // Two individual entries and an empty collection list. ProviderSetFactory takes the
        // individual list first and the collection list second, as in every other set built here.
        List sourceItems = new ArrayList<>(2);
        List sourceCollections = Collections.emptyList();
        sourceItems.add(ChooserState.sourceFactory);
        sourceItems.add(module.ModuleDefaults.sourceFactory);
        this.sourceListHolder = new ProviderSetFactory(sourceItems, sourceCollections);
        // This cached SourceHelper combines keysetWrapperProvider, the two-entry set and the
        // resource provider. callbackProvider consumes it.
        this.sourceListProvider = CachedProvider.of(
                new SourceHelper(
                        keysetWrapperProvider,
                        sourceListHolder,
                        component.resourceProvider,
                        3
                )
        );
        // A one-item set holding ResultKt.listenerFactory, with no collection entries.
        // listenerProvider is built from it.
        List listenerItems = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listenerItems.add(ResultKt.listenerFactory);
        this.sourceListHolder2 = new ProviderSetFactory(listenerItems, listenerCollections);
        this.listenerProvider = CachedProvider.of(
                new ListenerFactory(
                        sourceListHolder2,
                        streamHelperProvider,
                        7
                )
        );
        // Obtained from androidx.activity.h_2.f using sourceListProvider, the registry and
        // listenerProvider. It later becomes the first individual entry of clockListHolder.
        this.callbackProvider = androidx.activity.h_2.f(
                sourceListProvider,
                KeySerializationRegistry.registry,
                listenerProvider,
                6
        );
        // The same CallbackHelper class appears again at viewHelper53 with a different final
        // argument. This instance goes into clockCollections.
        this.callbackHelper = new CallbackHelper(streamStateProvider, 1);
        this.callbackWrapperProvider = CachedProvider.of(DefaultProviders.callbackWrapper);
        // Each step from here to clockProvider wraps the one before it (clockHelper, then
        // clockWrapper, clockRegistry, clockSource and clockProvider), so the order is fixed.
        // clockWrapper is also passed to viewHelper.
        this.clockHelper = new ClockHelper(component.context);
        this.clockWrapper = new ClockWrapper(clockHelper, component.quotaProvider);
        this.clockRegistry = new ClockRegistry(clockWrapper, component.settings);
        this.clockSource = new ClockSource(callbackWrapperProvider, clockRegistry);
        this.clockProvider = CachedProvider.of(new CodecFactory(clockSource, KeySerializationRegistry.registry, 7));
        // The adds below are interleaved, but each list keeps its own order. clockItems ends as
        // callbackProvider then clockProvider, and clockCollections as sourceSetProvider then
        // callbackHelper. Both lists match their initial capacity of 2.
        List clockItems = new ArrayList<>(2);
        List clockCollections = new ArrayList<>(2);
        clockCollections.add(sourceSetProvider);
        clockItems.add(callbackProvider);
        clockCollections.add(callbackHelper);
        clockItems.add(clockProvider);
        this.clockListHolder = new ProviderSetFactory(clockItems, clockCollections);
        // Wraps the four-entry set. taskProvider receives it as its clock list.
        this.clockListWrapper = new ClockListWrapper(clockListHolder);
        // A cached task provider over the registry, the network provider and clockListWrapper.
        // viewBinder, rtbBannerRendererFactory, thirdPartyBannerRenderer, customRendererFactory,
        // rendererPipeline, formatUnitHandler, adUnitHandler and the request handler all share it.
        this.taskProvider = CachedProvider.of(
                new TaskProviderFactory(
                        KeySerializationRegistry.registry,
                        component.networkProvider,
                        clockListWrapper,
                        3
                )
        );
        // Built from bundleHolder and the context. This cached provider is one of the most widely
        // passed inputs, from taskHelper through resultSource.
        this.taskListProvider = CachedProvider.of(new BundleStateFactory(bundleHolder, component.context, 2));
        this.taskHelper = new TaskHelper(taskListProvider);
        // taskHolderProvider takes both taskListProvider and taskHelper, which itself wraps
        // taskListProvider. viewBinder and runnerDispatchHelper receive it.
        this.taskHolderProvider = CachedProvider.of(new ListenerFactory(taskListProvider, taskHelper, 6));
        this.taskWrapperProvider = CachedProvider.of(
                new TaskWrapperFactory(taskProvider, taskListProvider, 8));
        // taskFactory feeds taskManager, and taskManager is the collection entry added first to
        // runnerBundleListHolder.
        this.taskFactory = new support.TaskFactory(KeySerializationRegistry.registry, 11);
        this.taskManager = new TaskManager(taskFactory, component.networkProvider, 7);
        // Wraps the taskConfig argument. taskConfigProvider, taskRunner and
        // recursiveBannerRenderer use it.
        this.taskConfigHelper = new TaskConfigHelper(taskConfig);
        this.taskConfigProvider = new KeysetWrapperFactory(component.moduleProvider, KeySerializationRegistry.registry, component.context, keysetHelper, taskConfigHelper, 1);
        List taskConfigItems = new ArrayList<>(1);
        List taskConfigCollections = Collections.emptyList();
        // A one-item set holding Defaults.feature. taskRunner, runnerStateHelper and
        // runnerCleanupProvider all read it, so it must precede them.
        taskConfigItems.add(Defaults.feature);
        this.taskConfigList = new ProviderSetFactory(taskConfigItems, taskConfigCollections);
        this.taskRunner = new TaskRunner(
                KeySerializationRegistry.registry,
                taskConfigHelper,
                taskListProvider,
                this.taskConfigList,
                2
        );
        // The chain runnerProvider, runnerHelperProvider, runnerConfigHelper and runnerFactory is
        // built in dependency order. runnerHelperProvider is also read by eventFactory,
        // eventHandlerFactory, viewHelper52, viewHelper56, viewHelper59 and viewProvider30.
        this.runnerProvider = CachedProvider.of(new RunnerSourceFactory(component.resourceProvider,
                                                component.executor,
                                                keysetHelper, 1));
        this.runnerHelperProvider =
                CachedProvider.of(new CodecFactory(
                             component.resourceProvider,
                             runnerProvider,
                                     1));
        this.runnerConfigHelper =
                new RunnerConfigHelper(runnerHelperProvider);
        // runnerFactory draws on configProvider, keysetHelper and keysetWrapperProvider from
        // earlier blocks. It is the third individual entry in the runner bundle set.
        this.runnerFactory = new RunnerFactory(
                component.context,
                runnerConfigHelper,
                component.configStoreProvider,
                runnerHelperProvider,
                configProvider,
                keysetHelper,
                keysetWrapperProvider,
                component.notifierProvider,
                1
        );
        this.runnerInitHelper =
                new RunnerInitHelper(
                        component.pingProvider,
                        keysetHelper,
                        component.context,
                        component.initProvider,
                        1
                );
        // From here to runnerBundleProvider3, most entries are built directly instead of through
        // CachedProvider.of. runnerTaskProvider2 is the one cached exception, and
        // runnerConfigProvider2 is an adapted component provider.
        this.runnerInitProvider = new RunnerInitFactory(component.resourceProvider, keysetHelper, 7);
        this.runnerStateHelper = new RunnerStateHelper(
                KeySerializationRegistry.registry,
                component.context,
                taskConfigList,
                4
        );
        this.runnerStateProvider = new RunnerStateFactory(KeySerializationRegistry.registry, component.utilityProvider, component.identityProvider, component.queueProvider, 1);
        this.runnerCleanupHelper = new TaskWrapperFactory(taskListProvider, KeySerializationRegistry.registry, 10);
        this.runnerCleanupProvider = new CleanupFactory(taskConfigList, 8);
        this.runnerLoaderHelper = new RunnerLoaderHelper(bundleHolder);
        this.runnerLoaderProvider = new LoaderFactory(runnerLoaderHelper, 9);
        this.runnerLoaderProvider2 = new RunnerInitFactory(component.context, KeySerializationRegistry.registry, 8);
        // Combines taskHelper and taskHolderProvider with the context, so the task block above
        // must run first.
        this.runnerDispatchHelper = new DispatchHelper(taskHelper, taskHolderProvider, component.context, 3);
        // Reads the field serializerRef, the same wrapper that parserProvider received.
        this.runnerDispatchProvider = new LoaderFactory(this.serializerRef, 10);
        this.runnerTaskHelper = new SharedTaskFactory(
                KeySerializationRegistry.registry,
                keysetHelper,
                component.info,
                component.executor,
                4
        );
        this.runnerTaskProvider = new RunnerTaskFactory(KeySerializationRegistry.registry, component.context, 10);
        // Cached, and only reaches the runner set indirectly, through runnerTaskProvider3, which
        // wraps it.
        this.runnerTaskProvider2 =
                CachedProvider.of(
                        new SwitcherFactory(
                                component.workerProvider,
                                component.context,
                                KeySerializationRegistry.registry,
                                8
                        )
                );
        this.runnerTaskProvider3 = new RunnerTaskFactory(runnerTaskProvider2, KeySerializationRegistry.registry, 9);
        this.runnerTaskHelper2 = new RunnerInitHelper(
                KeySerializationRegistry.registry,
                component.context,
                component.info,
                component.queue,
                3
        );
        this.runnerTaskFactory = new CodecFactory(KeySerializationRegistry.registry, component.context, 9);
        this.runnerTaskProvider4 = new LoaderFactory(KeySerializationRegistry.registry, 8);
        this.runnerTaskHelper3 =
                new RunnerStateHelper(
                        component.jobProvider,
                        KeySerializationRegistry.registry,
                        component.context,
                        5
                );
        this.runnerTaskFactory2 = new support.TaskFactory(KeySerializationRegistry.registry, 12);
        // runnerConfigProvider and viewHelper4 are both RunnerConfigFactory instances, but over
        // different component providers.
        this.runnerConfigProvider = new RunnerConfigFactory(component.timerProvider, 9);
        this.runnerConfigHelper2 = new TaskWrapperFactory(KeySerializationRegistry.registry, component.initProvider, 9);
        // Adapts the component's utility provider. runnerBundle and configLookup both receive this
        // adapted provider, while runnerStateProvider and runnerBundle also take the raw
        // utilityProvider.
        this.runnerConfigProvider2 = providers.ProviderAdapters.adapt(component.utilityProvider, 5);
        this.runnerBundle =
                new RunnerBundle(component.networkProvider, Defaults.feature, component.webViewProvider, taskListProvider, keysetHelper, runnerConfigProvider2, component.utilityProvider, component.deviceProvider);
        this.runnerBundleHelper = new TaskManager(KeySerializationRegistry.registry, component.context, 8);
        Factory runnerBundleRef;
        // bundleInput may be null, and ofNullable accepts that. runnerBundleProvider wraps the
        // result.
        this.runnerBundleRef = (InstanceFactory) (runnerBundleRef = InstanceFactory.ofNullable(bundleInput));
        this.runnerBundleProvider =
                new LoaderFactory(runnerBundleRef, 7);
        this.runnerBundleFactory =
                new ListenerFactory(pipelineProvider, keysetProvider, 9);
        this.runnerBundleHelper2 =
                new RunnerInitHelper(
                        KeySerializationRegistry.registry,
                        component.keyProvider,
                        keysetHelper,
                        Defaults.feature, 2
                );
        this.runnerBundleFactory2 =
                new ListenerFactory(KeySerializationRegistry.registry, component.requestProvider, 8);
        this.runnerBundleHelper3 = new BundleHelper(
                KeySerializationRegistry.registry,
                component.networkProvider, Defaults.feature,
                taskListProvider,
                keysetHelper,
                component.sharedRef,
                1
        );
        this.runnerBundleFactory3 =
                new ConfigFactory(
                        KeySerializationRegistry.registry,
                        keysetHelper, 14
                );
        this.runnerBundleHelper4 =
                new RunnerStateFactory(component.context, component.initProvider, component.networkProvider, KeySerializationRegistry.registry, 2);
        this.runnerBundleHelper5 = new TaskProviderFactory(KeySerializationRegistry.registry, keysetHelper, component.gestureProvider, 2);
        this.runnerBundleProvider2 = new LoaderFactory(component.context, 6);
        this.runnerBundleRunner = new TaskRunner(
                component.context,
                KeySerializationRegistry.registry,
                keysetHelper,
                component.info,
                3
        );
        this.runnerBundleProvider3 = new CleanupFactory(KeySerializationRegistry.registry, 9);
        // bundleSupport is passed into bundleAssembler and into viewHelper5. It is not itself an
        // entry of the runner set.
        this.bundleSupport = new BundleSupport(component.context);
        this.bundleAssembler = new BundleAssembler(
                component.settings,
                component.context,
                KeySerializationRegistry.registry,
                component.networkProvider,
                bundleSupport,
                keysetHelper,
                0
        );
        // The builder is sized for 39 individual providers and 1 collection provider. The calls
        // below add 38 individual providers (35 fields plus pingProvider, sessionProvider and
        // bundleAssembler) and one collection, taskManager. bundleSupport is not added
        // itself; it goes in only inside bundleAssembler. Keep the counts in step when adding
        // or removing entries.
        ProviderSetBuilder runnerBundleListHolder = new ProviderSetBuilder(39, 1);
        // The single collection entry, taskManager, is added before the 38 individual entries.
        // component.pingProvider and component.sessionProvider are the two entries taken straight
        // from the component.
        runnerBundleListHolder.addCollectionProvider(taskManager);
        runnerBundleListHolder.addProvider(taskConfigProvider);
        runnerBundleListHolder.addProvider(taskRunner);
        runnerBundleListHolder.addProvider(runnerFactory);
        runnerBundleListHolder.addProvider(runnerInitHelper);
        runnerBundleListHolder.addProvider(runnerInitProvider);
        runnerBundleListHolder.addProvider(runnerStateHelper);
        runnerBundleListHolder.addProvider(runnerStateProvider);
        runnerBundleListHolder.addProvider(runnerCleanupHelper);
        runnerBundleListHolder.addProvider(runnerCleanupProvider);
        runnerBundleListHolder.addProvider(runnerLoaderProvider);
        runnerBundleListHolder.addProvider(runnerLoaderProvider2);
        runnerBundleListHolder.addProvider(runnerDispatchHelper);
        runnerBundleListHolder.addProvider(runnerDispatchProvider);
        runnerBundleListHolder.addProvider(runnerTaskHelper);
        runnerBundleListHolder.addProvider(runnerTaskProvider);
        runnerBundleListHolder.addProvider(runnerTaskProvider3);
        runnerBundleListHolder.addProvider(runnerTaskHelper2);
        runnerBundleListHolder.addProvider(component.pingProvider);
        runnerBundleListHolder.addProvider(runnerTaskFactory);
        runnerBundleListHolder.addProvider(component.sessionProvider);
        runnerBundleListHolder.addProvider(runnerTaskProvider4);
        runnerBundleListHolder.addProvider(runnerTaskHelper3);
        runnerBundleListHolder.addProvider(runnerTaskFactory2);
        runnerBundleListHolder.addProvider(runnerConfigProvider);
        runnerBundleListHolder.addProvider(runnerConfigHelper2);
        runnerBundleListHolder.addProvider(runnerBundle);
        runnerBundleListHolder.addProvider(runnerBundleHelper);
        runnerBundleListHolder.addProvider(runnerBundleProvider);
        runnerBundleListHolder.addProvider(runnerBundleFactory);
        runnerBundleListHolder.addProvider(runnerBundleHelper2);
        runnerBundleListHolder.addProvider(runnerBundleFactory2);
        runnerBundleListHolder.addProvider(runnerBundleHelper3);
        runnerBundleListHolder.addProvider(runnerBundleFactory3);
        runnerBundleListHolder.addProvider(runnerBundleHelper4);
        runnerBundleListHolder.addProvider(runnerBundleHelper5);
        runnerBundleListHolder.addProvider(runnerBundleProvider2);
        runnerBundleListHolder.addProvider(runnerBundleRunner);
        runnerBundleListHolder.addProvider(runnerBundleProvider3);
        runnerBundleListHolder.addProvider(bundleAssembler);
        // Freezes the builder into a ProviderSetFactory. runnerViewHelper is the one consumer of
        // this set.
        this.runnerBundleList = runnerBundleListHolder.build();
        // Adapts the component's history provider. runnerViewHelper, viewFactory, viewProvider13,
        // rendererPipeline, resultPipeline and adUnitHandler take this adapted provider.
        this.runnerViewProvider =
                providers.ProviderAdapters.adapt(
                        component.historyProvider,
                        12
                );
        this.runnerViewHelper =
                new RunnerViewHelper(component.context, runnerBundleList, runnerViewProvider, component.analyticsProvider);
        // runnerViewProvider3 is adapted into runnerViewProvider2. That becomes the sole
        // collection entry of runnerViewList (its individual list is empty), which
        // runnerViewProvider4 wraps for viewBinder. viewProvider31 also reads runnerViewProvider3.
        this.runnerViewProvider3 = CachedProvider.of(new KeysetLoaderFactory(component.resourceProvider, component.notifierProvider, keysetHelper, keysetProvider, 0));
        this.runnerViewProvider2 = providers.ProviderAdapters.adapt(runnerViewProvider3, 1);
        List runnerViewItems = Collections.emptyList();
        List runnerViewCollections = new ArrayList<>(1);
        runnerViewCollections.add(runnerViewProvider2);
        this.runnerViewList = new ProviderSetFactory(runnerViewItems, runnerViewCollections);
        this.runnerViewProvider4 =
                CachedProvider.of(new KeysetFactory(runnerViewList, 3));
        // viewBinder takes eleven inputs spread across the task, pipeline, runner-view and keyset
        // blocks, so it cannot move above runnerViewProvider4. viewHelper and the request handler
        // both receive it.
        this.viewBinder = new ViewBinder(
                taskProvider,
                component.info,
                taskHelper,
                pipelineHelper,
                taskHolderProvider,
                taskWrapperProvider,
                component.settings,
                pipelineProvider,
                runnerViewHelper,
                keysetHelper,
                runnerViewProvider4
        );
        // Joins viewBinder with callbackWrapperProvider and clockWrapper. viewProvider then caches
        // a TaskManager over it, and viewProvider2 wraps viewProvider.
        this.viewHelper = new ViewHelper(component.context, viewBinder, callbackWrapperProvider, clockWrapper, component.settings);
        this.viewProvider = CachedProvider.of(
                new TaskManager(viewHelper, component.settings, 6));
        this.viewProvider2 =
                CachedProvider.of(new RunnerInitFactory(viewProvider, KeySerializationRegistry.registry, 6));
        // Five individual entries (configHelper, codecProvider, streamWrapperProvider,
        // sourceFactory, viewProvider2) and two collection entries (sourceHelper, sourceWrapper).
        // These match the initial capacities of 5 and 2.
        List viewItems = new ArrayList<>(5);
        List viewCollections = new ArrayList<>(2);
        viewItems.add(configHelper);
        viewItems.add(codecProvider);
        viewItems.add(streamWrapperProvider);
        viewCollections.add(sourceHelper);
        viewCollections.add(sourceWrapper);
        viewItems.add(sourceFactory);
        viewItems.add(viewProvider2);
        this.viewList = new ProviderSetFactory(viewItems, viewCollections);
        // This is the provider getLoader returns from. firstPartyDelayBannerRenderer and
        // rendererPipeline share the same cached loader.
        this.loaderProvider = CachedProvider.of(new EventListFactory(moduleContext, viewList, 2));
        this.viewFactory = new ViewFactory(
                component.sharedRef,
                component.context,
                component.info,
                keysetHelper,
                Defaults.feature,
                runnerViewProvider,
                keysetWrapperProvider
        );
        // A two-entry map from setting names to factories, each null-checked like the SourceType
        // map above. viewMapHelper pairs it with the nine-entry map.
        this.viewProvider4 = new LoaderFactory(component.consentSource, 0);
        this.viewProvider5 = new CleanupFactory(component.requestProvider, 0);
        AbstractMap viewMapHolder = new LinkedHashMap<>(ChooserState.capacityFor(2));
        Objects.requireNonNull(viewProvider4, "provider");
        viewMapHolder.put("setAppMeasurementNPA", viewProvider4);
        Objects.requireNonNull(viewProvider5, "provider");
        viewMapHolder.put("setInspectorServerData", viewProvider5);
        this.viewMap = new ProviderMapFactory(viewMapHolder);
        this.viewProvider6 = new CleanupFactory(taskListProvider, 1);
        this.viewHelper2 = new ViewSettingFactory(component.timerProvider, 2);
        this.viewProvider7 = CachedProvider.of(new runtime.SettingFactory(component.settings, 1));
        this.viewFactory2 = new support.TaskFactory(component.settings, 1);
        this.viewFactory3 = new support.TaskFactory(component.context, 2);
        this.viewHelper3 = new ViewSettingFactory(component.requestProvider, 1);
        this.viewHelper4 = new RunnerConfigFactory(component.requestProvider, 0);
        this.viewProvider8 = LazyProvider.of(Defaults.privacyConsentFactory);
        this.viewHelper5 = new ViewHelperFactory(bundleSupport, 1);
        // Sized for nine; exactly nine puts follow, one per setting name.
        ProviderMapBuilder viewMapBuilder = new ProviderMapBuilder(9);
        viewMapBuilder.put("setCookie", viewProvider6);
        viewMapBuilder.put("setRenderInBrowser", viewHelper2);
        viewMapBuilder.put("contentUrlOptedOutSetting", viewProvider7);
        viewMapBuilder.put("contentVerticalOptedOutSetting", viewFactory2);
        viewMapBuilder.put("setAppMeasurementConsentConfig", viewFactory3);
        viewMapBuilder.put("setInspectorGesture", viewHelper3);
        viewMapBuilder.put("setTestMode", viewHelper4);
        viewMapBuilder.put("setPrivacyPreservingApiConsent", viewProvider8);
        viewMapBuilder.put("invokeGetTopicsApiWithRecordObservation", viewHelper5);
        this.viewMap2 = viewMapBuilder.build();
        // Combines the two-entry and nine-entry setting maps. The request handler receives it.
        this.viewMapHelper = new ViewMapHelper(viewMap, viewMap2);
        this.viewSourceHelper = new ViewSourceHelper(component.versionProvider, component.trackerProvider, component.analyticsProvider, component.outputProvider);
        // A cached ConfigHelper over bundleHolder and keysetProvider. trackingProvider,
        // recursiveBannerRenderer, rendererPipeline and the request handler all read it.
        this.viewProvider9 = CachedProvider.of(new ConfigHelper(bundleHolder, keysetProvider, 1));
        // Combines trackingModule with viewSourceHelper and viewProvider9, so both must exist
        // first. rendererSelector, rendererPipeline, loaderPipelineProvider and
        // recursiveBannerRenderer take it.
        this.trackingProvider = CachedProvider.of(
                new TrackingFactory(trackingModule, component.resourceProvider, viewSourceHelper, viewProvider9, component.schedulerProvider, 1));
        this.bundleViewHelper = new BundleViewHelper(bundleHolder);
        this.viewProvider11 = CachedProvider.of(DefaultTasks.viewTask);
        // Takes ten inputs, including trackingProvider, runnerConfigHelper and bundleViewHelper.
        // rendererSelector and rendererPipeline both read it.
        this.loaderPipelineProvider = CachedProvider.of(
                new LoaderPipelineFactory(trackingProvider, component.info, runnerConfigHelper, component.configStoreProvider, taskListProvider, bundleViewHelper, viewProvider11, component.resourceProvider, component.workerProvider, 1));
        // Wraps this component with InstanceFactory.of. viewBindingHelper, firstPartyRenderer,
        // firstPartyDelayBannerRenderer, viewHelper22 and customRendererFactory receive the
        // wrapper.
        Factory viewRef = InstanceFactory.of(this);
        this.viewRef = (InstanceFactory) viewRef;
        this.viewBindingHelper = new ViewBindingHelper(taskListProvider, viewRef);
        this.configLookup = new ConfigLookup(runnerConfigProvider2, component.utilityProvider);
        // Built on viewBindingHelper and configLookup, so those two lines must come first. It is
        // registered as "RtbRendererBanner".
        this.rtbBannerRendererFactory = new RtbBannerRendererFactory(taskProvider, component.moduleProvider, viewBindingHelper, configLookup, 0);
        this.viewProvider13 = CachedProvider.of(new SharedTaskFactory(component.context, component.networkProvider, component.webSource, runnerViewProvider, 0));
        // Wraps builderModule once. bannerLoaderProvider and recursiveBannerRenderer share this
        // binding, while viewProvider16, viewProvider26 and viewHelper... take builderModule
        // directly.
        this.moduleBinding = new ModuleBinding(builderModule);
        // Pulls config, gate and flag providers from the component through static accessors, and
        // also takes viewProvider13, serializerProvider and moduleBinding. firstPartyRenderer
        // reads it.
        this.bannerLoaderProvider = CachedProvider.of(new BannerLoaderFactory(Defaults.rendererRegistry, taskListProvider, component.workerProvider, viewProvider13,
                                                            AdsComponent.getConfigProvider(component),
                                                            AdsComponent.getGateProvider(component),
                                                            serializerProvider, moduleBinding,
                                                            AdsComponent.getFlagProvider(component)));
        this.viewProvider15 = CachedProvider.of(new RunnerStateHelper(taskListProvider, AdsComponent.getConfigProvider(component), keysetHelper, 1));
        this.firstPartyRenderer = new FirstPartyRenderer(
                viewRef,
                taskListProvider,
                AdsComponent.getExecutorProvider(component),
                bannerLoaderProvider,
                keysetHelper,
                viewProvider15);
        // Takes firstPartyRenderer, so the first-party renderer must exist before its delayed variant.
        this.firstPartyDelayBannerRenderer = new FirstPartyDelayBannerRenderer(
                viewRef,
                firstPartyRenderer,
                loaderProvider,
                AdsComponent.getClockProvider(component));
        // This SourceHelper combines the delayed and plain first-party renderers with
        // keysetHelper, so both renderers must already exist. It is the entry registered as
        // "FirstPartyRendererBanner".
        this.firstPartyBannerRenderer = new SourceHelper(keysetHelper, firstPartyDelayBannerRenderer, firstPartyRenderer, 1);
        this.rendererSwitchHelper = new RendererSwitchHelper(keysetHelper);
        this.bundleExtraHelper = new BundleExtraHelper(bundleHolder);
        this.rendererConfigHelper = new RendererConfigHelper(rendererConfig);
        this.moduleRendererHelper = new ModuleRendererHelper(moduleContext);
        this.keyRendererHelper = new KeyRendererHelper(keyFactory);
        // Caches a ModuleFactory over builderModule. recursiveBannerRenderer takes it among its
        // ten inputs.
        this.viewProvider16 = CachedProvider.of(new ModuleFactory(builderModule, 2));
        this.recursiveBannerRenderer = new RecursiveBannerRenderer(
                AdsComponent.getWorkProvider(component),
                bundleExtraHelper,
                rendererConfigHelper,
                moduleRendererHelper,
                keyRendererHelper,
                moduleBinding,
                taskConfigHelper,
                viewProvider16,
                trackingProvider,
                viewProvider9);
        // A RunnerStateHelper over taskListProvider, viewRef and the executor provider. It is
        // handed to thirdPartyBannerRenderer.
        this.viewHelper22 = new RunnerStateHelper(taskListProvider, viewRef, AdsComponent.getExecutorProvider(component), 2);
        this.thirdPartyBannerRenderer = new ThirdPartyBannerRenderer(
                taskProvider,
                AdsComponent.getLayoutProvider(component),
                AdsComponent.getMetricsProvider(component),
                viewHelper22);
        // Chooses among rendererSwitchHelper, the recursive renderer and the third-party renderer,
        // so all three must be created first.
        this.recursiveRendererSwitcher = new SwitcherFactory(rendererSwitchHelper, recursiveBannerRenderer, thirdPartyBannerRenderer, 1);
        // Wraps rendererConfig for customRendererFactory, while rendererConfigHelper wraps the
        // same argument for recursiveBannerRenderer.
        this.customRendererConfig = new CustomRendererConfig(rendererConfig);
        this.customRendererFactory = new CustomRendererFactory(
                taskListProvider,
                viewRef,
                taskProvider,
                AdsComponent.getLayoutProvider(component),
                customRendererConfig,
                1);
        // Sized for seven; seven names follow. Every renderer built above must exist before its
        // put, since the builder receives the object itself.
        ProviderMapBuilder clickRendererMapBuilder = ProviderMapFactory.builder(7);
        clickRendererMapBuilder.put("RtbRendererBanner", rtbBannerRendererFactory);
        clickRendererMapBuilder.put("FirstPartyRendererBanner", firstPartyBannerRenderer);
        clickRendererMapBuilder.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        clickRendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
        clickRendererMapBuilder.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
        clickRendererMapBuilder.put("CustomRenderer", customRendererFactory);
        clickRendererMapBuilder.put("RecursiveRendererBanner", recursiveBannerRenderer);
        this.rendererMap = clickRendererMapBuilder.build();
        // One cached instance of the renderer map is shared by rendererSelector and rendererPipeline.
        this.rendererMapProvider = CachedProvider.of(new CleanupFactory(rendererMap, 2));
        this.rendererSelector =
                new RendererSelector(AdsComponent.getClockProvider(component), rendererMapProvider, trackingProvider, loaderPipelineProvider);
        // Takes rendererSelector as its last input, so the selector must be built first. Both
        // objects read the same rendererMapProvider. The request handler receives this pipeline.
        this.rendererPipeline =
                new RendererPipeline(
                        AdsComponent.getContextProvider(component),
                        taskProvider,
                        trackingProvider,
                        loaderProvider,
                        loaderPipelineProvider,
                        AdsComponent.getCacheProvider(component),
                        rendererMapProvider,
                        AdsComponent.getClockProvider(component),
                        viewProvider9,
                        runnerViewProvider,
                        rendererSelector);
        // Combines the eventContext argument with runnerHelperProvider. It becomes the first of
        // two individual entries in viewList2.
        this.eventFactory =
                new EventFactory(
                        eventContext,
                        runnerHelperProvider,
                        1);
        this.viewProvider18 = CachedProvider.of(new TaskManager(parserProvider, KeySerializationRegistry.registry, 4));
        // Two individual entries and no collection entries: eventFactory and viewProvider18.
        // viewProvider19 caches a factory over the built set.
        ProviderSetBuilder viewIdxListHolder = ProviderSetFactory.builder(2, 0);
        viewIdxListHolder.addProvider(eventFactory);
        viewIdxListHolder.addProvider(viewProvider18);
        this.viewList2 = viewIdxListHolder.build();
        this.viewProvider19 = CachedProvider.of(new support.TaskFactory(viewList2, 4));
        Factory viewRef2;
        // The InstanceFactory is built from a null input and passed to the request handler.
        this.viewRef2 = (InstanceFactory) (viewRef2 = InstanceFactory.ofNullable(null));
        // resultAdapter, resultOptions and resultProcessor come before resultHandler, which takes
        // all three kinds of input. resultOptions is also shared with dataUnitOptions.
        this.resultAdapter = new ResultAdapter(AdsComponent.getContextProvider(component));
        this.resultOptions = new ResultOptions(AdsComponent.getKeyStoreProvider(component));
        // Creates a fresh serializer from KeySerializationRegistry here, and again for
        // dataUnitOptions, rather than sharing one.
        this.resultProcessor = new ResultProcessor(
                AdsComponent.getContextProvider(component),
                KeySerializationRegistry.newSerializer(),
                AdsComponent.getAdapterProvider(component),
                resultOptions,
                AdsComponent.getHandlerProvider(component),
                AdsComponent.getJsonProvider(component));
        this.resultHandler = new ResultHandler(
                resultAdapter,
                resultProcessor,
                AdsComponent.getJsonProvider(component),
                AdsComponent.getContextProvider(component),
                AdsComponent.getConfigProvider(component));
        // resultSource reads taskListProvider. resultSourceHelper pairs it with resultProcessor,
        // and that helper feeds resultPipeline.
        this.resultSource = new ResultSource(taskListProvider);
        this.resultSourceHelper = new ResultSourceHelper(resultSource, resultProcessor);
        this.resultPipeline = new ResultPipeline(
                AdsComponent.getContextProvider(component),
                keysetHelper,
                resultSourceHelper,
                AdsComponent.getClockProvider(component),
                callbackWrapperProvider,
                runnerViewProvider);
        // A collection with one entry, resultPipeline, stored as resultPipelines for
        // listenerCollection.
        ProviderCollectionBuilder viewJsonList = ProviderCollectionFactory.builder();
        viewJsonList.add(resultPipeline);
        this.resultPipelines = viewJsonList.build();
        this.eventHandlerFactory = new EventHandlerFactory(eventContext, runnerHelperProvider, 1);
        this.viewProvider21 = CachedProvider.of(new ParserFactory(parserProvider, KeySerializationRegistry.registry, 3));
        this.viewProvider22 = CachedProvider.of(
                new KeyLoaderFactory(
                        AdsComponent.getContextProvider(component),
                        keysetHelper,
                        AdsComponent.getConfigProvider(component),
                        AdsComponent.getUserProvider(component),
                        AdsComponent.getValueProvider(component),
                        AdsComponent.getJsonProvider(component),
                        1));
        // Caches an EventListFactory over the chooserState argument and viewProvider22, so
        // viewProvider22 must be built just before.
        this.viewProvider23 = CachedProvider.of(new EventListFactory(chooserState, viewProvider22, 1));
        this.viewProvider24 = CachedProvider.of(
                new RunnerSourceFactory(
                        streamProvider,
                        KeySerializationRegistry.registry,
                        streamFactoryProvider,
                        3));
        this.viewHelper37 = new StreamStateFactory(streamResult, streamStateProvider, 1);
        this.viewHelper38 = new ModuleOptionFactory(moduleContext, 1);
        this.viewHelper39 = new RunnerInitFactory(streamSourceProvider, KeySerializationRegistry.registry, 5);
        this.adapterTarget = new AdapterTarget(AdsComponent.getContextProvider(component), AdsComponent.getZoneProvider(component));
        this.viewProvider25 = CachedProvider.of(new TaskManager(adapterTarget, KeySerializationRegistry.registry, 5));
        this.viewProvider26 = CachedProvider.of(new support.ModuleTaskFactory(builderModule, 3));
        // Sized for seven individual and two collection entries. The adds below are
        // eventHandlerFactory, viewProvider21, viewProvider23, viewProvider24, viewHelper39,
        // viewProvider25 and viewProvider26 as individuals, and viewHelper37 and viewHelper38 as
        // collections.
        ProviderSetBuilder viewListHolder = ProviderSetFactory.builder(7, 2);
        viewListHolder.addProvider(eventHandlerFactory);
        viewListHolder.addProvider(viewProvider21);
        viewListHolder.addProvider(viewProvider23);
        viewListHolder.addProvider(viewProvider24);
        viewListHolder.addCollectionProvider(viewHelper37);
        viewListHolder.addCollectionProvider(viewHelper38);
        viewListHolder.addProvider(viewHelper39);
        viewListHolder.addProvider(viewProvider25);
        viewListHolder.addProvider(viewProvider26);
        this.viewList3 = viewListHolder.build();
        // listenerSet wraps viewList3 and is shared by listenerCollection and adUnitHandler.
        this.listenerSet = new ListenerSet(viewList3);
        this.listenerCollection = new ListenerCollection(resultPipelines, listenerSet);
        // formatUnit is wrapped twice, first by formatUnitWrapper and then by formatUnitHandler,
        // which also takes taskProvider. The handler goes to the request handler.
        this.formatUnit = new FormatUnit(AdsComponent.getContextProvider(component), AdsComponent.getClockProvider(component));
        this.formatUnitWrapper = new FormatUnitWrapper(formatUnit);
        this.formatUnitHandler = new FormatUnitHandler(formatUnitWrapper, taskProvider);
        this.dataUnit = new DataUnit(AdsComponent.getContextProvider(component), AdsComponent.getClockProvider(component));
        this.dataUnitOptions = new DataUnitOptions(
                AdsComponent.getContextProvider(component),
                AdsComponent.getEventProvider(component),
                AdsComponent.getDataProvider(component),
                resultOptions,
                KeySerializationRegistry.newSerializer());
        // Pairs dataUnit with dataUnitOptions for adUnitHandler.
        this.dataUnitPair = new DataUnitPair(dataUnit, dataUnitOptions);
        this.adUnitHandler = new AdUnitHandler(
                listenerSet,
                dataUnitPair,
                taskProvider,
                keysetHelper,
                AdsComponent.getConfigProvider(component),
                AdsComponent.getJsonProvider(component),
                runnerViewProvider,
                AdsComponent.getContextProvider(component));
        // Takes thirteen inputs, from viewFactory to adUnitHandler, covering nearly every block
        // above. It therefore has to be the last object built on that graph.
        this.requestHandlerProvider = CachedProvider.of(
                new RequestHandlerFactory(
                        viewFactory,
                        keysetHelper,
                        taskProvider,
                        viewMapHelper,
                        rendererPipeline,
                        viewProvider19,
                        viewRef2,
                        resultHandler,
                        viewBinder,
                        listenerCollection,
                        viewProvider9,
                        formatUnitHandler,
                        adUnitHandler
                )
        );
        // The fields from here to the end are built only from moduleContext, streamResult,
        // eventContext, keyFactory, streamSourceProvider, parserProvider and other providers
        // created earlier. No method shown in this class reads them.
        this.viewHelper50 = new SwitcherFactory(streamResult, streamStateProvider);
        this.viewHelper51 = new ModuleValueFactory(moduleContext, 0);
        this.viewHelper52 = new EventListFactory(eventContext, runnerHelperProvider, 0);
        this.viewHelper53 = new CallbackHelper(streamStateProvider, 0);
        this.viewHelper54 = new ModuleValueFactory(moduleContext, 1);
        this.viewHelper55 = new BundleOptionHelper(bundleHolder);
        this.viewHelper56 = new BundleStateFactory(eventContext, runnerHelperProvider, 1);
        this.viewProvider28 = CachedProvider.of(new ConfigFactory(parserProvider, KeySerializationRegistry.registry, 7));
        this.viewHelper57 = new StreamEventFactory(streamResult, streamStateProvider, KeySerializationRegistry.registry, 1);
        this.viewHelper58 = new ModuleStateFactory(moduleContext, 0);
        this.viewHelper59 = new EventMergeFactory(eventContext, runnerHelperProvider, 2);
        this.viewProvider29 = CachedProvider.of(new TaskWrapperFactory(parserProvider, KeySerializationRegistry.registry, 6));
        this.viewHelper60 = new StreamHelperFactory(streamResult, streamStateProvider, 1);
        this.viewHelper61 = new ModuleConfigFactory(moduleContext, 0);
        this.viewHelper62 = new SourceWrapper(moduleContext, 1);
        this.viewHelper63 = new ModuleWrapperFactory(moduleContext, 2);
        this.viewHelper64 = new ModuleSourceFactory(moduleContext, 2);
        this.viewHelper65 = new ModuleValueFactory(moduleContext, 2);
        this.viewProvider30 = CachedProvider.of(new EventSourceFactory(eventContext, runnerHelperProvider, 2));
        this.viewProvider31 = CachedProvider.of(new ViewHelperFactory(runnerViewProvider3, 2));
        this.viewProvider32 = CachedProvider.of(new RunnerTaskFactory(parserProvider,  KeySerializationRegistry.registry, 5));
        this.viewProvider33 = CachedProvider.of(
                new SourceHelper(streamProvider, KeySerializationRegistry.registry, streamFactoryProvider, 2));
        this.viewProvider34 = CachedProvider.of(new ConfigFactory(viewProvider,  KeySerializationRegistry.registry, 12));
        this.viewHelper66 = new ModuleStateFactory(moduleContext, 1);
        this.viewHelper67 = new RunnerStateHelper(streamResult, streamStateProvider);
        this.viewHelper68 = new ModuleConfigFactory(moduleContext, 1);
        // No individual entries and two collection entries, viewHelper67 and viewHelper68.
        // viewProvider35 caches a KeysetFactory over the resulting set.
        ProviderSetBuilder viewSourceListHolder = ProviderSetFactory.builder(0, 2);
        viewSourceListHolder.addCollectionProvider(viewHelper67);
        viewSourceListHolder.addCollectionProvider(viewHelper68);
        this.viewList4 = viewSourceListHolder.build();
        this.viewProvider35 = CachedProvider.of(
                new KeysetFactory(viewList4, 2));
        this.viewHelper69 = new ModuleEntryFactory(moduleContext, 0);
        this.viewHelper70 = new DefaultModuleFactory();
        this.viewHelper71 = new ModuleOptionFactory(moduleContext, 0);
        this.viewHelper72 = new KeyOptionHelper(keyFactory);
        this.viewHelper73 = new TaskProviderFactory(streamResult, streamStateProvider);
        this.viewHelper74 = new ModuleWrapperFactory(moduleContext, 1);
        this.viewHelper75 = new ModuleWrapperFactory(moduleContext, 0);
        this.viewHelper76 = new ModuleEventHelper(moduleContext);
        this.viewHelper77 = new ModuleEntryFactory(moduleContext, 1);
        this.viewHelper78 = new ListenerFactory(streamSourceProvider, KeySerializationRegistry.registry, 4);
        this.viewHelper79 = new KeyEventHelper(keyFactory);
        this.viewHelper80 = new ModuleSourceFactory(moduleContext, 1);
        // No individual entries and one collection entry, viewHelper80. viewProvider36 caches a
        // TaskFactory over the resulting set.
        ProviderSetBuilder viewEndListHolder = ProviderSetFactory.builder(0, 1);
        viewEndListHolder.addCollectionProvider(viewHelper80);
        this.viewList5 = viewEndListHolder.build();
        this.viewProvider36 = CachedProvider.of(
                new support.TaskFactory(viewList5, 3));
        this.viewHelper81 = new ModuleEntryFactory(moduleContext, 2);
        this.viewHelper82 = new ModuleSourceFactory(moduleContext, 0);
    }

    /**
     * Each call creates a new RequestComponentImpl. The child shares this component's providers
     * through self, so objects cached here are shared by every request component.
     */
    @Override
    public final RequestComponent newSubcomponentA(
            RequestInfo requestInfo, RequestModule requestModule) {
        return new RequestComponentImpl(component, self, requestInfo, requestModule);
    }

    /**
     * Each call creates a new EventComponentImpl with the same parent component and self, so it
     * reaches the same cached providers as request components do.
     */
    @Override
    public final EventComponentImpl newSubcomponentB(
            RequestInfo requestInfo, event.EventModule eventModule) {
        return new EventComponentImpl(component, self, requestInfo, eventModule);
    }

    /**
     * Because requestHandlerProvider is cached, every call returns the same RequestHandler.
     */
    @Override
    public final RequestHandler getRequestHandler() {
        // The cast relies on the factory behind requestHandlerProvider yielding a RequestHandler.
        // Any other type would throw ClassCastException here.
        return (RequestHandler) requestHandlerProvider.get();
    }

    /**
     * Because loaderProvider is cached, every call returns the same Loader.
     */
    @Override
    public final Loader getLoader() {
        // The cast relies on the EventListFactory behind loaderProvider yielding a Loader. Any
        // other type would throw ClassCastException here.
        return (Loader) loaderProvider.get();
    }
}
