/*
 * Reacts to fills and clicks on a mediated native ad. handleAdFill turns the ad's fill type and
 * partner string into an AdUnitType, and for two unit types calls ad.a and ad.b, then opens
 * AdBrowser on ad.m. handleClick builds a MediatedClick from ad.s and ad.n once, passes it to
 * NativeAdClickHandler, and otherwise uses the screen's default click. Both read the inherited ad
 * and mediatedClick, and cast the view to AdScreen.
 */
package app.ads.nativead.presenter;

import sdk.ads.engine.browser.AdBrowser;
import app.ads.sdk.model.unit.AdUnitType;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.ui.AdScreen;
import app.retry.listener.RequestListener;
import com.greedygame.core.mediation.FillType;

public class NativeAdPresenter extends BasePresenter {
    /**
     * Kept as RequestListener so getView returns this type, but both handlers cast it to AdScreen,
     * so it must implement AdScreen too.
     */
    public final RequestListener view;

    public NativeAdPresenter(RequestListener baseView) {
        super(baseView);
        this.view = baseView;
    }

    @Override
    public void handleAdFill(boolean isFill) {

        // ERROR stays when ad, ad.n, the fill type or the partner is missing, or no partner
        // matches; fill ordinal 1 with partner "unity" stays ERROR.
        AdUnitType adUnitType = AdUnitType.ERROR;
        FillType fillType = null;
        String partnerName = null;
        if (ad != null && ad.n != null) {
            fillType = ad.n.k;
            partnerName = ad.n.j;
        }

        if (fillType != null && partnerName != null) {
            // switch on the fill type's ordinal
            switch (fillType.ordinal()) {
                case 0:
                    // Exact match: "s2s_interstitial" gives S2S_INTERSTITIAL, any other partner
                    // gives S2S.
                    adUnitType = partnerName.equals("s2s_interstitial") ? AdUnitType.S2S_INTERSTITIAL : AdUnitType.S2S;
                    break;
                case 1:
                    if (partnerName.equals("admob")) {
                        adUnitType = AdUnitType.ADMOB;
                    } else if (partnerName.equals("fan")) {
                        adUnitType = AdUnitType.FACEBOOK;
                    } else if (partnerName.equals("mopub")) {
                        adUnitType = AdUnitType.MOPUB;
                    } else if (partnerName.equals("admob_banner")){
                        adUnitType = AdUnitType.ADMOB_BANNER;
                    } else if (partnerName.equals("admob_interstitial")){
                        adUnitType = AdUnitType.ADMOB_INTERSTITIAL;
                    }
                    break;
                case 2:
                    adUnitType = AdUnitType.BRAND;
                    break;
                case 3:
                default:
                    break;
            }
        }

        // only the unit types with these ordinals are opened in the browser
        int ordinal = adUnitType.ordinal();
        // isFill is never read, so the browser opens for these two types whatever it is.
        if (ordinal == 1 || ordinal == 7) {
            if (ad != null) {
                ad.a(true, null);
            }
            if (ad != null) {
                ad.b();
            }
            AdBrowser.open(((AdScreen) getView()).getAdContext(), ad != null && ad.m != null ? ad.m : "");
        }
    }

    @Override
    public void handleClick() {
        if (mediatedClick == null && ad != null && ad.n != null && ad != null && ad.s != null) {
            // Cached in the inherited field, so later clicks reuse the first one built.
            mediatedClick = new MediatedClick<>(null, ad.s, MediatedClick.Kind.S2S_CLIENT, ad.n);
        }

        if (mediatedClick != null) {
            if (ad != null) {
                new NativeAdClickHandler(this, mediatedClick, ad).handle();
                return;
            }
        }
        ((AdScreen) getView()).handleDefaultClick();
    }

    @Override
    public RequestListener getView() {
        return view;
    }

}
