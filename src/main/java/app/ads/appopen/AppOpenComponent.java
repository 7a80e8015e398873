/*
 * Wires the object graph for loading app-open ads. The constructor turns the modules it receives
 * into Provider fields, where each factory captures the providers passed to it, so a field must be
 * assigned before any factory that reads it. Many providers are wrapped in CachedProvider, and
 * some are gathered into SetFactory or MapFactory collections, such as 29 signal sources, the
 * request stage listeners and a one-entry renderer map. buildAppOpenAd then assembles one
 * AdLoadTask per call, partly from these providers and partly from objects it constructs directly;
 * the other overrides return single values.
 */
package app.ads.appopen;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.base.AdComponents;
import app.common.util.Clock;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.reward.AdMetadataListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Final subclass of BaseAppOpenComponent whose fields are all public; the nine module references
 * are final, while every Provider field is plain mutable state assigned once by the constructor
 * and read afterwards by buildAppOpenAd and the getters.
 */
public final class AppOpenComponent extends BaseAppOpenComponent {
    /**
     * Module references kept for use after construction: appComponent supplies the app-level
     * providers and appModule, and adContext supplies the extras, the request agent string and the
     * source for PublisherSettingsFactory.provide.
     */
    public final AppComponent appComponent;
    public final AdContextModule adContext;
    public final ExecutorModule executorProvider;
    /**
     * Never read while the constructor builds providers; buildAppOpenAd passes it unchanged into
     * the load task it creates.
     */
    public final AdScheduler scheduler;
    /**
     * Holds a plain ClockModule, not a Provider despite its name; the constructor also exposes it
     * through settingsProvider, and buildAppOpenAd hands it straight to a new ClockSignalSource.
     */
    public final ClockModule clockProvider;
    /**
     * Also a plain module rather than a Provider; it is wrapped as timerModuleProvider in the
     * constructor and given directly to TimerSignalSource in buildAppOpenAd.
     */
    public final TimerModule timerProvider;
    public final RequestListenersModule requestParams;
    public final SessionModule sessionModule;
    /**
     * Still read after construction: getAdConfig returns its adConfig field and buildAppOpenAd
     * derives signal failure listeners from it; in the constructor it feeds the
     * Signal*ListenersFactory sets, AdLoadListenersFactory and ResponseHandlerFactory.
     */
    public final SignalModule signalModule;
    /**
     * Holds the RequestAgentFactory built from adContext and feeds
     * RequestAgentSignalSourceFactory; buildAppOpenAd bypasses it and reads adContext.requestAgent
     * directly.
     */
    public Provider<String> contextSupplier;
    /**
     * Root of the session-derived values: applicationContext, deviceInfoProvider and utilProvider
     * are built on this same wrapped provider, and getContext and buildAppOpenAd start from its
     * get().
     */
    public Provider<SessionContext> appContextProvider;
    public Provider<Context> applicationContext;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<NetworkInfo> networkProvider;
    /**
     * Built by SessionLoadListenerFactory from sessionListenerModule and networkProvider; it is
     * the first individual entry of adLoadListenerSet.
     */
    public Provider<ListenerPair<AdLoadListener>> loaderProvider;
    public Provider<String> packageNameProvider;
    public Provider<String> cookieProvider;
    public Provider<AdConfig> configProvider;
    /**
     * An InstanceFactory over the ClockModule passed in, not a settings object; it feeds the SDK
     * version tracker and the clock signal source.
     */
    public Provider<ClockModule> settingsProvider;
    public Provider<SdkVersionTracker> sdkVersionProvider;
    /**
     * Holds the SDK-version load listener rather than a session one; it is the second individual
     * entry of adLoadListenerSet.
     */
    public Provider<ListenerPair<AdLoadListener>> sessionLoader;
    public Provider<EventStorage> storageProvider;
    public Provider<EventTracker> eventProvider;
    public Provider<AdUnitInfo> adUnitProvider;
    public Provider<TokenTracker> tokenProvider;
    /**
     * Holds the event load listener built from eventProvider and tokenProvider; it is the third
     * individual entry of adLoadListenerSet.
     */
    public Provider<ListenerPair<AdLoadListener>> requestLoader;
    public Provider<MetadataTracker> metadataProvider;
    public Provider<Set<ListenerPair<AdLoadListener>>> metadataLoadListeners;
    public Provider<Set<ListenerPair<AdLoadListener>>> signalLoadListeners;
    public Provider<StageTracker> signalsStageTracker;
    public Provider<StageTracker> rendererStageTracker;
    /**
     * Map with exactly two keys, SIGNALS then RENDERER, each pointing at a wrapped stage tracker
     * provider; stageMonitor is built from it.
     */
    public Provider<Map<RequestStage, StageTracker>> stageTrackers;
    public Provider<StageMonitor> stageMonitor;
    public Provider<Set<ListenerPair<RequestStageListener>>> stageListeners;
    /**
     * Raw-typed Provider; the constructor keeps a SetFactory-typed alias of the same object to
     * hand to EventUploaderFactory, and tokenSinks follows the same pattern for
     * TokenUploaderFactory.
     */
    public Provider eventSinks;
    public Provider<EventUploader> eventUploader;
    public Provider tokenSinks;
    public Provider<TokenUploader> tokenUploader;
    public Provider<ListenerPair<RequestStageListener>> eventStageListener;
    public Provider<Set<ListenerPair<RequestStageListener>>> metadataStageListeners;
    public Provider<SignalCache> signalCache;
    public Provider<SignalCacheReader> signalCacheReader;
    public Provider<ListenerPair<RequestStageListener>> signalStageListener;
    public Provider<Set<ListenerPair<RequestStageListener>>> allStageListeners;
    public Provider requestStageListeners;
    public Provider<RequestTaskRunner> requestTaskRunner;
    public Provider<Context> contextProvider;
    public Provider<ApplicationInfo> appInfoProvider;
    public Provider<PackageInfo> packageInfoProvider;
    public Provider<FutureResult<String>> requestFuture;
    public Provider<zzf> utilProvider;
    public Provider<PublisherSettings> publisherSettingsProvider;
    public Provider<DeviceCache> deviceCache;
    public Provider<AdSettings> adSettingsProvider;
    public Provider<String> adSettingsIdProvider;
    public Provider<AppSettingsSignalSource> appSettingsSignalSource;
    public Provider<AdvertisingIdSignalSource> advertisingIdSignalSource;
    public Provider<PublisherSignalSource> publisherSignalSource;
    public Provider<Set<String>> signalNames;
    public Provider<PreferencesSignalSource> preferencesSignalSource;
    public Provider<AppIdSignalSource> appIdSignalSource;
    public Provider<ContextSignalSource> contextSignalSource;
    public Provider formatSignalSource;
    public Provider<Bundle> bundleProvider;
    public Provider<ExtrasSignalSource> extrasSignalSource;
    public Provider<DeviceSignalSource> deviceSignalSource;
    public Provider<PackageSignalSource> packageSignalSource;
    public Provider<RequestAgentSignalSource> requestAgentSignalSource;
    public Provider<ClockSignalSource> clockSignalSource;
    public Provider<VersionSignalSource> versionSignalSource;
    public Provider<AudioSignalSource> audioSignalSource;
    public Provider<FutureResult<String>> contextFuture;
    public Provider<AsyncStringSignalSource> asyncStringSignalSource;
    public Provider<SdkEnvironmentSignalSource> sdkEnvironmentSignalSource;
    public Provider<NetworkSignalSource> networkSignalSource;
    public Provider<TimeSignalSource> timeSignalSource;
    public Provider<ConfigSignalSource> configSignalSource;
    public Provider<MemorySignalSource> memorySignalSource;
    public Provider<ConsentSignalSource> consentSignalSource;
    public Provider<IdentifierSignalSource> identifierSignalSource;
    public Provider<AttributionReporter> attributionReporter;
    public Provider<AttributionSignalSource> attributionSignalSource;
    public Provider<ScreenSignalSource> screenSignalSource;
    public Provider<TimerModule> timerModuleProvider;
    public Provider<TimerSignalSource> timerSignalSource;
    public Provider<CookieSignalSource> cookieSignalSource;
    public Provider<SettingsSignalSource> settingsSignalSource;
    /**
     * Set of 29 individual signal source providers; buildAppOpenAd builds the same 29 kinds of
     * source by hand, in the same order, instead of calling get() here.
     */
    public Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
    public Provider<SignalCollector<Bundle>> signalCollector;
    public Provider<RequestEnvironment> requestEnvironment;
    public Provider<SignalRequestBuilder> signalRequestBuilder;
    public Provider<SignalRequestSender> signalRequestSender;
    public Provider<SignalLoader> signalLoader;
    public Provider<CachedSignalLoader> cachedSignalLoader;
    public Provider<ListenerPair<AdLoadListener>> signalLoadListener;
    public Provider<Set<ListenerPair<AdLoadListener>>> adLoadListenerSet;
    public Provider<AdLoadListeners> adLoadListeners;
    public Provider<ContentUrlOptOutSetting> contentUrlOptOutSetting;
    public Provider<ResponseValidator> responseValidator;
    public Provider<LoadTimer> loadTimer;
    public Provider<ResponseHandler> responseHandler;
    public Provider<RequestOptions> requestOptions;
    public Provider<MediationCoordinator> mediationCoordinator;
    /**
     * Wraps this component itself, so the first-party renderer factory can reach back into it.
     */
    public Provider<BaseAppOpenComponent> componentProvider;
    /**
     * Shares its name with a local variable of type Provider<TimeSignalSource> inside the
     * constructor, which is why the constructor assigns it through this.
     */
    public Provider<TimeSource> timeSource;
    public Provider<AdLayoutManager> adLayoutManager;
    public Provider<AdWebViewCreator> adWebViewCreator;
    public Provider<FirstPartyAppOpenRenderer> firstPartyRenderer;
    /**
     * One-entry map from the key "FirstPartyRendererAppOpen" to firstPartyRenderer;
     * rendererRegistry is built from it and buildAppOpenAd passes that registry into the ad
     * loader.
     */
    public Provider<Map<String, AdRenderer<AppOpenAd>>> renderers;
    public Provider<RendererRegistry<AppOpenAd>> rendererRegistry;
    public Provider<ListenerPair<AdShowListener>> sdkVersionShowListener;
    public Provider<Set<ListenerPair<AdShowListener>>> showListenerSet;
    public Provider<AdShowListeners> showListeners;
    public Provider<NetworkMonitor> networkMonitor;
    public Provider<AppInfoReader> appInfoReader;
    public Provider<NetworkFetcher> networkFetcher;
    /**
     * buildAppOpenAd places this provider object itself, not its value, under the key "Network" in
     * each load task's loader map.
     */
    public Provider<NetworkSignalLoader> networkSignalLoader;
    public Provider<ListenerPair<AdFailureListener>> sdkVersionFailureListener;
    public Provider<AdEventDispatcher> eventDispatcher;
    public Provider<ListenerPair<AdFailureListener>> dispatcherFailureListener;
    public Provider<ListenerPair<AdFailureListener>> eventFailureListener;
    public Provider configFailureHandler;
    public Provider<ListenerPair<AdFailureListener>> configFailureListener;
    public Provider<Set<ListenerPair<AdClickListener>>> metadataClickListeners;
    public Provider<Set<ListenerPair<AdClickListener>>> signalClickListeners;
    public Provider<ListenerPair<AdOpenedListener>> adOpenedListener;
    public Provider<Set<ListenerPair<AdOpenedListener>>> metadataOpenedListeners;
    public Provider<Set<ListenerPair<AdOpenedListener>>> signalOpenedListeners;
    public Provider<ListenerPair<AdClientListener>> adClientListener;
    public Provider<ListenerPair<AdClientListener>> sdkVersionClientListener;
    public Provider<Set<ListenerPair<AdClientListener>>> metadataClientListeners;
    public Provider<Set<ListenerPair<AdClientListener>>> signalClientListeners;
    public Provider<ListenerPair<AdImpressionListener>> impressionListener;
    public Provider<ListenerPair<AdImpressionListener>> sdkVersionImpressionListener;
    public Provider<Set<ListenerPair<AdImpressionListener>>> metadataImpressionListeners;
    public Provider<Set<ListenerPair<AdImpressionListener>>> signalImpressionListeners;
    public Provider<Set<ListenerPair<AdPaidListener>>> paidListeners;
    public Provider<Set<ListenerPair<AdVisibilityListener>>> visibilityListeners;
    public Provider<ListenerPair<AdClosedListener>> adClosedListener;
    public Provider<ListenerPair<AdClosedListener>> sdkVersionClosedListener;
    public Provider<ListenerPair<AdClosedListener>> eventClosedListener;
    public Provider<Set<ListenerPair<AdClosedListener>>> metadataClosedListeners;
    public Provider<Set<ListenerPair<AdClosedListener>>> signalClosedListeners;
    public Provider<Set<ListenerPair<AdClosedListener>>> extraClosedListeners;
    public Provider<ListenerPair<AdClosedListener>> signalLoadClosedListener;
    public Provider<Set<ListenerPair<AdLeftApplicationListener>>> leftApplicationListeners;
    public Provider<Set<ListenerPair<AppEventListener>>> metadataAppEventListeners;
    public Provider<Set<ListenerPair<AppEventListener>>> signalAppEventListeners;
    public Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;
    public Provider<AppEventListeners> appEventListeners;
    public Provider<Set<ListenerPair<zzp>>> overlayListeners;
    public Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoLifecycleListeners;
    public Provider<Set<ListenerPair<AdRenderedListener>>> renderedListeners;
    public Provider<Set<ListenerPair<AdMetadataListener>>> adMetadataListenerSet;
    public Provider<Set<ListenerPair<AdMetadataListener>>> allAdMetadataListeners;
    public Provider<AdMetadataListeners> adMetadataListeners;
    public Provider<Set<ListenerPair<AdEngagementListener>>> engagementListeners;
    public Provider<Set<ListenerPair<AdDisplayListener>>> displayListeners;

