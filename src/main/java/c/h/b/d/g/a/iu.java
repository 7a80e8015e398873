/*
 * Assembles the object graph for an ad request whose format name is app_open_ad. The constructor
 * turns the module objects and the provider fields of the au it is given into a web of r52
 * providers, each fed by providers built earlier, and stores them in fields. Scoped bindings are
 * held once per iu and shared by every later call. a() combines those shared values with objects
 * it creates afresh on each call, such as the 29 signal sources, the message handlers and the
 * listener list, and passes them to c.h.b.d.b.a.O0. The other methods hand out single pieces of
 * the same graph, and all state lives in fields that only the constructor assigns.
 */
package c.h.b.d.g.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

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
 * Extends fy; the constructor wraps this very instance in Y0, so the gu0 provider built there can
 * hand back the iu itself as an fy.
 */
public final class iu extends fy {
    /**
     * Holds the au passed as appComponent; a() reads its fields, such as b, m, R, X, Z and a0,
     * straight from it instead of keeping local copies.
     */
    public final au a2;
    /**
     * Holds the v30 request module; c40.a(a_4) is recomputed from it in a() and c(), and a() reads
     * its c field as the Bundle of extras and its d field as the request string handed to s61.
     */
    public final v30 a_4;
    public final og1 b;
    /**
     * Passed unchanged as the delegate argument to c.h.b.d.b.a.O0 at the end of a().
     */
    public final ef1 c_4;
    /**
     * Wrapped into a fresh l71 signal source on every call to a(), while the constructor's p0
     * wraps the same module through provider r.
     */
    public final wc1 d;
    /**
     * Feeds the h41 signal source built in a(), matching the F0 source the constructor builds from
     * E0.
     */
    public final zb1 e;
    public final v10 f;
    public final pn0 g;
    /**
     * b() returns its field m, and a() passes it to c.h.b.d.b.a.I4 when building its listener
     * list.
     */
    public final j80 h;
    /**
     * The r52 fields below are set by the constructor, and code that needs a value calls get() on
     * them at use time, so a field must be assigned before any provider that captures it is built.
     */
    public r52<String> i;
    public r52<mg1> j;
    public r52<Context> k;
    public r52<dm> l;
    public r52<ig1> m;
    public r52<da0<o40>> n;
    public r52<String> o;
    public r52<String> p;
    public r52<tj2> q;
    public r52<wc1> r;
    public r52<vl0> s;
    public r52<da0<o40>> t;
    public r52<wm0> u;
    public r52<om0> v;
    public r52<wj1> w;
    public r52<sr0> x;
    public r52<da0<o40>> y;
    public r52<yn0> z;
    public r52<Set<da0<o40>>> A;
    public r52<Set<da0<o40>>> B;
    public r52<km0> C;
    public r52<km0> D;
    public r52<Map<fj1, km0>> E;
    public r52<im0> F;
    public r52<Set<da0<lj1>>> G;
    public r52 H;
    public r52<cn0> I;
    public r52 J;
    public r52<yr0> K;
    public r52<da0<lj1>> L;
    public r52<Set<da0<lj1>>> M;
    public r52<ns0> N;
    public r52<ss0> O;
    public r52<da0<lj1>> P;
    public r52<Set<da0<lj1>>> Q;
    public r52 R;
    public r52<ej1> S;
    public r52<Context> T;
    public r52<ApplicationInfo> U;
    public r52<PackageInfo> V;
    public r52<hq1<String>> W;
    public r52<zzf> X;
    public r52<if1> Y;
    public r52<tl> Z;
    public r52<c20> a0;
    public r52<String> b0;
    public r52<y31> c0;
    public r52<c31> d0;
    public r52<x21> e0;
    public r52<Set<String>> f0;
    public r52<e61> g0;
    public r52<k31> h0;
    public r52<a51> i0_2;
    public r52 j0;
    public r52<Bundle> k0;
    public r52<m61> l0;
    public r52<t41> m0;
    public r52<h61> n0;
    public r52<s61> o0;
    public r52<l71> p0;
    public r52<o31> q0;
    public r52<c41> r0;
    public r52<hq1<String>> s0;
    public r52<z21> t0;
    public r52<g71> u0;
    public r52<g81> v0;
    public r52<m51> w0;
    public r52<c71> x0;
    public r52<e51> y0;
    public r52<q51> z0;
    public r52<t31> A0;
    public r52<pz0> B0;
    public r52<w61> C0;
    public r52<m71> D0;
    public r52<zb1> E0;
    public r52<h41> F0;
    public r52<q61> G0;
    public r52<n41> H0;
    public r52<Set<v71<? extends s71<Bundle>>>> I0;
    public r52<u71<Bundle>> J0;
    public r52<o30> K0;
    public r52<fs0> L0;
    public r52<hs0> M0;
    public r52<us0> N0;
    public r52<ls0> O0;
    public r52<da0<o40>> P0;
    public r52<Set<da0<o40>>> Q0;
    public r52<m40> R0;
    public r52<fw> S0;
    public r52<jx0> T0;
    public r52<zt0> U0;
    public r52<hx0> V0;
    public r52<hf1> W0;
    public r52<nk1> X0;
    public r52<fy> Y0;
    public r52<k1> Z0;
    public r52<q60> a1;
    public r52<ak0> b1;
    public r52<du0> c1;
    public r52<Map<String, st0<ky>>> d1;
    public r52<v00<ky>> e1;
    public r52<da0<f80>> f1;
    public r52<Set<da0<f80>>> g1;
    public r52<w70> h1;
    public r52<vq0> i1;
    public r52<tp0> j1;
    public r52<oo0> k1;
    public r52<mp0> l1;
    public r52<da0<z60>> m1_2;
    public r52<d30> n1;
    public r52<da0<z60>> o1;
    public r52<da0<z60>> p1;
    public r52 q1;
    public r52<da0<z60>> r1;
    public r52<Set<da0<f50>>> s1;
    public r52<Set<da0<f50>>> t1;
    public r52<da0<j40>> u1;
    public r52<Set<da0<j40>>> v1;
    public r52<Set<da0<j40>>> w1;
    public r52<da0<c50>> x1;
    public r52<da0<c50>> y1;
    public r52<Set<da0<c50>>> z1;
    public r52<Set<da0<c50>>> A1;
    public r52<Set<da0<r60>>> B1;
    public r52<da0<sl2>> C1;
    public r52<da0<sl2>> D1;
    public r52<Set<da0<sl2>>> E1;
    public r52<Set<da0<sl2>>> F1;
    public r52<Set<da0<ia0>>> G1;
    public r52<da0<z50>> H1;
    public r52<da0<z50>> I1;
    public r52<da0<z50>> J1;
    public r52<Set<da0<z50>>> K1;
    public r52<Set<da0<z50>>> L1;
    public r52<Set<da0<z50>>> M1;
    public r52<da0<z50>> N1;
    public r52<Set<da0<AppEventListener>>> O1;
    public r52<Set<da0<AppEventListener>>> P1;
    public r52<Set<da0<AppEventListener>>> Q1;
    public r52<v70> R1;
    public r52<Set<da0<zzp>>> S1;
    public r52<Set<da0<VideoController.VideoLifecycleCallbacks>>> T1;
    public r52<Set<da0<y40>>> U1;
    public r52<Set<da0<AdMetadataListener>>> V1;
    public r52<Set<da0<AdMetadataListener>>> W1;
    public r52<y50> X1;
    public r52<Set<da0<vg2>>> Y1;
    public r52<Set<da0<p70>>> Z1;

