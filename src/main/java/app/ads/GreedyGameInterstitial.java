package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.mediation.FillType;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;

import java.util.Objects;

import y.l;
import y.q.b.p_2;
import y.q.c.h;

/**
 * Loads GreedyGame interstitials and shows each one on its first load event. Statuses go to the
 * response callback.
 */
public final class GreedyGameInterstitial {
    public boolean loaded;
    public final Context context;
    public final boolean debugEnabled;

    public GreedyGameInterstitial(Context context, String appId, boolean debugEnabled) {
        h.e(context, "context");
        h.e(appId, "appId");
        this.context = context;
        this.debugEnabled = debugEnabled;
        // The SDK starts once per instance, with the debug flag and app ID fixed at construction.
        GreedyGameAds.k.initWith(new AppConfig.Builder(context).enableDebug(debugEnabled).withAppId(appId).build(), new GreedyGameSdkListener());
    }

    /**
     * Each call creates a new GGInterstitialAd and clears the loaded flag, so the next load event
     * shows the ad.
     */
    public final void loadAd(String adId, p_2<? super AdManager.AdStatus, ? super Integer, l> response) {
        h.e(adId, "adId");
        h.e(response, "response");
        this.loaded = false;
        // Captured by the listener, whose load handler reads this ad's implementation in order to
        // show it.
        GGInterstitialAd interstitialAd = new GGInterstitialAd(this.context, adId);
        c.i.b.f.a.a listener = new c.i.b.f.a.a() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
                // LOAD_SUCCESS is reported on every load event, including later ones that are not
                // shown.
                response.d(AdManager.AdStatus.LOAD_SUCCESS, null);
                GreedyGameInterstitial greedyGameInterstitial = GreedyGameInterstitial.this;
                // Show the ad only on the first load
                if (!greedyGameInterstitial.loaded) {
                    // The flag is set before any show attempt, so a failed or silent attempt is
                    // still never retried by a later load event.
                    greedyGameInterstitial.loaded = true;
                    o.a.b.h.a.d impl = interstitialAd.j;
                    o.a.b.f.p.a adType = o.a.b.f.p.a.ERROR;
                    String message;
                    // When impl.m is null nothing is shown. Only the message below is logged, and
                    // no status is reported.
                    if (impl.m == null) {
                        message = "Call loadAd for the newly created instance of " + impl.l;
                    } else {
                        o.a.b.f.a controller = impl.j;
                        o.a.b.f.r.a currentAd;
                        if (controller != null) {
                            currentAd = controller.j();
                        } else {
                            currentAd = null;
                        }
                        // A missing current ad, or one with o_3 set, takes the show path. Any
                        // other current ad gets the "not valid" message.
                        if (currentAd == null || currentAd.o_3) {
                            o.a.b.f.a unitController = impl.j;
                            // Without a controller the handler returns without showing anything or
                            // reporting further.
                            if (unitController != null) {
                                o.a.b.f.r.a fillAd = unitController.j();
                                Ad fillResponse;
                                Partner fillPartner;
                                FillType fillType;
                                // The fill type and the partner name come from the same current
                                // ad. If either is missing, adType stays ERROR.
                                if (fillAd != null && (fillResponse = fillAd.n) != null && (fillPartner = fillResponse.n) != null) {
                                    fillType = fillPartner.k;
                                } else {
                                    fillType = null;
                                }
                                o.a.b.f.r.a partnerAd = unitController.j();
                                Ad partnerResponse;
                                Partner partner;
                                String partnerName;
                                if (partnerAd != null && (partnerResponse = partnerAd.n) != null && (partner = partnerResponse.n) != null) {
                                    partnerName = partner.j;
                                } else {
                                    partnerName = null;
                                }
                                // Resolve the ad type from the fill type and partner name
                                if (fillType != null && partnerName != null) {
                                    // Fill ordinal 0 gives an S2S variant, 1 is matched by partner
                                    // name, 2 gives BRAND, and 3 keeps ERROR. Any other ordinal
                                    // throws.
                                    int fillOrdinal = fillType.ordinal();
                                    if (fillOrdinal != 0) {
                                        if (fillOrdinal != 1) {
                                            if (fillOrdinal != 2) {
                                                if (fillOrdinal != 3) {
                                                    throw new y.e_2();
                                                }
                                            } else {
                                                adType = o.a.b.f.p.a.BRAND;
                                            }
                                        } else if (h.a(partnerName, "admob")) {
                                            adType = o.a.b.f.p.a.ADMOB;
                                        } else if (h.a(partnerName, "fan")) {
                                            adType = o.a.b.f.p.a.FACEBOOK;
                                        } else if (h.a(partnerName, "mopub")) {
                                            adType = o.a.b.f.p.a.MOPUB;
                                        } else if (h.a(partnerName, "admob_banner")) {
                                            adType = o.a.b.f.p.a.ADMOB_BANNER;
                                        } else if (h.a(partnerName, "admob_interstitial")) {
                                            adType = o.a.b.f.p.a.ADMOB_INTERSTITIAL;
                                        }
                                    } else {
                                        adType = h.a(partnerName, "s2s_interstitial") ? o.a.b.f.p.a.S2S_INTERSTITIAL
                                                : o.a.b.f.p.a.S2S;
                                    }
                                }
                                // Ordinals 1 to 3 and 7 go through the controller's g and h calls
                                // below, and 4 shows a cached AdMob interstitial directly. All
                                // others, ERROR included, return without showing anything.
                                int typeOrdinal = adType.ordinal();
                                if (typeOrdinal != 1 && typeOrdinal != 2 && typeOrdinal != 3) {
                                    if (typeOrdinal == 4) {
                                        // Uses the cached ad's mediated object and shows it only
                                        // when that object is an AdMob InterstitialAd.
                                        o.a.b.f.r.a cachedAd = (o.a.b.f.r.a) unitController.o_3.a;
                                        if (cachedAd != null) {
                                            Ad cachedResponse = cachedAd.n;
                                            if (cachedResponse != null) {
                                                o.a.b.e.b processor = unitController.j;
                                                o.a.b.i.d mediated;
                                                if (processor != null) {
                                                    mediated = processor.a(cachedResponse);
                                                } else {
                                                    mediated = null;
                                                }
                                                o.a.b.i.c_2 mediatedInfo;
                                                Object mediatedAd;
                                                if (mediated != null && (mediatedInfo = mediated.a()) != null) {
                                                    mediatedAd = mediatedInfo.a;
                                                } else {
                                                    mediatedAd = null;
                                                }
                                                InterstitialAd admobAd = mediatedAd instanceof InterstitialAd
                                                        ? (InterstitialAd) mediatedAd : null;
                                                if (admobAd != null) {
                                                    unitController.g(false);
                                                    admobAd.show();
                                                    return;
                                                }
                                                ((c.i.a.v.d) null)
                                                        .c("AdUnitController", "Cast to Interstital Ad Failed.");
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                    if (typeOrdinal != 7) {
                                        return;
                                    }
                                }
                                unitController.g(false);
                                unitController.h(true);
                            }
                            return;
                        }
                        // Reached only when a current ad exists but does not have o_3 set.
                        message = "This ad is not valid. Cannot show ad";
                    }
                    ((c.i.a.v.d) null).c("GGInterstitialImpl", message);
                }
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
                response.d(AdManager.AdStatus.OPENED, null);
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }

            @Override
            public void onAdClosed() {
                Log.d("GGADS", "Ad Closed");
                // On close the implementation is detached, its unit ID is removed from e_2.a, and
                // observers are dropped before CLOSED is reported.
                o.a.b.h.a.d impl = interstitialAd.j;
                Objects.requireNonNull(impl);
                ((c.i.a.v.d) null)
                        .a("GGInterstitialImpl", "Received on destroy, removing observers and current ggImplementation");
                impl.m = null;
                o.a.b.h.a.e_2 registry = o.a.b.h.a.e_2.b;
                String unitId = impl.l;
                h.f(unitId, "unitId");
                o.a.b.h.a.e_2.a.remove(unitId);
                impl.r();
                c.i.a.u.b unitHolder = ((c.i.a.u.b) null).h_2;
                c.i.a.u.b observerHolder = ((c.i.a.u.b) null).f;
                if (observerHolder != null) {
                    observerHolder.d(impl);
                }
                // CLOSED is reported last, after the teardown above.
                response.d(AdManager.AdStatus.CLOSED, null);
            }

            @Override
            public void a(c.i.b.d.h.a cause) {
                h.e(cause, "cause");
                Log.d("GGADS", "Ad Load Failed " + cause);
                // The cause's enum ordinal serves as the error code, so reordering that enum
                // changes the reported codes.
                response.d(AdManager.AdStatus.LOAD_FAILED, Integer.valueOf(cause.ordinal()));
            }
        };
        h.f(listener, "listener");
        o.a.b.h.a.d impl = interstitialAd.j;
        Objects.requireNonNull(impl);
        h.f(listener, "listener");
        // The listener is attached last, after the ad and its handlers exist.
        impl.k(listener);
    }
}