    /**
     * Assigns the provider fields in dependency order: each factory stores references to the
     * providers given to it, so reading a field here before its own assignment would pass null on
     * to that factory. sessionListenerModule and adModule are only used as factory arguments
     * during this call and are not stored in fields.
     */
    public AppOpenComponent(AppComponent appComponent, RequestListenersModule requestParams,
                            SessionListenerModule sessionListenerModule, AdModule adModule,
                            SessionModule sessionModule, SignalModule signalModule,
                            AdContextModule adContext, ExecutorModule executorProvider,
                            AdScheduler scheduler, ClockModule clockProvider,
                            TimerModule timerProvider, LocationModule locationModule) {
        this.appComponent = appComponent;
        this.adContext = adContext;
        this.executorProvider = executorProvider;
        this.scheduler = scheduler;
        this.clockProvider = clockProvider;
        this.timerProvider = timerProvider;
        this.requestParams = requestParams;
        this.sessionModule = sessionModule;
        this.signalModule = signalModule;
        // An assignment expression has the type of the field it assigns, here Provider<String>, so
        // the cast recovers the concrete RequestAgentFactory to pass on; the same assign-and-cast
        // pattern recurs throughout the constructor.
        RequestAgentFactory requestAgentFactory = (RequestAgentFactory) (this.contextSupplier = new RequestAgentFactory(adContext));
        Provider<SessionCache> sessionCache = appComponent.sessionCacheProvider;
        // The session context depends on the executor module, the app's session cache and the
        // request agent factory, so the request agent must be set up first.
        Provider sessionContext = new SessionContextFactory(executorProvider, sessionCache, requestAgentFactory);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // Scoped bindings are wrapped once so their value is created only on first use.
        if (!(sessionContext instanceof CachedProvider)) {
            sessionContext = new CachedProvider<>(sessionContext);
        }
        this.appContextProvider = sessionContext;
        // Both the application context and the device info factories are given the same wrapped
        // session context object, so they read from one shared provider.
        ContextFromSessionFactory contextFactory = (ContextFromSessionFactory) (this.applicationContext = new ContextFromSessionFactory(executorProvider, sessionContext));
        DeviceInfoFactory deviceInfoFactory = (DeviceInfoFactory) (this.deviceInfoProvider = new DeviceInfoFactory(executorProvider, sessionContext));
        // Network info needs the application context and device info factories, which is why it
        // comes after them; loaderProvider, the app settings source and buildAppOpenAd all read it
        // later.
        Provider networkInfo = new NetworkInfoFactory(contextFactory, deviceInfoFactory);
        if (!(networkInfo instanceof CachedProvider)) {
            networkInfo = new CachedProvider<>(networkInfo);
        }
        this.networkProvider = networkInfo;
        this.loaderProvider = new SessionLoadListenerFactory(sessionListenerModule, networkInfo);
        Provider<Context> sessionContextValue = this.applicationContext;
        this.packageNameProvider = new PackageNameFactory(sessionContextValue);
        // The cookie provider has no inputs; after wrapping it is shared by the ad config, ad unit
        // info, the cookie signal source, the request environment and buildAppOpenAd.
        Provider cookie = CookieValueFactory.INSTANCE;
        if (!(cookie instanceof CachedProvider)) {
            cookie = new CachedProvider<>(cookie);
        }
        this.cookieProvider = cookie;
        // Ad config combines the app-level context and version providers with this component's
        // package name and cookie plus the FormatFactory singleton; the SDK version tracker, stage
        // monitor and web view creator all read it.
        Provider adConfig = AdConfigFactory.create(appComponent.contextProvider, this.packageNameProvider, appComponent.versionInfoProvider, FormatFactory.INSTANCE, cookie);
        this.configProvider = !(adConfig instanceof CachedProvider) ? new CachedProvider<>(adConfig) : adConfig;
        Factory clockModuleFactory = (Factory) (this.settingsProvider = InstanceFactory.create(clockProvider));
        Provider<AdConfig> adConfigProvider = this.configProvider;
        // The SDK version tracker built here is shared by six listener factories built later:
        // load, show, failure, client, impression and closed.
        Provider sdkVersion = new SdkVersionTrackerFactory(adConfigProvider, clockModuleFactory);
        if (!(sdkVersion instanceof CachedProvider)) {
            sdkVersion = new CachedProvider<>(sdkVersion);
        }
        this.sdkVersionProvider = sdkVersion;
        // One executor factory instance, handed to many of the listener and signal source
        // factories below.
        ExecutorFactory executorFactory = ExecutorFactoryHolder.INSTANCE;
        Provider sdkVersionLoadListener = new SdkVersionLoadListenerFactory(sdkVersion, executorFactory);
        this.sessionLoader = !(sdkVersionLoadListener instanceof CachedProvider) ? new CachedProvider<>(sdkVersionLoadListener) : sdkVersionLoadListener;
        Provider<EventDatabase> eventDatabase = appComponent.eventDatabaseProvider;
        Provider<DeviceInfo> deviceInfo = this.deviceInfoProvider;
        // Event storage pairs the app's event database with this component's device info; the
        // event tracker and the event uploader both read the same wrapped storage.
        Provider eventStorage = new EventStorageFactory(eventDatabase, deviceInfo);
        if (!(eventStorage instanceof CachedProvider)) {
            eventStorage = new CachedProvider<>(eventStorage);
        }
        this.storageProvider = eventStorage;
        Provider<EventDatabase> eventDatabase1 = appComponent.eventDatabaseProvider;
        // The tracker takes the event database a second time alongside the storage; its provider
        // is shared by the load, failure and closed event listeners.
        Provider eventTracker = new EventTrackerFactory(eventStorage, eventDatabase1);
        this.eventProvider = !(eventTracker instanceof CachedProvider) ? new CachedProvider<>(eventTracker) : eventTracker;
        Provider<String> cookieValue = this.cookieProvider;
        Provider adUnitInfo = new AdUnitInfoFactory(cookieValue);
        if (!(adUnitInfo instanceof CachedProvider)) {
            adUnitInfo = new CachedProvider<>(adUnitInfo);
        }
        this.adUnitProvider = adUnitInfo;
        Provider<AdUnitRegistry> adUnitRegistry = appComponent.adUnitRegistryProvider;
        Provider<DeviceInfo> deviceInfo1 = this.deviceInfoProvider;
        // The token tracker needs ad unit info, which itself needs the cookie, so both have to be
        // assigned before this line.
        Provider tokenTracker = new TokenTrackerFactory(adUnitInfo, adUnitRegistry, deviceInfo1);
        if (!(tokenTracker instanceof CachedProvider)) {
            tokenTracker = new CachedProvider<>(tokenTracker);
        }
        this.tokenProvider = tokenTracker;
        Provider<EventTracker> eventTrackerValue = this.eventProvider;
        Provider eventLoadListener = new EventLoadListenerFactory(eventTrackerValue, executorFactory, tokenTracker);
        this.requestLoader = !(eventLoadListener instanceof CachedProvider) ? new CachedProvider<>(eventLoadListener) : eventLoadListener;
        Provider<MetadataStore> metadataStore = appComponent.metadataStoreProvider;
        Provider<PreferencesManager> preferencesManager = appComponent.preferencesManagerProvider;
        // The wrapped metadata tracker is shared by eight Metadata*ListenersFactory sets built
        // below and by the metadata failure listeners that buildAppOpenAd creates.
        Provider metadataTracker = new MetadataTrackerFactory(metadataStore, preferencesManager);
        if (!(metadataTracker instanceof CachedProvider)) {
            metadataTracker = new CachedProvider<>(metadataTracker);
        }
        this.metadataProvider = metadataTracker;
        // These two set-valued listener providers are assigned without a CachedProvider wrapper,
        // unlike stageListeners further down.
        metadataLoadListeners = new MetadataLoadListenersFactory(sessionModule, metadataTracker, executorFactory);
        signalLoadListeners = new SignalLoadListenersFactory(signalModule);
        Provider signalsStage = SignalsStageFactory.INSTANCE;
        signalsStageTracker = !(signalsStage instanceof CachedProvider) ? new CachedProvider<>(signalsStage) : signalsStage;
        Provider rendererStage = RendererStageFactory.INSTANCE;
        rendererStageTracker = !(rendererStage instanceof CachedProvider) ? new CachedProvider<>(rendererStage) : rendererStage;
        // Sized for two entries, SIGNALS then RENDERER; both go straight into the builder's
        // LinkedHashMap, which keeps insertion order when iterated.
        MapFactoryBuilder stageMapBuilder = MapFactory.builder(2);
        RequestStage signalsStageKey = RequestStage.SIGNALS;
        Provider<StageTracker> signalsStageValue = signalsStageTracker;
        LinkedHashMap stageMap = stageMapBuilder.map;
        // Fails at once with a NullPointerException carrying the message "provider" if the tracker
        // provider is null, rather than when the map is used.
        Objects.requireNonNull(signalsStageValue, "provider");
        stageMap.put(signalsStageKey, signalsStageValue);
        RequestStage rendererStageKey = RequestStage.RENDERER;
        Provider<StageTracker> rendererStageValue = rendererStageTracker;
        LinkedHashMap stageMap1 = stageMapBuilder.map;
        Objects.requireNonNull(rendererStageValue, "provider");
        stageMap1.put(rendererStageKey, rendererStageValue);
        MapFactory stageTrackerMap = (MapFactory) (stageTrackers = stageMapBuilder.build());
        Provider<AdConfig> adConfigProvider1 = this.configProvider;
        // The stage monitor reads the ad config and the two-entry tracker map; stageListeners then
        // combines it with the shared executor factory.
        StageMonitorFactory stageMonitorFactory = (StageMonitorFactory) (stageMonitor = new StageMonitorFactory(adConfigProvider1, stageTrackerMap));
        Provider stageListenerSet = new StageListenersFactory(executorFactory, stageMonitorFactory);
        stageListeners = !(stageListenerSet instanceof CachedProvider) ? new CachedProvider<>(stageListenerSet) : stageListenerSet;
        // The builder counts (1, 0) match what follows: one individual provider and no collection
        // providers.
        SetFactoryBuilder eventSinkBuilder = SetFactory.builder(1, 0);
        EventSinkFactory eventSinkFactory = EventSinkFactoryHolder.INSTANCE;
        eventSinkBuilder.individualProviders.add(eventSinkFactory);
        SetFactory eventSinkSet = (SetFactory) (eventSinks = eventSinkBuilder.build());
        Provider<EventStorage> eventStorageValue = this.storageProvider;
        Provider<Clock> clock = appComponent.clockProvider;
        // The uploader combines event storage, the one-element sink set and the app clock; with
        // the token uploader it later forms eventStageListener.
        Provider uploader = new EventUploaderFactory(eventStorageValue, eventSinkSet, clock);
        eventUploader = !(uploader instanceof CachedProvider) ? new CachedProvider<>(uploader) : uploader;
        SetFactoryBuilder tokenSinkBuilder = SetFactory.builder(1, 0);
        TokenSinkFactory tokenSinkFactory = TokenSinkFactoryHolder.INSTANCE;
        tokenSinkBuilder.individualProviders.add(tokenSinkFactory);
        SetFactory tokenSinkSet = (SetFactory) (tokenSinks = tokenSinkBuilder.build());
        Provider<AdUnitInfo> adUnitInfoValue = this.adUnitProvider;
        Provider tokenUploaderValue = new TokenUploaderFactory(tokenSinkSet, adUnitInfoValue);
        if (!(tokenUploaderValue instanceof CachedProvider)) {
            tokenUploaderValue = new CachedProvider<>(tokenUploaderValue);
        }
        tokenUploader = tokenUploaderValue;
        Provider<EventUploader> eventUploaderValue = eventUploader;
        // Needs both uploaders and the executor factory, so it can only be created after
        // eventUploader and tokenUploader are assigned.
        Provider eventStage = new EventStageListenerFactory(eventUploaderValue, executorFactory, tokenUploaderValue);
        eventStageListener = !(eventStage instanceof CachedProvider) ? new CachedProvider<>(eventStage) : eventStage;
        Provider<MetadataTracker> metadataTrackerValue = this.metadataProvider;
        metadataStageListeners = new MetadataStageListenersFactory(sessionModule, metadataTrackerValue, executorFactory);
        // The wrapped signal cache is shared by three consumers: the stage listener's cache reader
        // here, the signal loader and the network signal loader.
        Provider cache = SignalCacheFactory.INSTANCE;
        if (!(cache instanceof CachedProvider)) {
            cache = new CachedProvider<>(cache);
        }
        signalCache = cache;
        SignalCacheReaderFactory cacheReaderFactory = (SignalCacheReaderFactory) (signalCacheReader = new SignalCacheReaderFactory(cache));
        Provider signalStage = new SignalStageListenerFactory(cacheReaderFactory, executorFactory);
        signalStageListener = !(signalStage instanceof CachedProvider) ? new CachedProvider<>(signalStage) : signalStage;
        // Counts (2, 2) match the adds that follow: two individual providers (event and signal
        // stage listeners) and two collection providers (stageListeners and
        // metadataStageListeners); a new listener should change both the add and the count.
        SetFactoryBuilder stageListenerBuilder = SetFactory.builder(2, 2);
        Provider<Set<ListenerPair<RequestStageListener>>> stageListenerValues = stageListeners;
        stageListenerBuilder.collectionProviders.add(stageListenerValues);
        Provider<ListenerPair<RequestStageListener>> eventStageValue = eventStageListener;
        stageListenerBuilder.individualProviders.add(eventStageValue);
        Provider<Set<ListenerPair<RequestStageListener>>> metadataStageValues = metadataStageListeners;
        stageListenerBuilder.collectionProviders.add(metadataStageValues);
        Provider<ListenerPair<RequestStageListener>> signalStageValue = signalStageListener;
        stageListenerBuilder.individualProviders.add(signalStageValue);
        SetFactory stageListenerSetFactory = (SetFactory) (allStageListeners = stageListenerBuilder.build());
        // The merged stage listener set is wrapped once more and handed to the request task runner
        // together with the app's scheduled executor.
        RequestStageListenersFactory stageListenersFactory = (RequestStageListenersFactory) (requestStageListeners = new RequestStageListenersFactory(stageListenerSetFactory));
        Provider<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutorProvider;
        Provider taskRunner = new RequestTaskRunnerFactory(executorFactory, scheduledExecutor, stageListenersFactory);
        requestTaskRunner = !(taskRunner instanceof CachedProvider) ? new CachedProvider<>(taskRunner) : taskRunner;
        Provider<Context> sessionContextValue1 = this.applicationContext;
        // The ad context combines adContext with the session application context; application
        // info, package info, requestFuture, the context and attribution sources, the renderer and
        // the app info reader all read this wrapped provider.
        Provider adContextValue = new AdContextFactory(adContext, sessionContextValue1);
        if (!(adContextValue instanceof CachedProvider)) {
            adContextValue = new CachedProvider<>(adContextValue);
        }
        contextProvider = adContextValue;
        ApplicationInfoFactory applicationInfoFactory = (ApplicationInfoFactory) (appInfoProvider = new ApplicationInfoFactory(adContextValue));
        // Package info needs both the ad context and the application info factory, so it follows
        // them.
        Provider packageInfo = new PackageInfoFactory(adContextValue, applicationInfoFactory);
        packageInfoProvider = !(packageInfo instanceof CachedProvider) ? new CachedProvider<>(packageInfo) : packageInfo;
        Provider<RequestTaskRunner> taskRunnerValue = requestTaskRunner;
        Provider<Context> contextValue = contextProvider;
        // The request future depends on the task runner and the ad context, which is why it is
        // built only after requestTaskRunner and contextProvider.
        Provider future = new RequestFutureFactory(taskRunnerValue, contextValue);
        requestFuture = !(future instanceof CachedProvider) ? new CachedProvider<>(future) : future;
        Provider<SessionContext> sessionContextProvider = this.appContextProvider;
        // Not wrapped in CachedProvider; its zzf value feeds the content URL opt-out setting, the
        // request environment and the event dispatcher.
        utilProvider = new SessionUtilFactory(executorProvider, sessionContextProvider);
        PublisherSettingsFactory publisherSettingsFactory = (PublisherSettingsFactory) (publisherSettingsProvider = new PublisherSettingsFactory(adContext));
        Provider<Clock> clock1 = appComponent.clockProvider;
        Provider<DeviceInfo> deviceInfo2 = this.deviceInfoProvider;
        // The device cache builds on the app clock, device info and publisher settings, and the ad
        // settings provider is built on top of it.
        Provider deviceCacheValue = new DeviceCacheFactory(clock1, deviceInfo2, publisherSettingsFactory);
        if (!(deviceCacheValue instanceof CachedProvider)) {
            deviceCacheValue = new CachedProvider<>(deviceCacheValue);
        }
        deviceCache = deviceCacheValue;
        Provider<Clock> clock2 = appComponent.clockProvider;
        Provider adSettings = new AdSettingsFactory(clock2, deviceCacheValue);
        if (!(adSettings instanceof CachedProvider)) {
            adSettings = new CachedProvider<>(adSettings);
        }
        this.adSettingsProvider = adSettings;
        // adSettingsIdProvider is assigned inside the argument list, and Java evaluates arguments
        // left to right, so the field is set before create runs; appIdSignalSource and
        // mediationCoordinator read that field later.
        this.appSettingsSignalSource = AppSettingsSignalSourceFactory.create(this.adSettingsIdProvider = new AdSettingsIdFactory(adContext, adSettings), appComponent.appVersionProvider, adSettings, this.networkProvider, publisherSettingsProvider);
        Provider<CachedSignalSource<AdvertisingIdSignal>> cachedAdvertisingIdSource = appComponent.cachedAdvertisingIdSignalSourceProvider;
        Provider<PublisherSettings> publisherSettings = publisherSettingsProvider;
        Provider<Context> sessionContextValue2 = this.applicationContext;
        Provider<IdentifierClient> identifierClient = appComponent.identifierClientProvider;
        // Built from the app's cached advertising-id source, publisher settings, the application
        // context and the identifier client; the cached source itself is also added to the signal
        // set separately.
        this.advertisingIdSignalSource = new AdvertisingIdSignalSourceFactory(cachedAdvertisingIdSource, publisherSettings, sessionContextValue2, identifierClient);
        this.publisherSignalSource = new PublisherSignalSourceFactory(publisherSettings);
        SetFactoryBuilder signalNameBuilder = SetFactory.builder(1, 0);
        SignalNameFactory signalNameFactory = SignalNameFactoryHolder.INSTANCE;
        signalNameBuilder.individualProviders.add(signalNameFactory);
        // A one-element name set from SignalNameFactoryHolder; the preferences and format sources
        // take the set, while the attribution and settings sources take the element factory
        // itself.
        SetFactory signalNameSet = signalNameBuilder.build();
        signalNames = signalNameSet;
        Provider<ListeningExecutor> backgroundExecutor = appComponent.backgroundExecutorProvider;
        Provider<Context> sessionContextValue3 = this.applicationContext;
        this.preferencesSignalSource = new PreferencesSignalSourceFactory(backgroundExecutor, sessionContextValue3, signalNameSet);
        Provider<String> adSettingsId = this.adSettingsIdProvider;
        Provider<AppStateMonitor> appStateMonitor = appComponent.appStateMonitorProvider;
        this.appIdSignalSource = new AppIdSignalSourceFactory(adSettingsId, backgroundExecutor, appStateMonitor);
        Provider<Context> contextValue1 = contextProvider;
        this.contextSignalSource = new ContextSignalSourceFactory(contextValue1, executorFactory);
        this.formatSignalSource = new FormatSignalSourceFactory(signalNameSet);
        ExtrasFactory extrasFactory = (ExtrasFactory) (this.bundleProvider = new ExtrasFactory(adContext));
        this.extrasSignalSource = new ExtrasSignalSourceFactory(executorFactory, extrasFactory);
        // Reuses the application context provider read for the preferences source a few lines up.
        this.deviceSignalSource = new DeviceSignalSourceFactory(sessionContextValue3, executorFactory);
        Provider<ApplicationInfo> applicationInfo = appInfoProvider;
        Provider<PackageInfo> packageInfoValue = packageInfoProvider;
        // Package signal source reads the application info and package info providers, both
        // derived from the ad context.
        this.packageSignalSource = new PackageSignalSourceFactory(applicationInfo, packageInfoValue);
        Provider<Context> appContext = appComponent.contextProvider;
        Provider<String> requestAgent = this.contextSupplier;
        this.requestAgentSignalSource = new RequestAgentSignalSourceFactory(appContext, requestAgent);
        Provider<ClockModule> clockModule = this.settingsProvider;
        this.clockSignalSource = new ClockSignalSourceFactory(clockModule);
        Provider<PublisherSettings> publisherSettings1 = publisherSettingsProvider;
        Provider<VersionInfo> versionInfo = appComponent.versionInfoProvider;
        this.versionSignalSource = new VersionSignalSourceFactory(executorFactory, publisherSettings1, versionInfo);
        Provider<Context> sessionContextValue4 = this.applicationContext;
        this.audioSignalSource = new AudioSignalSourceFactory(executorFactory, sessionContextValue4);
        Provider<TaskScheduler> taskScheduler = appComponent.taskSchedulerProvider;
        // The context future runs on the app's task scheduler and is wrapped; only the async
        // string signal source reads it.
        Provider contextFutureValue = new ContextFutureFactory(taskScheduler, sessionContextValue4, executorFactory);
        if (!(contextFutureValue instanceof CachedProvider)) {
            contextFutureValue = new CachedProvider<>(contextFutureValue);
        }
        contextFuture = contextFutureValue;
        this.asyncStringSignalSource = new AsyncStringSignalSourceFactory(contextFutureValue, executorFactory);
        Provider<Context> sessionContextValue5 = this.applicationContext;
        Provider<VersionInfo> versionInfo1 = appComponent.versionInfoProvider;
        this.sdkEnvironmentSignalSource = new SdkEnvironmentSignalSourceFactory(executorFactory, sessionContextValue5, versionInfo1);
        // The network and config sources reuse the application context provider fetched for the
        // SDK environment source.
        this.networkSignalSource = new NetworkSignalSourceFactory(executorFactory, sessionContextValue5);
        this.timeSignalSource = new TimeSignalSourceFactory(executorFactory);
        Provider<RemoteConfig> remoteConfig = appComponent.remoteConfigProvider;
        this.configSignalSource = new ConfigSignalSourceFactory(remoteConfig, executorFactory, sessionContextValue5);
        this.memorySignalSource = new MemorySignalSourceFactory(executorFactory);
        Provider<ConsentManager> consentManager = appComponent.consentManagerProvider;
        this.consentSignalSource = new ConsentSignalSourceFactory(executorFactory, consentManager);
        Provider<IdentifierClient> identifierClient1 = appComponent.identifierClientProvider;
        identifierSignalSource = new IdentifierSignalSourceFactory(executorFactory, identifierClient1);
        Provider<AppStateMonitor> appStateMonitor1 = appComponent.appStateMonitorProvider;
        AttributionReporterFactory attributionReporterFactory = new AttributionReporterFactory(appStateMonitor1);
        Provider attributionReporterValue;
        // The cast to Object lets the instanceof test compile whatever the static type of the
        // factory is; the response handler and time source wrapping use the same form.
        if ((Object) attributionReporterFactory instanceof CachedProvider) {
            attributionReporterValue = attributionReporterFactory;
        } else {
            attributionReporterValue = new CachedProvider<>(attributionReporterFactory);
        }
        attributionReporter = attributionReporterValue;
        // The attribution source takes the element signal name factory, the app's scheduled
        // executor and attribution client, the ad context, publisher settings and the wrapped
        // reporter.
        attributionSignalSource = AttributionSignalSourceFactory.create(executorFactory, appComponent.scheduledExecutorProvider, signalNameFactory, appComponent.attributionClientProvider, contextProvider, publisherSettingsProvider, attributionReporterValue);
        Provider<Context> sessionContextValue6 = this.applicationContext;
        screenSignalSource = new ScreenSignalSourceFactory(executorFactory, sessionContextValue6);
        // Wraps the TimerModule instance so it can be passed where a Provider is expected.
        Factory timerModuleFactory = (Factory) (timerModuleProvider = InstanceFactory.create(timerProvider));
        timerSignalSource = new TimerSignalSourceFactory(timerModuleFactory);
        Provider<String> cookieValue1 = this.cookieProvider;
        cookieSignalSource = new CookieSignalSourceFactory(cookieValue1);
        Provider<SettingsStore> settingsStore = appComponent.settingsStoreProvider;
        Provider<PublisherSettings> publisherSettings2 = publisherSettingsProvider;
        settingsSignalSource = new SettingsSignalSourceFactory(executorFactory, settingsStore, publisherSettings2, signalNameFactory);
        // Counts (29, 0): twenty-nine individual providers follow and no collections. The order is
        // the same as buildAppOpenAd uses: the first six match its named sources and the remaining
        // 23 match its array slots 0 through 22.
        SetFactoryBuilder signalSourceBuilder = SetFactory.builder(29, 0);
        Provider<AppSettingsSignalSource> appSettingsSource = this.appSettingsSignalSource;
        signalSourceBuilder.individualProviders.add(appSettingsSource);
        Provider<AdvertisingIdSignalSource> advertisingIdSource = this.advertisingIdSignalSource;
        signalSourceBuilder.individualProviders.add(advertisingIdSource);
        Provider<PublisherSignalSource> publisherSource = this.publisherSignalSource;
        signalSourceBuilder.individualProviders.add(publisherSource);
        Provider<PreferencesSignalSource> preferencesSource = this.preferencesSignalSource;
        signalSourceBuilder.individualProviders.add(preferencesSource);
        Provider<AppIdSignalSource> appIdSource = this.appIdSignalSource;
        signalSourceBuilder.individualProviders.add(appIdSource);
        Provider<ContextSignalSource> contextSource = this.contextSignalSource;
        signalSourceBuilder.individualProviders.add(contextSource);
        Provider formatSource = this.formatSignalSource;
        signalSourceBuilder.individualProviders.add(formatSource);
        Provider<ExtrasSignalSource> extrasSource = this.extrasSignalSource;
        signalSourceBuilder.individualProviders.add(extrasSource);
        Provider<DeviceSignalSource> deviceSource = this.deviceSignalSource;
        signalSourceBuilder.individualProviders.add(deviceSource);
        Provider<PackageSignalSource> packageSource = this.packageSignalSource;
        signalSourceBuilder.individualProviders.add(packageSource);
        Provider<RequestAgentSignalSource> requestAgentSource = this.requestAgentSignalSource;
        signalSourceBuilder.individualProviders.add(requestAgentSource);
        Provider<ClockSignalSource> clockSource = this.clockSignalSource;
        signalSourceBuilder.individualProviders.add(clockSource);
        Provider<VersionSignalSource> versionSource = this.versionSignalSource;
        signalSourceBuilder.individualProviders.add(versionSource);
        Provider<AudioSignalSource> audioSource = this.audioSignalSource;
        signalSourceBuilder.individualProviders.add(audioSource);
        Provider<AsyncStringSignalSource> asyncStringSource = this.asyncStringSignalSource;
        signalSourceBuilder.individualProviders.add(asyncStringSource);
        Provider<SdkEnvironmentSignalSource> sdkEnvironmentSource = this.sdkEnvironmentSignalSource;
        signalSourceBuilder.individualProviders.add(sdkEnvironmentSource);
        // One of two entries taken from appComponent rather than built here, the other being the
        // cached device source a few lines below.
        Provider<CachedSignalSource<AdvertisingIdSignal>> cachedAdvertisingIdSource1 = appComponent.cachedAdvertisingIdSignalSourceProvider;
        signalSourceBuilder.individualProviders.add(cachedAdvertisingIdSource1);
        Provider<NetworkSignalSource> networkSource = this.networkSignalSource;
        signalSourceBuilder.individualProviders.add(networkSource);
        Provider<CachedSignalSource<DeviceSignal>> cachedDeviceSource = appComponent.cachedDeviceSignalSourceProvider;
        signalSourceBuilder.individualProviders.add(cachedDeviceSource);
        Provider<TimeSignalSource> timeSource = this.timeSignalSource;
        signalSourceBuilder.individualProviders.add(timeSource);
        Provider<ConfigSignalSource> configSource = this.configSignalSource;
        signalSourceBuilder.individualProviders.add(configSource);
        Provider<MemorySignalSource> memorySource = this.memorySignalSource;
        signalSourceBuilder.individualProviders.add(memorySource);
        Provider<ConsentSignalSource> consentSource = this.consentSignalSource;
        signalSourceBuilder.individualProviders.add(consentSource);
        Provider<IdentifierSignalSource> identifierSource = identifierSignalSource;
        signalSourceBuilder.individualProviders.add(identifierSource);
        Provider<AttributionSignalSource> attributionSource = attributionSignalSource;
        signalSourceBuilder.individualProviders.add(attributionSource);
        Provider<ScreenSignalSource> screenSource = screenSignalSource;
        signalSourceBuilder.individualProviders.add(screenSource);
        Provider<TimerSignalSource> timerSource = timerSignalSource;
        signalSourceBuilder.individualProviders.add(timerSource);
        Provider<CookieSignalSource> cookieSource = cookieSignalSource;
        signalSourceBuilder.individualProviders.add(cookieSource);
        Provider<SettingsSignalSource> settingsSource = settingsSignalSource;
        signalSourceBuilder.individualProviders.add(settingsSource);
        SetFactory signalSourceSet = (SetFactory) (signalSources = signalSourceBuilder.build());
        // The collector runs over the 29-source set with the shared executor factory; the request
        // environment depends on it.
        SignalCollectorFactory signalCollectorFactory = (SignalCollectorFactory) (signalCollector = new SignalCollectorFactory<>(executorFactory, signalSourceSet));
        // The request environment draws on the task runner, version info, application and package
        // info, package name, request ids, the request future, zzf, the cookie and the signal
        // collector.
        RequestEnvironmentFactory requestEnvironmentFactory = (RequestEnvironmentFactory) (requestEnvironment = RequestEnvironmentFactory.create(requestTaskRunner, appComponent.versionInfoProvider, appInfoProvider, this.packageNameProvider, RequestIdFactory.INSTANCE, packageInfoProvider, requestFuture, utilProvider, this.cookieProvider, signalCollectorFactory));
        Provider<Context> sessionContextValue7 = this.applicationContext;
        SignalRequestBuilderFactory requestBuilderFactory = (SignalRequestBuilderFactory) (signalRequestBuilder = new SignalRequestBuilderFactory(sessionContextValue7));
        Provider<ListeningExecutor> lightweightExecutor = appComponent.lightweightExecutorProvider;
        SignalRequestSenderFactory requestSenderFactory = (SignalRequestSenderFactory) (signalRequestSender = new SignalRequestSenderFactory(requestBuilderFactory, lightweightExecutor));
        Provider<SignalCache> signalCacheValue = signalCache;
        // The signal loader pairs the application context and request environment with the signal
        // cache and a request sender built from a request builder and the app's lightweight
        // executor.
        SignalLoaderFactory signalLoaderFactory = (SignalLoaderFactory) (signalLoader = new SignalLoaderFactory(sessionContextValue7, requestEnvironmentFactory, signalCacheValue, requestSenderFactory));
        Provider cachedLoader = new CachedSignalLoaderFactory(signalLoaderFactory);
        if (!(cachedLoader instanceof CachedProvider)) {
            cachedLoader = new CachedProvider<>(cachedLoader);
        }
        cachedSignalLoader = cachedLoader;
        // Both this load listener and the closed listener built later read the same wrapped cached
        // signal loader.
        Provider signalLoadListenerValue = new CachedSignalLoadListenerFactory(cachedLoader, executorFactory);
        signalLoadListener = !(signalLoadListenerValue instanceof CachedProvider) ? new CachedProvider<>(signalLoadListenerValue) : signalLoadListenerValue;
        // Counts (4, 2): four individual load listeners (session, SDK version, event, cached
        // signal) and two collection providers (metadata and signal sets).
        SetFactoryBuilder loadListenerBuilder = SetFactory.builder(4, 2);
        Provider<ListenerPair<AdLoadListener>> sessionLoadListener = this.loaderProvider;
        loadListenerBuilder.individualProviders.add(sessionLoadListener);
        Provider<ListenerPair<AdLoadListener>> sdkVersionLoadListenerValue = this.sessionLoader;
        loadListenerBuilder.individualProviders.add(sdkVersionLoadListenerValue);
        Provider<ListenerPair<AdLoadListener>> eventLoadListenerValue = this.requestLoader;
        loadListenerBuilder.individualProviders.add(eventLoadListenerValue);
        Provider<Set<ListenerPair<AdLoadListener>>> metadataLoadListenerValues = metadataLoadListeners;
        loadListenerBuilder.collectionProviders.add(metadataLoadListenerValues);
        Provider<Set<ListenerPair<AdLoadListener>>> signalLoadListenerValues = signalLoadListeners;
        loadListenerBuilder.collectionProviders.add(signalLoadListenerValues);
        Provider<ListenerPair<AdLoadListener>> cachedSignalLoadListener = signalLoadListener;
        loadListenerBuilder.individualProviders.add(cachedSignalLoadListener);
        SetFactory loadListenerSet = (SetFactory) (adLoadListenerSet = loadListenerBuilder.build());
        // AdLoadListeners combines signalModule with the merged set; getSignalsProvider returns
        // the value of this wrapped provider.
        Provider loadListeners = new AdLoadListenersFactory(signalModule, loadListenerSet);
        adLoadListeners = !(loadListeners instanceof CachedProvider) ? new CachedProvider<>(loadListeners) : loadListeners;
        Provider<zzf> util = utilProvider;
        Provider contentUrlSetting = new ContentUrlOptOutSettingFactory(util);
        contentUrlOptOutSetting = !(contentUrlSetting instanceof CachedProvider) ? new CachedProvider<>(contentUrlSetting) : contentUrlSetting;
        Provider<AdPolicy> adPolicy = appComponent.adPolicyProvider;
        Provider<AdPreferences> adPreferences = appComponent.adPreferencesProvider;
        Provider<EventSampler> eventSampler = appComponent.eventSamplerProvider;
        Provider<AdUnitRegistry> adUnitRegistry1 = appComponent.adUnitRegistryProvider;
        // The response validator reads four app-level providers and is not wrapped; the response
        // handler below takes it together with signalModule, the app clock and the load timer.
        responseValidator = new ResponseValidatorFactory(adPolicy, adPreferences, eventSampler, adUnitRegistry1);
        Provider loadTimerValue = LoadTimerFactory.INSTANCE;
        if (!(loadTimerValue instanceof CachedProvider)) {
            loadTimerValue = new CachedProvider<>(loadTimerValue);
        }
        loadTimer = loadTimerValue;
        Provider<Clock> clock3 = appComponent.clockProvider;
        Provider<ResponseValidator> validator = responseValidator;
        ResponseHandlerFactory responseHandlerFactory = new ResponseHandlerFactory(signalModule, clock3, validator, loadTimerValue);
        Provider responseHandlerValue;
        if ((Object) responseHandlerFactory instanceof CachedProvider) {
            responseHandlerValue = responseHandlerFactory;
        } else {
            responseHandlerValue = new CachedProvider<>(responseHandlerFactory);
        }
        responseHandler = responseHandlerValue;
        RequestOptionsFactory requestOptionsFactory = (RequestOptionsFactory) (requestOptions = new RequestOptionsFactory(adContext));
        // Mediation coordinator needs the response handler, the settings id and request options,
        // so it comes after all three.
        Provider coordinator = MediationCoordinatorFactory.create(responseHandlerValue, appComponent.versionInfoProvider, this.adSettingsIdProvider, appComponent.appVersionProvider, contextProvider, requestOptionsFactory, appComponent.clockProvider, appComponent.taskSchedulerProvider);
        mediationCoordinator = !(coordinator instanceof CachedProvider) ? new CachedProvider<>(coordinator) : coordinator;
        // Hands out this instance while the constructor is still running, so a get() on it before
        // the constructor returns would see fields assigned later, such as the show and listener
        // providers, still null.
        componentProvider = new InstanceFactory<>(this);
        TimeSourceFactory timeSourceFactory = TimeSourceFactoryHolder.INSTANCE;
        Provider timeSourceValue;
        if ((Object) timeSourceFactory instanceof CachedProvider) {
            timeSourceValue = timeSourceFactory;
        } else {
            timeSourceValue = new CachedProvider<>(timeSourceFactory);
        }
        // The this qualifier is needed because a local named timeSource, the time signal source
        // provider, shadows the field inside the constructor.
        this.timeSource = timeSourceValue;
        Provider<AdLayoutManager> appLayoutManager = appComponent.adLayoutManagerProvider;
        AdLayoutManagerFactory layoutManagerFactory = (AdLayoutManagerFactory) (this.adLayoutManager = new AdLayoutManagerFactory(appLayoutManager));
        // The web view creator combines the renderer config singleton, ad context, task scheduler,
        // time source, version info, the app web view cache, the ad config and the layout manager
        // built just above.
        Provider webViewCreator = AdWebViewCreatorFactory.create(RendererConfigFactory.INSTANCE, contextProvider, appComponent.taskSchedulerProvider, timeSourceValue, appComponent.versionInfoProvider, appComponent.webViewCacheProvider, this.configProvider, layoutManagerFactory);
        if (!(webViewCreator instanceof CachedProvider)) {
            webViewCreator = new CachedProvider<>(webViewCreator);
        }
        adWebViewCreator = webViewCreator;
        Provider<BaseAppOpenComponent> component = componentProvider;
        Provider<Context> contextValue2 = contextProvider;
        Provider<Executor> executor = appComponent.executorProvider;
        // The first-party renderer depends on componentProvider, the ad context, the app executor
        // and the web view creator.
        this.firstPartyRenderer = new FirstPartyAppOpenRendererFactory(component, contextValue2, executor, webViewCreator);
        MapFactoryBuilder rendererMapBuilder = MapFactory.builder(1);
        Provider<FirstPartyAppOpenRenderer> renderer = this.firstPartyRenderer;
        LinkedHashMap rendererMap = rendererMapBuilder.map;
        Objects.requireNonNull(renderer, "provider");
        // The key string is how this renderer is named in the map that rendererRegistry is built
        // from.
        rendererMap.put("FirstPartyRendererAppOpen", renderer);
        MapFactory rendererMapFactory = (MapFactory) (renderers = rendererMapBuilder.build());
        Provider registry = new RendererRegistryFactory<>(rendererMapFactory);
        rendererRegistry = !(registry instanceof CachedProvider) ? new CachedProvider<>(registry) : registry;
        Provider<SdkVersionTracker> sdkVersionTracker = this.sdkVersionProvider;
        Provider showListener = new SdkVersionShowListenerFactory(sdkVersionTracker, executorFactory);
        this.sdkVersionShowListener = !(showListener instanceof CachedProvider) ? new CachedProvider<>(showListener) : showListener;
        // Counts (1, 0): the show listener set holds only the SDK version show listener.
        SetFactoryBuilder showListenerBuilder = SetFactory.builder(1, 0);
        Provider<ListenerPair<AdShowListener>> sdkVersionShowListenerValue = this.sdkVersionShowListener;
        showListenerBuilder.individualProviders.add(sdkVersionShowListenerValue);
        SetFactory showListenerSetFactory = (SetFactory) (this.showListenerSet = showListenerBuilder.build());
        Provider showListenersValue = new AdShowListenersFactory(showListenerSetFactory);
        this.showListeners = !(showListenersValue instanceof CachedProvider) ? new CachedProvider<>(showListenersValue) : showListenersValue;
        // The network monitor is built from app-level providers only; the network fetcher and,
        // through a Lazy, buildAppOpenAd use it.
        NetworkMonitorFactory networkMonitorFactory = (NetworkMonitorFactory) (this.networkMonitor = NetworkMonitorFactory.create(appComponent.contextProvider, appComponent.executorProvider, NetworkConfigFactory.INSTANCE, appComponent.networkSettingsProvider, appComponent.connectivityManagerProvider, appComponent.telephonyManagerProvider));
        Provider<Context> contextValue3 = contextProvider;
        AppInfoReaderFactory appInfoReaderFactory = (AppInfoReaderFactory) (appInfoReader = new AppInfoReaderFactory(contextValue3));
        BackgroundExecutorFactory backgroundExecutorFactory = BackgroundExecutorFactoryHolder.INSTANCE;
        NetworkFetcherFactory networkFetcherFactory = (NetworkFetcherFactory) (this.networkFetcher = new NetworkFetcherFactory(backgroundExecutorFactory, executorFactory, appInfoReaderFactory, networkMonitorFactory));
        // The network signal loader reads publisher settings, the network fetcher, the shared
        // executor factory, the app's scheduled executor and the same signal cache as the signal
        // loader.
        this.networkSignalLoader = NetworkSignalLoaderFactory.create(publisherSettingsProvider, networkFetcherFactory, executorFactory, appComponent.scheduledExecutorProvider, signalCache);
        Provider<SdkVersionTracker> sdkVersionTracker1 = this.sdkVersionProvider;
        // This and the next three failure listeners are read in buildAppOpenAd, in the order SDK
        // version, dispatcher, event, then config.
        Provider sdkVersionFailure = new SdkVersionFailureListenerFactory(sdkVersionTracker1, executorFactory);
        sdkVersionFailureListener = !(sdkVersionFailure instanceof CachedProvider) ? new CachedProvider<>(sdkVersionFailure) : sdkVersionFailure;
        Provider dispatcher = AdEventDispatcherFactory.create(this.applicationContext, publisherSettingsProvider, appComponent.versionInfoProvider, utilProvider, appComponent.eventDispatcherProvider);
        if (!(dispatcher instanceof CachedProvider)) {
            dispatcher = new CachedProvider<>(dispatcher);
        }
        this.eventDispatcher = dispatcher;
        // The dispatcher failure listener pairs adModule with the wrapped event dispatcher.
        Provider dispatcherFailure = new DispatcherFailureListenerFactory(adModule, dispatcher);
        this.dispatcherFailureListener = !(dispatcherFailure instanceof CachedProvider) ? new CachedProvider<>(dispatcherFailure) : dispatcherFailure;
        Provider<EventTracker> eventTrackerValue1 = this.eventProvider;
        Provider<TokenTracker> tokenTrackerValue = this.tokenProvider;
        Provider eventFailure = new EventFailureListenerFactory(eventTrackerValue1, executorFactory, tokenTrackerValue);
        this.eventFailureListener = !(eventFailure instanceof CachedProvider) ? new CachedProvider<>(eventFailure) : eventFailure;
        Provider<Context> sessionContextValue8 = this.applicationContext;
        Provider<RemoteConfig> remoteConfig1 = appComponent.remoteConfigProvider;
        // Raw-typed field; the concrete factory reads the application context and remote config
        // and is then wrapped in a listener with the executor factory.
        ConfigFailureHandlerFactory configFailureHandlerFactory = (ConfigFailureHandlerFactory) (this.configFailureHandler = new ConfigFailureHandlerFactory(sessionContextValue8, remoteConfig1));
        Provider configFailure = new ConfigFailureListenerFactory(configFailureHandlerFactory, executorFactory);
        this.configFailureListener = !(configFailure instanceof CachedProvider) ? new CachedProvider<>(configFailure) : configFailure;
        Provider<MetadataTracker> metadataTrackerValue1 = this.metadataProvider;
        // The metadata click, opened, client, impression, closed and app event listener sets all
        // share the same sessionModule, metadata tracker and executor factory.
        this.metadataClickListeners = new MetadataClickListenersFactory(sessionModule, metadataTrackerValue1, executorFactory);
        signalClickListeners = new SignalClickListenersFactory(signalModule);
        Provider<AdSettings> adSettingsValue = this.adSettingsProvider;
        // The opened, client, impression and closed listeners are each built from requestParams
        // and the ad settings; only the closed one is wrapped in CachedProvider.
        adOpenedListener = new AdOpenedListenerFactory(requestParams, adSettingsValue);
        this.metadataOpenedListeners = new MetadataOpenedListenersFactory(sessionModule, metadataTrackerValue1, executorFactory);
        this.signalOpenedListeners = new SignalOpenedListenersFactory(signalModule);
        this.adClientListener = new AdClientListenerFactory(requestParams, adSettingsValue);
        Provider<SdkVersionTracker> sdkVersionTracker2 = this.sdkVersionProvider;
        Provider sdkVersionClient = new SdkVersionClientListenerFactory(sdkVersionTracker2, executorFactory);
        sdkVersionClientListener = !(sdkVersionClient instanceof CachedProvider) ? new CachedProvider<>(sdkVersionClient) : sdkVersionClient;
        Provider<MetadataTracker> metadataTrackerValue2 = this.metadataProvider;
        this.metadataClientListeners = new MetadataClientListenersFactory(sessionModule, metadataTrackerValue2, executorFactory);
        signalClientListeners = new SignalClientListenersFactory(signalModule);
        Provider<AdSettings> adSettingsValue1 = this.adSettingsProvider;
        impressionListener = new ImpressionListenerFactory(requestParams, adSettingsValue1);
        Provider<SdkVersionTracker> sdkVersionTracker3 = this.sdkVersionProvider;
        Provider sdkVersionImpression = new SdkVersionImpressionListenerFactory(sdkVersionTracker3, executorFactory);
        sdkVersionImpressionListener = !(sdkVersionImpression instanceof CachedProvider) ? new CachedProvider<>(sdkVersionImpression) : sdkVersionImpression;
        Provider<MetadataTracker> metadataTrackerValue3 = this.metadataProvider;
        metadataImpressionListeners = new MetadataImpressionListenersFactory(sessionModule, metadataTrackerValue3, executorFactory);
        signalImpressionListeners = new SignalImpressionListenersFactory(signalModule);
        paidListeners = new PaidListenersFactory(signalModule);
        visibilityListeners = new VisibilityListenersFactory(signalModule);
        Provider<AdSettings> adSettingsValue2 = this.adSettingsProvider;
        Provider adClosed = new AdClosedListenerFactory(requestParams, adSettingsValue2);
        adClosedListener = !(adClosed instanceof CachedProvider) ? new CachedProvider<>(adClosed) : adClosed;
        Provider<SdkVersionTracker> sdkVersionTracker4 = this.sdkVersionProvider;
        Provider sdkVersionClosed = new SdkVersionClosedListenerFactory(sdkVersionTracker4, executorFactory);
        sdkVersionClosedListener = !(sdkVersionClosed instanceof CachedProvider) ? new CachedProvider<>(sdkVersionClosed) : sdkVersionClosed;
        Provider<EventTracker> eventTrackerValue2 = this.eventProvider;
        Provider<TokenTracker> tokenTrackerValue1 = this.tokenProvider;
        Provider eventClosed = new EventClosedListenerFactory(eventTrackerValue2, executorFactory, tokenTrackerValue1);
        eventClosedListener = !(eventClosed instanceof CachedProvider) ? new CachedProvider<>(eventClosed) : eventClosed;
        Provider<MetadataTracker> metadataTrackerValue4 = this.metadataProvider;
        metadataClosedListeners = new MetadataClosedListenersFactory(sessionModule, metadataTrackerValue4, executorFactory);
        signalClosedListeners = new SignalClosedListenersFactory(signalModule);
        // Two separate closed-listener sets come from signalModule, this one and
        // signalClosedListeners above.
        extraClosedListeners = new ExtraClosedListenersFactory(signalModule);
        Provider<CachedSignalLoader> cachedLoaderValue = cachedSignalLoader;
        Provider signalLoadClosed = new CachedSignalClosedListenerFactory(cachedLoaderValue, executorFactory);
        // Shares the cached signal loader with signalLoadListener, so load and close events reach
        // the same loader.
        signalLoadClosedListener = !(signalLoadClosed instanceof CachedProvider) ? new CachedProvider<>(signalLoadClosed) : signalLoadClosed;
        leftApplicationListeners = new LeftApplicationListenersFactory(signalModule);
        Provider<MetadataTracker> metadataTrackerValue5 = this.metadataProvider;
        metadataAppEventListeners = new MetadataAppEventListenersFactory(sessionModule, metadataTrackerValue5, executorFactory);
        signalAppEventListeners = new SignalAppEventListenersFactory(signalModule);
        // Counts (0, 2): no individual listeners, only the metadata and signal app event sets.
        SetFactoryBuilder appEventBuilder = SetFactory.builder(0, 2);
        Provider<Set<ListenerPair<AppEventListener>>> metadataAppEventValues = metadataAppEventListeners;
        appEventBuilder.collectionProviders.add(metadataAppEventValues);
        Provider<Set<ListenerPair<AppEventListener>>> signalAppEventValues = signalAppEventListeners;
        appEventBuilder.collectionProviders.add(signalAppEventValues);
        SetFactory appEventSet = (SetFactory) (appEventListenerSet = appEventBuilder.build());
        Provider appEventListenersValue = new AppEventListenersFactory(appEventSet);
        appEventListeners = !(appEventListenersValue instanceof CachedProvider) ? new CachedProvider<>(appEventListenersValue) : appEventListenersValue;
        overlayListeners = new OverlayListenersFactory(signalModule);
        videoLifecycleListeners = new VideoLifecycleListenersFactory(signalModule);
        renderedListeners = new RenderedListenersFactory(signalModule);
        adMetadataListenerSet = new AdMetadataListenersFactory(signalModule);
        // Counts (0, 1): the only input is the set from AdMetadataListenersFactory.
        SetFactoryBuilder adMetadataBuilder = SetFactory.builder(0, 1);
        Provider<Set<ListenerPair<AdMetadataListener>>> adMetadataValues = adMetadataListenerSet;
        adMetadataBuilder.collectionProviders.add(adMetadataValues);
        SetFactory adMetadataSet = (SetFactory) (allAdMetadataListeners = adMetadataBuilder.build());
        Provider adMetadataListenersValue = new AdMetadataListenerSetFactory(adMetadataSet);
        adMetadataListeners = !(adMetadataListenersValue instanceof CachedProvider) ? new CachedProvider<>(adMetadataListenersValue) : adMetadataListenersValue;
        engagementListeners = new EngagementListenersFactory(signalModule);
        // Engagement and display listener sets are the last to be assigned; nothing in the
        // constructor reads them.
        this.displayListeners = new DisplayListenersFactory(signalModule);
    }