    /**
     * Builds every provider in dependency order. Each new provider captures the current value of
     * the fields it reads, so moving an assignment below its first reader would pass null or trip
     * a requireNonNull. Locals such as requestStringFactory keep a typed handle to what was just
     * stored in a field, so later lines can reuse it without a cast.
     */
    public iu(au appComponent, v10 executorModule, fg1 loadListenerModule, f30 adListenerModule, pn0 contextModule, j80 networkModule, v30 requestModule, og1 sdkModule, ef1 delegateModule, wc1 paramsModule, zb1 appInfoModule, du componentBuilder) {
        super();
        this.a2 = appComponent;
        this.a_4 = requestModule;
        this.b = sdkModule;
        this.c_4 = delegateModule;
        this.d = paramsModule;
        this.e = appInfoModule;
        this.f = executorModule;
        this.g = contextModule;
        this.h = networkModule;
        // Scoped bindings are wrapped in h52 so each one is created at most once.
        w30 requestStringFactory = (w30) (this.i = new w30(requestModule));
        // The au's T provider supplies the kg1 value that qg1 combines with the sdk module and the
        // request string provider i.
        r52<kg1> settingsProvider = appComponent.T;
        r52 configFactory = new qg1(sdkModule, settingsProvider, requestStringFactory);
        Object uninitialized = h52.c;
        // The instanceof guard only wraps a provider that is not already an h52, so a binding is
        // never double-wrapped; the same guard, or its ternary form, repeats for each scoped
        // binding below.
        if (!(configFactory instanceof h52)) {
            configFactory = new h52<>(configFactory);
        }
        // j must be stored before k, l, X and the f() method use it, since all four read it.
        this.j = configFactory;
        // k and l are built from configFactory after the wrap, so both read the same h52 rather
        // than the raw qg1.
        pg1 contextFactory = (pg1) (this.k = new pg1(sdkModule, configFactory));
        sg1 requestParamsFactory = (sg1) (this.l = new sg1(sdkModule, configFactory));
        r52 requestInfoFactory = new hg1(contextFactory, requestParamsFactory);
        if (!(requestInfoFactory instanceof h52)) {
            requestInfoFactory = new h52<>(requestInfoFactory);
        }
        this.m = requestInfoFactory;
        // n is left unwrapped, unlike m which it reads; it joins the o40 listener set built
        // further down as a single element.
        this.n = new eg1(loadListenerModule, requestInfoFactory);
        r52<Context> contextProvider = this.k;
        this.o = new ep0(contextProvider);
        // fp0.a is a static provider; wrapping it in a new h52 here gives p a scope tied to this
        // iu instance.
        r52 sessionIdFactory = fp0.a;
        if (!(sessionIdFactory instanceof h52)) {
            sessionIdFactory = new h52<>(sessionIdFactory);
        }
        this.p = sessionIdFactory;
        // jl0.a combines the au's g and h providers with o, jy.a and the scoped session provider;
        // the result q is then read by s, F and pk0.a.
        r52 clientFactory = jl0.a(appComponent.g, this.o, appComponent.h, jy.a, sessionIdFactory);
        this.q = !(clientFactory instanceof h52) ? new h52<>(clientFactory) : clientFactory;
        // j52.b turns the already-built wc1 module into a provider (g52), so it can go where an
        // r52 is expected; r feeds both yl0 here and the l71 source p0 later.
        g52 paramsInstance = (g52) (this.r = j52.b(paramsModule));
        r52<tj2> clientProvider = this.q;
        r52 adLoaderFactory = new yl0(clientProvider, paramsInstance);
        if (!(adLoaderFactory instanceof h52)) {
            adLoaderFactory = new h52<>(adLoaderFactory);
        }
        this.s = adLoaderFactory;
        // hi1.a is the di1 used as the background executor provider for most bindings below; some
        // constructors take it as an r52, hence the casts, others take the di1 as it is.
        di1 backgroundExecutorFactory = hi1.a;
        r52 loadListenerFactory = new ll0(adLoaderFactory, (r52) backgroundExecutorFactory);
        this.t = !(loadListenerFactory instanceof h52) ? new h52<>(loadListenerFactory) : loadListenerFactory;
        r52<hn0> registryProvider = appComponent.x;
        r52<dm> requestParamsProvider = this.l;
        r52 trackerFactory = new zm0(registryProvider, requestParamsProvider);
        if (!(trackerFactory instanceof h52)) {
            trackerFactory = new h52<>(trackerFactory);
        }
        this.u = trackerFactory;
        r52<hn0> registryProviderForListener = appComponent.x;
        r52 trackerListenerFactory = new rm0(trackerFactory, registryProviderForListener);
        this.v = !(trackerListenerFactory instanceof h52) ? new h52<>(trackerListenerFactory) : trackerListenerFactory;
        r52<String> sessionIdProvider = this.p;
        r52 sessionInfoFactory = new ip0(sessionIdProvider);
        if (!(sessionInfoFactory instanceof h52)) {
            sessionInfoFactory = new h52<>(sessionInfoFactory);
        }
        this.w = sessionInfoFactory;
        r52<vj1> eventLoggerProvider = appComponent.n;
        r52<dm> requestParamsProviderForEvents = this.l;
        r52 eventReporterFactory = new vr0(sessionInfoFactory, eventLoggerProvider, requestParamsProviderForEvents);
        if (!(eventReporterFactory instanceof h52)) {
            eventReporterFactory = new h52<>(eventReporterFactory);
        }
        this.x = eventReporterFactory;
        r52<om0> trackerListenerProvider = this.v;
        r52 trackerLoadListenerFactory = new tm0(trackerListenerProvider, (r52) backgroundExecutorFactory, eventReporterFactory);
        this.y = !(trackerLoadListenerFactory instanceof h52) ? new h52<>(trackerLoadListenerFactory) : trackerLoadListenerFactory;
        r52<nn0> listenerRegistryProvider = appComponent.U;
        r52<dt> renderSettingsProvider = appComponent.H;
        r52 listenerHubFactory = new xn0(listenerRegistryProvider, renderSettingsProvider);
        if (!(listenerHubFactory instanceof h52)) {
            listenerHubFactory = new h52<>(listenerHubFactory);
        }
        this.z = listenerHubFactory;
        // A, B and the other set providers built like this are stored without the h52 guard.
        A = new rn0(contextModule, listenerHubFactory, (r52) backgroundExecutorFactory);
        B = new t80(networkModule);
        r52 signalsTimerFactory = rl0.a;
        C = !(signalsTimerFactory instanceof h52) ? new h52<>(signalsTimerFactory) : signalsTimerFactory;
        r52 rendererTimerFactory = tl0.a;
        D = !(rendererTimerFactory instanceof h52) ? new h52<>(rendererTimerFactory) : rendererTimerFactory;
        // The map builder is sized 2 for the two entries put next.
        k52 timerMapBuilder = i52.a(2);
        fj1 signalsStage = fj1.SIGNALS;
        r52<km0> signalsTimerProvider = C;
        LinkedHashMap timerMap = timerMapBuilder.a_4;
        // requireNonNull makes construction fail with a NullPointerException whose message is
        // provider if C were still unset, for example if the lines assigning it were moved below
        // this point.
        Objects.requireNonNull(signalsTimerProvider, "provider");
        // The builder's LinkedHashMap keeps insertion order, so iterating E yields SIGNALS before
        // RENDERER.
        timerMap.put(signalsStage, signalsTimerProvider);
        fj1 rendererStage = fj1.RENDERER;
        r52<km0> rendererTimerProvider = D;
        LinkedHashMap timerMapForRenderer = timerMapBuilder.a_4;
        Objects.requireNonNull(rendererTimerProvider, "provider");
        timerMapForRenderer.put(rendererStage, rendererTimerProvider);
        i52 timerMapFactory = (i52) (E = timerMapBuilder.a());
        r52<tj2> clientProviderForTimers = this.q;
        // F reads the scoped client provider q together with the timer map E.
        nm0 timerLoggerFactory = (nm0) (F = new nm0(clientProviderForTimers, timerMapFactory));
        r52 timerListenerFactory = new sl0((r52) backgroundExecutorFactory, timerLoggerFactory);
        G = !(timerListenerFactory instanceof h52) ? new h52<>(timerListenerFactory) : timerListenerFactory;
        // n52.a takes two counts: the first matches the providers of single elements added to list
        // a, the second the providers of whole sets added to list b; here there is one element,
        // xm0.a, and no sets.
        q52 trackerSetBuilder = n52.a(1, 0);
        um0 trackerEntry = xm0.a;
        trackerSetBuilder.a.add(trackerEntry);
        n52 trackerSetFactory = (n52) (H = trackerSetBuilder.a());
        r52<wm0> trackerProvider = this.u;
        r52<c.h.b.d.d.r.c_2> clockProvider = appComponent.q;
        r52 trackerMonitorFactory = new en0(trackerProvider, trackerSetFactory, clockProvider);
        I = !(trackerMonitorFactory instanceof h52) ? new h52<>(trackerMonitorFactory) : trackerMonitorFactory;
        q52 reporterSetBuilder = n52.a(1, 0);
        wr0 reporterEntry = zr0.a;
        reporterSetBuilder.a.add(reporterEntry);
        n52 reporterSetFactory = (n52) (J = reporterSetBuilder.a());
        r52<wj1> sessionInfoProvider = this.w;
        r52 eventMonitorFactory = new as0(reporterSetFactory, sessionInfoProvider);
        if (!(eventMonitorFactory instanceof h52)) {
            eventMonitorFactory = new h52<>(eventMonitorFactory);
        }
        K = eventMonitorFactory;
        r52<cn0> trackerMonitorProvider = I;
        r52 monitorListenerFactory = new vm0(trackerMonitorProvider, (r52) backgroundExecutorFactory, eventMonitorFactory);
        L = !(monitorListenerFactory instanceof h52) ? new h52<>(monitorListenerFactory) : monitorListenerFactory;
        r52<yn0> listenerHubProvider = this.z;
        M = new vn0(contextModule, listenerHubProvider, (r52) backgroundExecutorFactory);
        r52 cacheStateFactory = ps0.a;
        if (!(cacheStateFactory instanceof h52)) {
            cacheStateFactory = new h52<>(cacheStateFactory);
        }
        N = cacheStateFactory;
        rs0 cacheListenerSource = (rs0) (O = new rs0(cacheStateFactory));
        r52 cacheListenerFactory = new gs0(cacheListenerSource, (r52) backgroundExecutorFactory);
        P = !(cacheListenerFactory instanceof h52) ? new h52<>(cacheListenerFactory) : cacheListenerFactory;
        // Worked example of the counts: two single-listener providers (L and P, typed
        // r52<da0<lj1>>) go to list a, and two set providers (G and M, typed r52<Set<da0<lj1>>>)
        // go to list b, giving 2 and 2.
        q52 eventListenerSetBuilder = n52.a(2, 2);
        r52<Set<da0<lj1>>> timerListenersProvider = G;
        eventListenerSetBuilder.b.add(timerListenersProvider);
        r52<da0<lj1>> monitorListenerProvider = L;
        eventListenerSetBuilder.a.add(monitorListenerProvider);
        r52<Set<da0<lj1>>> hubListenersProvider = M;
        eventListenerSetBuilder.b.add(hubListenersProvider);
        r52<da0<lj1>> cacheListenerProvider = P;
        eventListenerSetBuilder.a.add(cacheListenerProvider);
        n52 eventListenerSetFactory = (n52) (Q = eventListenerSetBuilder.a());
        nj1 eventListenerSource = (nj1) (R = new nj1(eventListenerSetFactory));
        r52<ScheduledExecutorService> scheduledExecutorProvider = appComponent.m;
        // S joins the background executor, the au's ScheduledExecutorService provider and the
        // listener source R; W, K0 and a() all read it later.
        r52 taskRunnerFactory = new oj1(backgroundExecutorFactory, scheduledExecutorProvider, eventListenerSource);
        S = !(taskRunnerFactory instanceof h52) ? new h52<>(taskRunnerFactory) : taskRunnerFactory;
        r52<Context> contextProviderForModule = this.k;
        r52 moduleContextFactory = new y30(requestModule, contextProviderForModule);
        if (!(moduleContextFactory instanceof h52)) {
            moduleContextFactory = new h52<>(moduleContextFactory);
        }
        T = moduleContextFactory;
        // U needs the scoped T, and V needs both T and U, so T must be built first.
        zo0 applicationInfoFactory = (zo0) (U = new zo0(moduleContextFactory));
        r52 packageInfoFactory = new ap0(moduleContextFactory, applicationInfoFactory);
        V = !(packageInfoFactory instanceof h52) ? new h52<>(packageInfoFactory) : packageInfoFactory;
        r52<ej1> taskRunnerProvider = S;
        r52<Context> moduleContextProvider = T;
        r52 asyncStringFactory = new xo0(taskRunnerProvider, moduleContextProvider);
        W = !(asyncStringFactory instanceof h52) ? new h52<>(asyncStringFactory) : asyncStringFactory;
        r52<mg1> configProvider = this.j;
        X = new ng1(sdkModule, configProvider);
        c40 adConfigFactory = (c40) (Y = new c40(requestModule));
        r52<c.h.b.d.d.r.c_2> clockProviderForCache = appComponent.q;
        r52<dm> requestParamsProviderForCache = this.l;
        // a20 reads the au's clock provider, the request parameters l and the config Y; b20 then
        // reads Z and is scoped as a0.
        r52 adCacheFactory = new a20(clockProviderForCache, requestParamsProviderForCache, adConfigFactory);
        if (!(adCacheFactory instanceof h52)) {
            adCacheFactory = new h52<>(adCacheFactory);
        }
        Z = adCacheFactory;
        r52<c.h.b.d.d.r.c_2> clockProviderForLoader = appComponent.q;
        r52 cachedAdFactory = new b20(clockProviderForLoader, adCacheFactory);
        if (!(cachedAdFactory instanceof h52)) {
            cachedAdFactory = new h52<>(cachedAdFactory);
        }
        this.a0 = cachedAdFactory;
        // b0 is assigned inside the argument list, before a41.a runs; later lines read b0 for h0
        // and for mk1.a, so this assignment has to stay in place.
        this.c0 = a41.a(this.b0 = new a40(requestModule, cachedAdFactory), appComponent.w, cachedAdFactory, this.m, Y);
        r52<m41<y71>> cachedSignalProvider = appComponent.X;
        r52<if1> adConfigProvider = Y;
        r52<Context> contextProviderForSignals = this.k;
        r52<ul> settingsStoreProvider = appComponent.R;
        this.d0 = new e31(cachedSignalProvider, adConfigProvider, contextProviderForSignals, settingsStoreProvider);
        this.e0 = new u21(adConfigProvider);
        q52 stringSetBuilder = n52.a(1, 0);
        // ly.a is added as the lone element of the string set f0 and is also passed on its own to
        // z61.a and p41.
        iy flagsFactory = ly.a;
        stringSetBuilder.a.add(flagsFactory);
        n52 stringSetFactory = stringSetBuilder.a();
        f0 = stringSetFactory;
        r52<gq1> executorProvider = appComponent.V;
        r52<Context> contextProviderForDevice = this.k;
        this.g0 = new g61(executorProvider, contextProviderForDevice, stringSetFactory);
        r52<String> adUnitProvider = this.b0;
        r52<yk0> adapterRegistryProvider = appComponent.s;
        this.h0 = new m31(adUnitProvider, executorProvider, adapterRegistryProvider);
        r52<Context> moduleContextProviderForSignals = T;
        this.i0_2 = new c51(moduleContextProviderForSignals, backgroundExecutorFactory);
        this.j0 = new j31(stringSetFactory);
        x30 bundleFactory = (x30) (this.k0 = new x30(requestModule));
        this.l0 = new o61(backgroundExecutorFactory, bundleFactory);
        this.m0 = new x41(contextProviderForDevice, backgroundExecutorFactory);
        r52<ApplicationInfo> applicationInfoProvider = U;
        r52<PackageInfo> packageInfoProvider = V;
        this.n0 = new k61(applicationInfoProvider, packageInfoProvider);
        r52<Context> appContextProvider = appComponent.g;
        r52<String> requestStringProvider = this.i;
        this.o0 = new u61(appContextProvider, requestStringProvider);
        r52<wc1> paramsProvider = this.r;
        this.p0 = new n71(paramsProvider);
        r52<if1> adConfigProviderForSignals = Y;
        r52<tm> versionInfoProvider = appComponent.h;
        this.q0 = new q31(backgroundExecutorFactory, adConfigProviderForSignals, versionInfoProvider);
        r52<Context> contextProviderForMemory = this.k;
        this.r0 = new e41(backgroundExecutorFactory, contextProviderForMemory);
        r52<uv1> sharedExecutorProvider = appComponent.I;
        r52 asyncIdFactory = new uo0(sharedExecutorProvider, contextProviderForMemory, backgroundExecutorFactory);
        if (!(asyncIdFactory instanceof h52)) {
            asyncIdFactory = new h52<>(asyncIdFactory);
        }
        s0 = asyncIdFactory;
        this.t0 = new a31(asyncIdFactory, (r52) backgroundExecutorFactory);
        r52<Context> contextProviderForDisplay = this.k;
        r52<tm> versionInfoProviderForSignals = appComponent.h;
        this.u0 = new i71(backgroundExecutorFactory, contextProviderForDisplay, versionInfoProviderForSignals);
        this.v0 = new i81(backgroundExecutorFactory, contextProviderForDisplay);
        this.w0 = new o51(backgroundExecutorFactory);
        r52<ik> adsSettingsProvider = appComponent.E;
        this.x0 = new e71(adsSettingsProvider, backgroundExecutorFactory, contextProviderForDisplay);
        this.y0 = new g51(backgroundExecutorFactory);
        r52<re1> renderInBrowserProvider = appComponent.a0;
        this.z0 = new s51(backgroundExecutorFactory, renderInBrowserProvider);
        r52<ul> settingsStoreProviderForSignals = appComponent.R;
        A0 = new u31((r52) backgroundExecutorFactory, settingsStoreProviderForSignals);
        r52<yk0> adapterRegistryProviderForCache = appComponent.s;
        sz0 adapterCacheFactory = new sz0(adapterRegistryProviderForCache);
        r52 scopedAdapterCache;
        // The sz0 value is cast to Object first because Java rejects an instanceof test between
        // class types that cannot be related; through Object the check compiles and keeps the same
        // wrap-once rule.
        if ((Object) adapterCacheFactory instanceof h52) {
            scopedAdapterCache = adapterCacheFactory;
        } else {
            scopedAdapterCache = new h52<>(adapterCacheFactory);
        }
        B0 = scopedAdapterCache;
        // z61.a takes seven arguments, including the au's m and u providers and the scoped adapter
        // cache B0; C0 then joins the signal source set.
        C0 = z61.a(backgroundExecutorFactory, appComponent.m, flagsFactory, appComponent.u, T, Y, scopedAdapterCache);
        r52<Context> contextProviderForApp = this.k;
        D0 = new t71(backgroundExecutorFactory, contextProviderForApp);
        // Like r, E0 exposes a module object, here appInfoModule, as a provider, which F0 then
        // wraps as a signal source.
        g52 appInfoInstance = (g52) (E0 = j52.b(appInfoModule));
        F0 = new j41(appInfoInstance);
        r52<String> sessionIdProviderForSignals = this.p;
        G0 = new p61(sessionIdProviderForSignals);
        r52<al0> mediationConfigProvider = appComponent.F;
        r52<if1> adConfigProviderForMediation = Y;
        H0 = new p41(backgroundExecutorFactory, mediationConfigProvider, adConfigProviderForMediation, flagsFactory);
        // Sized for 29 single providers and no sets: the 29 add calls below, 27 fields of this
        // class plus the au's X and Z.
        q52 signalSourceSetBuilder = n52.a(29, 0);
        r52<y31> cacheSignalsProvider = this.c0;
        signalSourceSetBuilder.a.add(cacheSignalsProvider);
        r52<c31> storedSignalsProvider = this.d0;
        signalSourceSetBuilder.a.add(storedSignalsProvider);
        r52<x21> configSignalsProvider = this.e0;
        signalSourceSetBuilder.a.add(configSignalsProvider);
        r52<e61> formatSignalsProvider = this.g0;
        signalSourceSetBuilder.a.add(formatSignalsProvider);
        r52<k31> adapterSignalsProvider = this.h0;
        signalSourceSetBuilder.a.add(adapterSignalsProvider);
        r52<a51> deviceSignalsProvider = this.i0_2;
        signalSourceSetBuilder.a.add(deviceSignalsProvider);
        r52 formatNameSignalsProvider = this.j0;
        signalSourceSetBuilder.a.add(formatNameSignalsProvider);
        r52<m61> bundleSignalsProvider = this.l0;
        signalSourceSetBuilder.a.add(bundleSignalsProvider);
        r52<t41> contextSignalsProvider = this.m0;
        signalSourceSetBuilder.a.add(contextSignalsProvider);
        r52<h61> packageSignalsProvider = this.n0;
        signalSourceSetBuilder.a.add(packageSignalsProvider);
        r52<s61> requestStringSignalsProvider = this.o0;
        signalSourceSetBuilder.a.add(requestStringSignalsProvider);
        r52<l71> paramsSignalsProvider = this.p0;
        signalSourceSetBuilder.a.add(paramsSignalsProvider);
        r52<o31> versionSignalsProvider = this.q0;
        signalSourceSetBuilder.a.add(versionSignalsProvider);
        r52<c41> runtimeSignalsProvider = this.r0;
        signalSourceSetBuilder.a.add(runtimeSignalsProvider);
        r52<z21> asyncSignalsProvider = this.t0;
        signalSourceSetBuilder.a.add(asyncSignalsProvider);
        r52<g71> versionedSignalsProvider = this.u0;
        signalSourceSetBuilder.a.add(versionedSignalsProvider);
        // The au's own X and Z providers are added as they are, next to the sources built in this
        // class.
        r52<m41<y71>> parentCachedSignalsProvider = appComponent.X;
        signalSourceSetBuilder.a.add(parentCachedSignalsProvider);
        r52<g81> displaySignalsProvider = this.v0;
        signalSourceSetBuilder.a.add(displaySignalsProvider);
        r52<m41<d41>> parentStoredSignalsProvider = appComponent.Z;
        signalSourceSetBuilder.a.add(parentStoredSignalsProvider);
        r52<m51> singleSignalsProvider = this.w0;
        signalSourceSetBuilder.a.add(singleSignalsProvider);
        r52<c71> settingsSignalsProvider = this.x0;
        signalSourceSetBuilder.a.add(settingsSignalsProvider);
        r52<e51> basicSignalsProvider = this.y0;
        signalSourceSetBuilder.a.add(basicSignalsProvider);
        r52<q51> browserSignalsProvider = this.z0;
        signalSourceSetBuilder.a.add(browserSignalsProvider);
        r52<t31> storeSignalsProvider = A0;
        signalSourceSetBuilder.a.add(storeSignalsProvider);
        r52<w61> scheduledSignalsProvider = C0;
        signalSourceSetBuilder.a.add(scheduledSignalsProvider);
        r52<m71> appSignalsProvider = D0;
        signalSourceSetBuilder.a.add(appSignalsProvider);
        r52<h41> appInfoSignalsProvider = F0;
        signalSourceSetBuilder.a.add(appInfoSignalsProvider);
        r52<q61> sessionSignalsProvider = G0;
        signalSourceSetBuilder.a.add(sessionSignalsProvider);
        r52<n41> mediationSignalsProvider = H0;
        signalSourceSetBuilder.a.add(mediationSignalsProvider);
        n52 signalSourceSetFactory = (n52) (I0 = signalSourceSetBuilder.a());
        // J0 takes the background executor and the signal set; K0 below takes it as its last
        // argument.
        z71 signalCollectorFactory = (z71) (J0 = new z71<>((r52) backgroundExecutorFactory, signalSourceSetFactory));
        // q30.a receives ten arguments, among them the task runner S, the scoped providers V and
        // W, the session provider p and the collector J0, so each of them must exist before this
        // line.
        q30 adRequestFactory = (q30) (K0 = q30.a(S, appComponent.h, U, this.o, bp0.a, V, W, X, this.p, signalCollectorFactory));
        r52<Context> contextProviderForPreload = this.k;
        is0 preloadStoreFactory = (is0) (L0 = new is0(contextProviderForPreload));
        r52<gq1> backgroundExecutorProvider = appComponent.p;
        ms0 preloadCacheFactory = (ms0) (M0 = new ms0(preloadStoreFactory, backgroundExecutorProvider));
        r52<ns0> cacheStateProvider = N;
        // N, the scoped cache state, is read both here and by qp0.a for l1, so both see what the
        // same h52 yields.
        vs0 preloaderFactory = (vs0) (N0 = new vs0(contextProviderForPreload, adRequestFactory, cacheStateProvider, preloadCacheFactory));
        r52 preloadManagerFactory = new os0(preloaderFactory);
        if (!(preloadManagerFactory instanceof h52)) {
            preloadManagerFactory = new h52<>(preloadManagerFactory);
        }
        O0 = preloadManagerFactory;
        r52 preloadListenerFactory = new ds0(preloadManagerFactory, (r52) backgroundExecutorFactory);
        P0 = !(preloadListenerFactory instanceof h52) ? new h52<>(preloadListenerFactory) : preloadListenerFactory;
        // Counts 4 and 2: n, t, y and P0 are single listeners for list a; A and B are the set
        // providers for list b.
        q52 loadListenerSetBuilder = n52.a(4, 2);
        r52<da0<o40>> moduleLoadListener = this.n;
        loadListenerSetBuilder.a.add(moduleLoadListener);
        r52<da0<o40>> adLoadListener = this.t;
        loadListenerSetBuilder.a.add(adLoadListener);
        r52<da0<o40>> trackerLoadListener = this.y;
        loadListenerSetBuilder.a.add(trackerLoadListener);
        r52<Set<da0<o40>>> hubLoadListeners = A;
        loadListenerSetBuilder.b.add(hubLoadListeners);
        r52<Set<da0<o40>>> networkLoadListeners = B;
        loadListenerSetBuilder.b.add(networkLoadListeners);
        r52<da0<o40>> preloadLoadListener = P0;
        loadListenerSetBuilder.a.add(preloadLoadListener);
        n52 loadListenerSetFactory = (n52) (Q0 = loadListenerSetBuilder.a());
        r52 loadListenerAggregateFactory = new n80(networkModule, loadListenerSetFactory);
        // R0 is the value d() returns.
        R0 = !(loadListenerAggregateFactory instanceof h52) ? new h52<>(loadListenerAggregateFactory) : loadListenerAggregateFactory;
        r52<zzf> utilSettingsProvider = X;
        r52 contentUrlHandlerFactory = new iw(utilSettingsProvider);
        S0 = !(contentUrlHandlerFactory instanceof h52) ? new h52<>(contentUrlHandlerFactory) : contentUrlHandlerFactory;
        r52<uf1> adRequestStoreProvider = appComponent.b0;
        r52<xk0> adapterManagerProvider = appComponent.r;
        r52<ym0> monitorProvider = appComponent.M;
        r52<vj1> eventLoggerProviderForLoader = appComponent.n;
        T0 = new ix0(adRequestStoreProvider, adapterManagerProvider, monitorProvider, eventLoggerProviderForLoader);
        r52 loaderStateFactory = bu0.a;
        if (!(loaderStateFactory instanceof h52)) {
            loaderStateFactory = new h52<>(loaderStateFactory);
        }
        U0 = loaderStateFactory;
        r52<c.h.b.d.d.r.c_2> clockProviderForLoaderChain = appComponent.q;
        r52<jx0> loaderChainProvider = T0;
        // h90 combines the network module, the au's clock, the chain T0 and the scoped state U0;
        // the result is scoped as V0, which a() passes to c.h.b.d.b.a.Q0.
        h90 loaderFactory = new h90(networkModule, clockProviderForLoaderChain, loaderChainProvider, loaderStateFactory);
        r52 scopedLoader;
        if ((Object) loaderFactory instanceof h52) {
            scopedLoader = loaderFactory;
        } else {
            scopedLoader = new h52<>(loaderFactory);
        }
        V0 = scopedLoader;
        z30 requestDataFactory = (z30) (W0 = new z30(requestModule));
        // X0 depends on the loader V0 and on b0, so both must already be set; a() reads it when
        // building its loader.
        r52 requestBuilderFactory = mk1.a(scopedLoader, appComponent.h, this.b0, appComponent.w, T, requestDataFactory, appComponent.q, appComponent.I);
        X0 = !(requestBuilderFactory instanceof h52) ? new h52<>(requestBuilderFactory) : requestBuilderFactory;
        // Y0 must exist before gu0 is built for c1, which takes it as its first argument.
        Y0 = new j52<>(this);
        j1 rendererFactory = m1.a;
        r52 scopedRenderer;
        if ((Object) rendererFactory instanceof h52) {
            scopedRenderer = rendererFactory;
        } else {
            scopedRenderer = new h52<>(rendererFactory);
        }
        Z0 = scopedRenderer;
        r52<q60> eventEmitterProvider = appComponent.k0;
        n30 eventEmitterFactory = (n30) (this.a1 = new n30(eventEmitterProvider));
        // pk0.a mixes tv.a, the scoped T, the renderer Z0, q and the event emitter a1 with three
        // au providers.
        pk0 webViewLoaderFactory = pk0.a(tv.a, T, appComponent.I, scopedRenderer, appComponent.h, appComponent.J, this.q, eventEmitterFactory);
        r52 scopedWebViewLoader;
        if ((Object) webViewLoaderFactory instanceof h52) {
            scopedWebViewLoader = webViewLoaderFactory;
        } else {
            scopedWebViewLoader = new h52<>(webViewLoaderFactory);
        }
        b1 = scopedWebViewLoader;
        r52<fy> componentProvider = Y0;
        r52<Context> moduleContextProviderForRenderer = T;
        r52<Executor> uiExecutorProvider = appComponent.o;
        r52<if1> adConfigProviderForRenderer = Y;
        r52<tm> versionInfoProviderForRenderer = appComponent.h;
        this.c1 = new gu0(componentProvider, moduleContextProviderForRenderer, uiExecutorProvider, scopedWebViewLoader, adConfigProviderForRenderer, versionInfoProviderForRenderer);
        k52 rendererMapBuilder = i52.a(1);
        r52<du0> firstPartyRendererProvider = this.c1;
        LinkedHashMap rendererMap = rendererMapBuilder.a_4;
        Objects.requireNonNull(firstPartyRendererProvider, "provider");
        // The renderer map has one entry, keyed FirstPartyRendererAppOpenInterstitial; u00 is
        // built over it and scoped as e1, which a() reads.
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRendererProvider);
        i52 rendererMapFactory = (i52) (d1 = rendererMapBuilder.a());
        r52 rendererSelectorFactory = new u00<>(rendererMapFactory);
        e1 = !(rendererSelectorFactory instanceof h52) ? new h52<>(rendererSelectorFactory) : rendererSelectorFactory;
        r52<vl0> adLoaderProvider = this.s;
        r52 adLoaderListenerFactory = new nl0(adLoaderProvider, (r52) backgroundExecutorFactory);
        this.f1 = !(adLoaderListenerFactory instanceof h52) ? new h52<>(adLoaderListenerFactory) : adLoaderListenerFactory;
        q52 showListenerSetBuilder = n52.a(1, 0);
        r52<da0<f80>> adLoaderListenerProvider = this.f1;
        showListenerSetBuilder.a.add(adLoaderListenerProvider);
        n52 showListenerSetFactory = (n52) (this.g1 = showListenerSetBuilder.a());
        r52 showListenerAggregateFactory = new g80(showListenerSetFactory);
        this.h1 = !(showListenerAggregateFactory instanceof h52) ? new h52<>(showListenerAggregateFactory) : showListenerAggregateFactory;
        // i1 is stored without a wrap; a() passes it through h52.b rather than calling get().
        mr0 cacheFactory = (mr0) (this.i1 = mr0.a(appComponent.g, appComponent.o, xt.a, appComponent.d0, appComponent.e0, appComponent.f0));
        r52<Context> moduleContextProviderForCache = T;
        dp0 cacheStoreFactory = (dp0) (j1 = new dp0(moduleContextProviderForCache));
        ii1 lightExecutorFactory = li1.a;
        ro0 cacheLoaderFactory = (ro0) (this.k1 = new ro0(lightExecutorFactory, backgroundExecutorFactory, cacheStoreFactory, cacheFactory));
        // l1 gets the scoped state N and the cache loader k1; a() registers it under the key
        // Network.
        this.l1 = qp0.a(Y, cacheLoaderFactory, backgroundExecutorFactory, appComponent.m, N);
        r52<vl0> adLoaderProviderForClicks = this.s;
        r52 adLoaderClickFactory = new pl0(adLoaderProviderForClicks, (r52) backgroundExecutorFactory);
        m1_2 = !(adLoaderClickFactory instanceof h52) ? new h52<>(adLoaderClickFactory) : adLoaderClickFactory;
        r52 adEventReporterFactory = c30.a(this.k, Y, appComponent.h, X, appComponent.D);
        if (!(adEventReporterFactory instanceof h52)) {
            adEventReporterFactory = new h52<>(adEventReporterFactory);
        }
        this.n1 = adEventReporterFactory;
        r52 adEventListenerFactory = new e30(adListenerModule, adEventReporterFactory);
        this.o1 = !(adEventListenerFactory instanceof h52) ? new h52<>(adEventListenerFactory) : adEventListenerFactory;
        r52<om0> trackerListenerProviderForEvents = this.v;
        r52<sr0> eventReporterProvider = this.x;
        r52 trackerEventListenerFactory = new qm0(trackerListenerProviderForEvents, (r52) backgroundExecutorFactory, eventReporterProvider);
        this.p1 = !(trackerEventListenerFactory instanceof h52) ? new h52<>(trackerEventListenerFactory) : trackerEventListenerFactory;
        r52<Context> contextProviderForSettings = this.k;
        r52<ik> adsSettingsProviderForEvents = appComponent.E;
        fq0 settingsListenerSource = (fq0) (this.q1 = new fq0(contextProviderForSettings, adsSettingsProviderForEvents));
        r52 settingsListenerFactory = new wo0(settingsListenerSource, (r52) backgroundExecutorFactory);
        this.r1 = !(settingsListenerFactory instanceof h52) ? new h52<>(settingsListenerFactory) : settingsListenerFactory;
        r52<yn0> listenerHubProviderForEvents = this.z;
        this.s1 = new qn0(contextModule, listenerHubProviderForEvents, (r52) backgroundExecutorFactory);
        // The set providers built from networkModule here and below, such as t1, w1 and A1, are
        // not wrapped in h52.
        t1 = new m80(networkModule);
        r52<c20> cachedAdProvider = this.a0;
        // u1, x1, C1 and H1 all read the scoped cached ad a0 through the executor module; of these
        // only H1 gets the h52 guard.
        u1 = new w10(executorModule, cachedAdProvider);
        this.v1 = new on0(contextModule, listenerHubProviderForEvents, (r52) backgroundExecutorFactory);
        this.w1 = new u80(networkModule);
        this.x1 = new z10(executorModule, cachedAdProvider);
        r52<vl0> adLoaderProviderForImpressions = this.s;
        r52 impressionListenerFactory = new kl0(adLoaderProviderForImpressions, (r52) backgroundExecutorFactory);
        y1 = !(impressionListenerFactory instanceof h52) ? new h52<>(impressionListenerFactory) : impressionListenerFactory;
        r52<yn0> listenerHubProviderForImpressions = this.z;
        this.z1 = new wn0(contextModule, listenerHubProviderForImpressions, (r52) backgroundExecutorFactory);
        A1 = new v80(networkModule);
        B1 = new z80(networkModule);
        r52<c20> cachedAdProviderForClicks = this.a0;
        C1 = new x10(executorModule, cachedAdProviderForClicks);
        r52<vl0> adLoaderProviderForClickEvents = this.s;
        r52 clickListenerFactory = new il0(adLoaderProviderForClickEvents, (r52) backgroundExecutorFactory);
        D1 = !(clickListenerFactory instanceof h52) ? new h52<>(clickListenerFactory) : clickListenerFactory;
        r52<yn0> listenerHubProviderForClicks = this.z;
        E1 = new tn0(contextModule, listenerHubProviderForClicks, (r52) backgroundExecutorFactory);
        F1 = new q80(networkModule);
        G1 = new f90(networkModule);
        r52<c20> cachedAdProviderForClose = this.a0;
        r52 closeListenerFactory = new y10(executorModule, cachedAdProviderForClose);
        H1 = !(closeListenerFactory instanceof h52) ? new h52<>(closeListenerFactory) : closeListenerFactory;
        r52<vl0> adLoaderProviderForClose = this.s;
        r52 loaderCloseListenerFactory = new ml0(adLoaderProviderForClose, (r52) backgroundExecutorFactory);
        I1 = !(loaderCloseListenerFactory instanceof h52) ? new h52<>(loaderCloseListenerFactory) : loaderCloseListenerFactory;
        r52<om0> trackerListenerProviderForClose = this.v;
        r52<sr0> eventReporterProviderForClose = this.x;
        r52 trackerCloseListenerFactory = new sm0(trackerListenerProviderForClose, (r52) backgroundExecutorFactory, eventReporterProviderForClose);
        J1 = !(trackerCloseListenerFactory instanceof h52) ? new h52<>(trackerCloseListenerFactory) : trackerCloseListenerFactory;
        r52<yn0> listenerHubProviderForClose = this.z;
        K1 = new sn0(contextModule, listenerHubProviderForClose, (r52) backgroundExecutorFactory);
        L1 = new x80(networkModule);
        M1 = new p80(networkModule);
        r52<ls0> preloadManagerProvider = O0;
        r52 preloadCloseListenerFactory = new cs0(preloadManagerProvider, (r52) backgroundExecutorFactory);
        N1 = !(preloadCloseListenerFactory instanceof h52) ? new h52<>(preloadCloseListenerFactory) : preloadCloseListenerFactory;
        r52<yn0> listenerHubProviderForAppEvents = this.z;
        O1 = new un0(contextModule, listenerHubProviderForAppEvents, (r52) backgroundExecutorFactory);
        P1 = new b90(networkModule);
        // Counts 0 and 2: no single listeners, and two set providers, O1 and P1, in list b.
        q52 appEventSetBuilder = n52.a(0, 2);
        r52<Set<da0<AppEventListener>>> hubAppEventListeners = O1;
        appEventSetBuilder.b.add(hubAppEventListeners);
        r52<Set<da0<AppEventListener>>> networkAppEventListeners = P1;
        appEventSetBuilder.b.add(networkAppEventListeners);
        n52 appEventSetFactory = (n52) (Q1 = appEventSetBuilder.a());
        r52 appEventAggregateFactory = new y70(appEventSetFactory);
        R1 = !(appEventAggregateFactory instanceof h52) ? new h52<>(appEventAggregateFactory) : appEventAggregateFactory;
        S1 = new o80(networkModule);
        T1 = new g90(networkModule);
        U1 = new s80(networkModule);
        V1 = new w80(networkModule);
        // Counts 0 and 1: one set provider, V1, and nothing in list a.
        q52 metadataSetBuilder = n52.a(0, 1);
        r52<Set<da0<AdMetadataListener>>> networkMetadataListeners = V1;
        metadataSetBuilder.b.add(networkMetadataListeners);
        n52 metadataSetFactory = (n52) (W1 = metadataSetBuilder.a());
        r52 metadataAggregateFactory = new a60(metadataSetFactory);
        X1 = !(metadataAggregateFactory instanceof h52) ? new h52<>(metadataAggregateFactory) : metadataAggregateFactory;
        Y1 = new c90(networkModule);
        Z1 = new r80(networkModule);
    }

    /**
     * Builds one result per call. Scoped providers such as S, T, V, R0, h1 and X0 give this iu's
     * shared values, while the request loader, message handlers, signal sources, request and
     * listener list are made new each time and handed to c.h.b.d.b.a.O0. Values the constructor
     * reached through providers, such as c40.a(a_4), are computed directly here instead, several
     * times within one call.
     */
    @Override
    public final o10<ky> a() {
        // This Context comes from f(), that is, from pg1.a over j, while other steps take the
        // Context held by T; both kinds are used side by side.
        Context context = f();
        tm versionInfo = pt.a(a2.b);
        if1 adConfig = c40.a(a_4);
        gq1 executor = di1.a();
        pp0 requestLoader = new pp0(context, versionInfo, adConfig, executor);
        if1 adConfigForResult = c40.a(a_4);
        // S is read three times in this method, here, for the loader and for the request, each
        // time through get() on the same provider.
        ej1 taskRunner = S.get();
        Context moduleContext = T.get();
        mw setCookieHandler = new mw(moduleContext);
        re1 renderInBrowserSetting = a2.a0.get();
        jw renderInBrowserHandler = new jw(renderInBrowserSetting);
        gw contentUrlHandler = S0.get();
        // Builds the same kind of zzf that provider X yields, by calling ng1.a directly on j's
        // value.
        zzf utilSettings = ng1.a(j.get());
        // Named message handlers available to the loaded ad.
        yn1 messageHandlers = yn1.a("setCookie", setCookieHandler, "setRenderInBrowser", renderInBrowserHandler, "contentUrlOptedOutSetting", contentUrlHandler,
                "contentVerticalOptedOutSetting", new hw(utilSettings), "setAppMeasurementConsentConfig", new kw());
        // The handler map above alternates keys and handlers, five pairs in all, and dw receives
        // the whole map.
        dw messageDispatcher = new dw(messageHandlers);
        // Nine arguments, mostly values of scoped providers: S, V0, R0, X0, e1 and U0 with the
        // au's L and m, plus a fresh executor from di1.a().
        kx0 adLoader = c.h.b.d.b.a.Q0(S.get(), V0.get(), R0.get(), X0.get(), a2.L.get(), this.e1.get(), di1.a(), a2.m.get(),
                U0.get());
        w70 showListeners = h1.get();
        ef1 delegate = this.c_4;
        gq1 cacheExecutor = di1.a();
        Context appContext = it.a(a2.b);
        // cq0 gets its Context from it.a over the au's b field, a different source from f().
        cq0 cacheStore = new cq0(appContext);
        // i1 goes through h52.b, so lq0 receives a c52 over the cache provider rather than an mr0
        // value.
        c52 lazyCache = h52.b(this.i1);
        lq0 cacheLoader = new lq0(cacheExecutor, cacheStore, lazyCache);
        ej1 requestTaskRunner = S.get();
        tm requestVersionInfo = pt.a(a2.b);
        ApplicationInfo applicationInfo = zo0.a(T.get());
        String packageName = f().getPackageName();
        // A null package name ends the call with a NullPointerException carrying this message,
        // instead of letting null reach o30.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        List<String> list = i0.b();
        PackageInfo packageInfo = V.get();
        // W is passed as a c52 from h52.b, in the same way as i1 above.
        c52 lazyAsyncString = h52.b(W);
        ng1.a(j.get());
        String sessionId = p.get();
        gq1 signalExecutor = di1.a();
        String adUnit = a40.a(a0.get());
        String appString = a2.w.get();
        c20 cachedAd = a0.get();
        ig1 requestInfo = this.m.get();
        if1 cacheAdConfig = c40.a(a_4);
        // A five-argument signal source built anew each call; its inputs come from the scoped a0
        // and m providers and the au's w.
        y31 cacheSignals = new y31(adUnit, appString, cachedAd, requestInfo, cacheAdConfig);
        m41<y71> storedSignalCache = a2.X.get();
        if1 storedAdConfig = c40.a(a_4);
        Context storedContext = f();
        ul settingsStore = a2.R.get();
        c31 storedSignals = new c31(storedSignalCache, storedAdConfig, storedContext, settingsStore);
        if1 configAdConfig = c40.a(a_4);
        x21 configSignals = new x21(configAdConfig);
        gq1 formatExecutor = a2.V.get();
        Context formatContext = f();
        int listMarker = xn1.l;
        // The format name app_open_ad is fixed here and again for signalSources[0], w61 and n41.
        oo1 formatNames = new oo1<>("app_open_ad");
        e61 formatSignals = new e61(formatExecutor, formatContext, formatNames);
        String adapterAdUnit = a40.a(a0.get());
        gq1 adapterExecutor = a2.V.get();
        yk0 adapterRegistry = a2.s.get();
        k31 adapterSignals = new k31(adapterAdUnit, adapterExecutor, adapterRegistry);
        Context deviceContext = T.get();
        gq1 deviceExecutor = di1.a();
        a51 deviceSignals = new a51(deviceContext, deviceExecutor);
        // Twenty-three slots here plus the six sources built above give 29 sources, the same count
        // the constructor's I0 set is sized for.
        v71[] signalSources = new v71[23];
        oo1 formatNamesForSet = new oo1<>("app_open_ad");
        signalSources[0] = new h31(formatNamesForSet);
        gq1 bundleExecutor = di1.a();
        // The extras come from the request module's c field, which is read again on each call.
        Bundle extras = a_4.c;
        signalSources[1] = new m61(bundleExecutor, extras);
        Context contextForSignals = f();
        gq1 contextExecutor = di1.a();
        signalSources[2] = new t41(contextForSignals, contextExecutor);
        ApplicationInfo applicationInfoForSignals = zo0.a(T.get());
        PackageInfo packageInfoForSignals = V.get();
        signalSources[3] = new h61(applicationInfoForSignals, packageInfoForSignals);
        Context appContextForSignals = it.a(a2.b);
        String requestString = a_4.d;
        signalSources[4] = new s61(appContextForSignals, requestString);
        wc1 params = this.d;
        signalSources[5] = new l71(params);
        gq1 versionExecutor = di1.a();
        if1 versionAdConfig = c40.a(a_4);
        tm signalVersionInfo = pt.a(a2.b);
        signalSources[6] = new o31(versionExecutor, versionAdConfig, signalVersionInfo);
        gq1 runtimeExecutor = di1.a();
        Context runtimeContext = f();
        signalSources[7] = new c41(runtimeExecutor, runtimeContext);
        hq1<String> asyncString = s0.get();
        gq1 asyncExecutor = di1.a();
        signalSources[8] = new z21(asyncString, asyncExecutor);
        gq1 versionedExecutor = di1.a();
        Context versionedContext = f();
        tm versionedInfo = pt.a(a2.b);
        signalSources[9] = new g71(versionedExecutor, versionedContext, versionedInfo);
        // The au's X and Z values take slots 10 and 12 directly, with no wrapping source.
        signalSources[10] = a2.X.get();
        gq1 displayExecutor = di1.a();
        Context displayContext = f();
        signalSources[11] = new g81(displayExecutor, displayContext);
        signalSources[12] = a2.Z.get();
        gq1 singleExecutor = di1.a();
        signalSources[13] = new m51(singleExecutor);
        ik adsSettings = a2.E.get();
        gq1 settingsExecutor = di1.a();
        Context settingsContext = f();
        signalSources[14] = new c71(adsSettings, settingsExecutor, settingsContext);
        gq1 basicExecutor = di1.a();
        signalSources[15] = new e51(basicExecutor);
        gq1 browserExecutor = di1.a();
        re1 renderInBrowserSettingForSignals = a2.a0.get();
        signalSources[16] = new q51(browserExecutor, renderInBrowserSettingForSignals);
        gq1 storeExecutor = di1.a();
        ul settingsStoreForSignals = a2.R.get();
        signalSources[17] = new t31(storeExecutor, settingsStoreForSignals);
        gq1 scheduledSignalExecutor = di1.a();
        ScheduledExecutorService service = a2.m.get();
        rz0 signalCache = a2.u.get();
        Context scheduledContext = T.get();
        if1 scheduledAdConfig = c40.a(a_4);
        pz0 adapterCache = B0.get();
        // w61 takes seven arguments, including the scheduled service from the au and the scoped
        // adapter cache B0.
        signalSources[18] = new w61(scheduledSignalExecutor, service, "app_open_ad", signalCache, scheduledContext, scheduledAdConfig, adapterCache);
        gq1 appExecutor = di1.a();
        Context appSignalContext = f();
        signalSources[19] = new m71(appExecutor, appSignalContext);
        zb1 appInfo = this.e;
        signalSources[20] = new h41(appInfo);
        String sessionIdForSignals = p.get();
        signalSources[21] = new q61(sessionIdForSignals);
        gq1 mediationExecutor = di1.a();
        al0 mediationConfig = a2.F.get();
        if1 mediationAdConfig = c40.a(a_4);
        signalSources[22] = new n41(mediationExecutor, mediationConfig, mediationAdConfig, "app_open_ad");
        // xn1.s takes the six named sources first and then the 23-element array.
        xn1 signalSourceList = xn1.s(cacheSignals, storedSignals, configSignals, formatSignals, adapterSignals, deviceSignals, signalSources);
        u71 signalCollector = new u71<>(signalExecutor, signalSourceList);
        // The request combines S, version info, package data, the list from i0.b(), the W wrapper,
        // the session id from p and the collector built just above.
        o30 adRequest = new o30(requestTaskRunner, requestVersionInfo, applicationInfo, packageName, list, packageInfo, lazyAsyncString, sessionId, signalCollector);
        gq1 resultExecutor = di1.a();
        // A one-entry map from the key Network to the l1 provider itself, not to a value obtained
        // from it.
        yn1 networkLoaders = yn1.b("Network", l1);
        gq1 networkExecutor = di1.a();
        // Seven add calls follow: five a calls for single listeners and two d calls for helper
        // results; the first listener is computed from the scoped cached ad a0.
        ao1 listenerListBuilder = xn1.D(7);
        listenerListBuilder.a(c.h.b.d.b.a.P0(a0.get()));
        listenerListBuilder.a((da0<z60>) m1_2.get());
        listenerListBuilder.a((da0<z60>) this.o1.get());
        listenerListBuilder.a((da0<z60>) p1.get());
        // These two entries come from helpers in c.h.b.d.b.a, one given the scoped hub z and a
        // fresh executor, the other the network module h.
        listenerListBuilder.d(c.h.b.d.b.a.z1(z.get(), di1.a()));
        listenerListBuilder.d(c.h.b.d.b.a.I4(h));
        listenerListBuilder.a((da0<z60>) r1.get());
        xn1 listenerList = listenerListBuilder.e();
        y60 listenerAggregate = new y60(listenerList);
        // The last argument is the value of the scoped state U0, the same provider passed to the
        // loader above, so both get what its h52 yields.
        return c.h.b.d.b.a.O0(requestLoader, adConfigForResult, taskRunner, messageDispatcher, adLoader, showListeners, delegate, cacheLoader, adRequest, resultExecutor, new iq0(networkLoaders, networkExecutor, listenerAggregate), U0.get());
    }

    /**
     * Returns field m of the network module h directly, with no provider involved.
     */
    @Override
    public final pc1 b() {
        return h.m;
    }

    /**
     * Creates an lu from this iu and the three modules given, with null as the last argument; each
     * call makes a new lu.
     */
    @Override
    public final ey e(h10 configModule, db0 eventModule, gy rendererModule) {
        return new lu(this, configModule, eventModule, rendererModule, null);
    }

    /**
     * Computes the config from the request module on each call, the same way a() does, rather than
     * through the provider Y.
     */
    @Override
    public final if1 c() {
        return c40.a(a_4);
    }

    /**
     * Returns the value of R0, the n80 built over the o40 listener set Q0, which received the h52
     * guard in the constructor.
     */
    @Override
    public final m40 d() {
        return R0.get();
    }

    /**
     * Derives the Context by applying pg1.a to the value of j, the scoped provider that k also
     * reads; a() calls it for several signal sources.
     */
    public final Context f() {
        return pg1.a(j.get());
    }
}