    /**
     * Builds a new load task on each call. Shared pieces come from get() on the providers (task
     * runner, response handler, load listeners, mediation coordinator, renderer registry, show
     * listeners, load timer), while the settings handler, all signal sources, the signal
     * collector, the request environment and the failure listeners are created with new here
     * instead of through signalCollector or requestEnvironment.
     */
    @Override
    public final AdLoadTask<AppOpenAd> buildAppOpenAd() {
        Context context = getContext();
        VersionInfo versionInfo = VersionInfoFactory.provide(appComponent.appModule);
        PublisherSettings publisherSettings = PublisherSettingsFactory.provide(adContext);
        ListeningExecutor requestExecutor = ExecutorFactory.provide();
        // The request context uses a fresh PublisherSettings value, and another one is created
        // just below to pass separately into the load task.
        RequestContext requestContext = new RequestContext(context, versionInfo, publisherSettings, requestExecutor);
        PublisherSettings publisherSettings1 = PublisherSettingsFactory.provide(adContext);
        // requestTaskRunner.get() is called three times in this method: for the load task, for the
        // ad loader and for the request environment.
        RequestTaskRunner taskRunner = requestTaskRunner.get();
        Context adContextValue = contextProvider.get();
        CookieSetting cookieSetting = new CookieSetting(adContextValue);
        ConsentManager consentManager = appComponent.consentManagerProvider.get();
        RenderInBrowserSetting renderInBrowserSetting = new RenderInBrowserSetting(consentManager);
        OptOutSetting contentUrlSetting = contentUrlOptOutSetting.get();
        zzf util = SessionUtilFactory.provide(appContextProvider.get());
        // Five settings under fixed string keys: two reuse the ad context and the wrapped content
        // URL opt-out setting, and the other three are built here from the consent manager, zzf
        // and nothing.
        ImmutableMapLite settings = ImmutableMapLite.of("setCookie", cookieSetting, "setRenderInBrowser", renderInBrowserSetting, "contentUrlOptedOutSetting", contentUrlSetting,
                "contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(util), "setAppMeasurementConsentConfig", new ConsentConfigSetting());
        SettingsHandler settingsHandler = new SettingsHandler(settings);
        // The ad loader draws on the task runner, response handler, load listeners, mediation
        // coordinator, the app's request tracker, the renderer registry, two executors and the
        // load timer.
        AdLoader adLoader = AdComponents.createAdLoader(requestTaskRunner.get(), responseHandler.get(), adLoadListeners.get(), mediationCoordinator.get(), appComponent.adRequestTrackerProvider.get(), this.rendererRegistry.get(), ExecutorFactory.provide(), appComponent.scheduledExecutorProvider.get(),
                loadTimer.get());
        AdShowListeners showListenersValue = showListeners.get();
        AdScheduler currentScheduler = this.scheduler;
        ListeningExecutor networkExecutor = ExecutorFactory.provide();
        Context appContext = AppContextFactory.provide(appComponent.appModule);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(appContext);
        // Handed over as a Lazy, so no get() is called on the network monitor provider while the
        // task is being built; requestFuture is passed the same way below.
        Lazy networkMonitorLazy = CachedProvider.lazy(this.networkMonitor);
        NetworkStateReader networkState = new NetworkStateReader(networkExecutor, connectivityChecker, networkMonitorLazy);
        RequestTaskRunner taskRunner1 = requestTaskRunner.get();
        VersionInfo versionInfo1 = VersionInfoFactory.provide(appComponent.appModule);
        ApplicationInfo applicationInfo = ApplicationInfoFactory.provide(contextProvider.get());
        String packageName = getContext().getPackageName();
        // A null package name makes this throw NullPointerException with the given message instead
        // of storing null in the environment.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> defaultList = RequestLists.defaultList();
        PackageInfo packageInfo = packageInfoProvider.get();
        Lazy requestFutureLazy = CachedProvider.lazy(requestFuture);
        SessionUtilFactory.provide(appContextProvider.get());
        String cookie = cookieProvider.get();
        ListeningExecutor collectorExecutor = ExecutorFactory.provide();
        String settingsId = AdSettingsIdFactory.provide(adSettingsProvider.get());
        String appVersion = appComponent.appVersionProvider.get();
        AdSettings adSettings = adSettingsProvider.get();
        NetworkInfo networkInfo = this.networkProvider.get();
        PublisherSettings publisherSettings2 = PublisherSettingsFactory.provide(adContext);
        // Built from the same five inputs as the constructor's app settings signal source, but as
        // values taken now.
        AppSettingsSignalSource appSettingsSource = new AppSettingsSignalSource(settingsId, appVersion, adSettings, networkInfo, publisherSettings2);
        CachedSignalSource<AdvertisingIdSignal> cachedAdvertisingIdSource = appComponent.cachedAdvertisingIdSignalSourceProvider.get();
        PublisherSettings publisherSettings3 = PublisherSettingsFactory.provide(adContext);
        Context context3 = getContext();
        IdentifierClient identifierClient = appComponent.identifierClientProvider.get();
        AdvertisingIdSignalSource advertisingIdSource = new AdvertisingIdSignalSource(cachedAdvertisingIdSource, publisherSettings3, context3, identifierClient);
        PublisherSettings publisherSettings4 = PublisherSettingsFactory.provide(adContext);
        PublisherSignalSource publisherSource = new PublisherSignalSource(publisherSettings4);
        ListeningExecutor backgroundExecutor = appComponent.backgroundExecutorProvider.get();
        Context context4 = getContext();
        int capacityHint = ImmutableListLite.CAPACITY_HINT;
        // The format name "app_open_ad" is a literal in four places in this method: the
        // preferences, format, attribution and settings sources, so all four must change together.
        SingletonSet formats = new SingletonSet<>("app_open_ad");
        PreferencesSignalSource preferencesSource = new PreferencesSignalSource(backgroundExecutor, context4, formats);
        String settingsId1 = AdSettingsIdFactory.provide(adSettingsProvider.get());
        ListeningExecutor backgroundExecutor1 = appComponent.backgroundExecutorProvider.get();
        AppStateMonitor appStateMonitor = appComponent.appStateMonitorProvider.get();
        AppIdSignalSource appIdSource = new AppIdSignalSource(settingsId1, backgroundExecutor1, appStateMonitor);
        Context context5 = contextProvider.get();
        ListeningExecutor contextExecutor = ExecutorFactory.provide();
        ContextSignalSource contextSource = new ContextSignalSource(context5, contextExecutor);
        // Slots 0 through 22 are filled below; with the six named sources that gives 6 + 23 = 29,
        // the same count and order as signalSources in the constructor.
        SignalSource[] extraSources = new SignalSource[23];
        SingletonSet formats1 = new SingletonSet<>("app_open_ad");
        extraSources[0] = new FormatSignalSource(formats1);
        ListeningExecutor extrasExecutor = ExecutorFactory.provide();
        // Extras are read straight from adContext, whereas the constructor reaches them through
        // ExtrasFactory.
        Bundle extras = adContext.extras;
        extraSources[1] = new ExtrasSignalSource(extrasExecutor, extras);
        Context context6 = getContext();
        ListeningExecutor deviceExecutor = ExecutorFactory.provide();
        extraSources[2] = new DeviceSignalSource(context6, deviceExecutor);
        ApplicationInfo applicationInfo1 = ApplicationInfoFactory.provide(contextProvider.get());
        PackageInfo packageInfo1 = packageInfoProvider.get();
        extraSources[3] = new PackageSignalSource(applicationInfo1, packageInfo1);
        Context context7 = AppContextFactory.provide(appComponent.appModule);
        String requestAgent = adContext.requestAgent;
        extraSources[4] = new RequestAgentSignalSource(context7, requestAgent);
        ClockModule clockModule = this.clockProvider;
        extraSources[5] = new ClockSignalSource(clockModule);
        ListeningExecutor versionExecutor = ExecutorFactory.provide();
        PublisherSettings publisherSettings5 = PublisherSettingsFactory.provide(adContext);
        VersionInfo versionInfo2 = VersionInfoFactory.provide(appComponent.appModule);
        extraSources[6] = new VersionSignalSource(versionExecutor, publisherSettings5, versionInfo2);
        ListeningExecutor audioExecutor = ExecutorFactory.provide();
        Context context8 = getContext();
        extraSources[7] = new AudioSignalSource(audioExecutor, context8);
        FutureResult<String> contextFutureValue = contextFuture.get();
        ListeningExecutor asyncStringExecutor = ExecutorFactory.provide();
        extraSources[8] = new AsyncStringSignalSource(contextFutureValue, asyncStringExecutor);
        ListeningExecutor sdkEnvironmentExecutor = ExecutorFactory.provide();
        Context context9 = getContext();
        VersionInfo versionInfo3 = VersionInfoFactory.provide(appComponent.appModule);
        extraSources[9] = new SdkEnvironmentSignalSource(sdkEnvironmentExecutor, context9, versionInfo3);
        // Slots 10 and 12 take appComponent's cached sources rather than new objects, matching the
        // two app-level entries in the constructor's set.
        extraSources[10] = appComponent.cachedAdvertisingIdSignalSourceProvider.get();
        ListeningExecutor networkSignalExecutor = ExecutorFactory.provide();
        Context context10 = getContext();
        extraSources[11] = new NetworkSignalSource(networkSignalExecutor, context10);
        extraSources[12] = appComponent.cachedDeviceSignalSourceProvider.get();
        ListeningExecutor timeExecutor = ExecutorFactory.provide();
        extraSources[13] = new TimeSignalSource(timeExecutor);
        RemoteConfig remoteConfig = appComponent.remoteConfigProvider.get();
        ListeningExecutor configExecutor = ExecutorFactory.provide();
        Context context11 = getContext();
        extraSources[14] = new ConfigSignalSource(remoteConfig, configExecutor, context11);
        ListeningExecutor memoryExecutor = ExecutorFactory.provide();
        extraSources[15] = new MemorySignalSource(memoryExecutor);
        ListeningExecutor consentExecutor = ExecutorFactory.provide();
        ConsentManager consentManager1 = appComponent.consentManagerProvider.get();
        extraSources[16] = new ConsentSignalSource(consentExecutor, consentManager1);
        ListeningExecutor identifierExecutor = ExecutorFactory.provide();
        IdentifierClient identifierClient1 = appComponent.identifierClientProvider.get();
        extraSources[17] = new IdentifierSignalSource(identifierExecutor, identifierClient1);
        ListeningExecutor attributionExecutor = ExecutorFactory.provide();
        ScheduledExecutorService service = appComponent.scheduledExecutorProvider.get();
        AttributionClient attributionClient = appComponent.attributionClientProvider.get();
        Context context12 = contextProvider.get();
        PublisherSettings publisherSettings6 = PublisherSettingsFactory.provide(adContext);
        AttributionReporter reporter = attributionReporter.get();
        // The attribution source takes the format name literal where the constructor passes
        // signalNameFactory.
        extraSources[18] = new AttributionSignalSource(attributionExecutor, service, "app_open_ad", attributionClient, context12, publisherSettings6, reporter);
        ListeningExecutor screenExecutor = ExecutorFactory.provide();
        Context context13 = getContext();
        extraSources[19] = new ScreenSignalSource(screenExecutor, context13);
        TimerModule timerModule = this.timerProvider;
        extraSources[20] = new TimerSignalSource(timerModule);
        String cookie1 = cookieProvider.get();
        extraSources[21] = new CookieSignalSource(cookie1);
        ListeningExecutor settingsExecutor = ExecutorFactory.provide();
        SettingsStore settingsStore = appComponent.settingsStoreProvider.get();
        PublisherSettings publisherSettings7 = PublisherSettingsFactory.provide(adContext);
        extraSources[22] = new SettingsSignalSource(settingsExecutor, settingsStore, publisherSettings7, "app_open_ad");
        // The six named sources go first and the 23-slot array after them, matching the order of
        // signalSources.
        ImmutableListLite signalSourceList = ImmutableListLite.of(appSettingsSource, advertisingIdSource, publisherSource, preferencesSource, appIdSource, contextSource, extraSources);
        // A new collector per call, running on its own executor from ExecutorFactory.provide.
        SignalCollector collector = new SignalCollector<>(collectorExecutor, signalSourceList);
        // The environment receives the request future as a Lazy and the package name checked
        // above.
        RequestEnvironment environment = new RequestEnvironment(taskRunner1, versionInfo1, applicationInfo, packageName, defaultList, packageInfo, requestFutureLazy, cookie, collector);
        ListeningExecutor loadTaskExecutor = ExecutorFactory.provide();
        // The only loader key is "Network", and its value is the networkSignalLoader provider
        // rather than a loader instance.
        ImmutableMapLite loaders = ImmutableMapLite.singleton("Network", networkSignalLoader);
        ListeningExecutor routerExecutor = ExecutorFactory.provide();
        // The size 7 equals the number of add and addAll calls below, not the final length, which
        // grows with the metadata and signal lists.
        ImmutableListBuilder failureListenerBuilder = ImmutableListLite.builderWithExpectedSize(7);
        // The settings failure listener is built from the current ad settings value and goes
        // first; the config failure listener goes last.
        failureListenerBuilder.add(AdComponents.createSettingsFailureListener(adSettingsProvider.get()));
        failureListenerBuilder.add(sdkVersionFailureListener.get());
        failureListenerBuilder.add(this.dispatcherFailureListener.get());
        failureListenerBuilder.add(eventFailureListener.get());
        failureListenerBuilder.addAll(AdComponents.createMetadataFailureListeners(metadataProvider.get(), ExecutorFactory.provide()));
        failureListenerBuilder.addAll(AdComponents.createSignalFailureListeners(signalModule));
        failureListenerBuilder.add(configFailureListener.get());
        ImmutableListLite failureListenerList = failureListenerBuilder.build();
        AdFailureListeners failureListeners = new AdFailureListeners(failureListenerList);
        // The router wraps the loader map, its own executor and the failure listeners;
        // loadTimer.get() is called here a second time after the ad loader's call.
        return AdComponents.createAppOpenAdLoadTask(requestContext, publisherSettings1, taskRunner, settingsHandler, adLoader, showListenersValue, currentScheduler, networkState, environment, loadTaskExecutor, new SignalLoaderRouter(loaders, routerExecutor, failureListeners), loadTimer.get());
    }

    /**
     * Returns the adConfig field of signalModule directly, without going through any provider.
     */
    @Override
    public final AdConfigHolder getAdConfig() {
        return signalModule.adConfig;
    }

    @Override
    public final RequestComponent createRequest(RequestInfoModule adRequestInfo, AdRequestModule adType) {
        // Creates a new request component each time, passing this component, both modules and null
        // as the last argument.
        return new AppOpenRequestComponent(this, adRequestInfo, adType, null);
    }

    /**
     * Builds publisher settings from adContext on every call rather than reading
     * publisherSettingsProvider.
     */
    @Override
    public final PublisherSettings getPublisherSettings() {
        return PublisherSettingsFactory.provide(adContext);
    }

    /**
     * Despite its name, returns the value of the wrapped adLoadListeners provider.
     */
    @Override
    public final AdLoadListeners getSignalsProvider() {
        return adLoadListeners.get();
    }

    /**
     * Derives the Context from the current session context value each time, the same way the
     * constructor's applicationContext factory is built on that session context.
     */
    public final Context getContext() {
        return ContextFromSessionFactory.provide(appContextProvider.get());
    }
}
