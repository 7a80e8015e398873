/*
 * Attaches partner-specific click handling to a rendered template view for the ad currently held
 * by the owning unit's controller. The partner read from that ad picks a mediation type, and that
 * type picks one of two paths. The S2S path builds a server-to-server click mapper directly from
 * the ad. The mediated path asks the controller's ad provider for a click holder, checks the
 * template's impression setting, and picks an adapter by network name. Each path ends by calling
 * onClick on the chosen adapter, if one was built.
 */
package app.ads.unit;

import ad.model.AdWrapper;
import sdk.ads.core.mediation.MediatedClick;
import app.ads.nativead.MediatedClickHolder;
import app.ads.nativead.MediationResolver;
import app.ads.nativead.click.AdmobClick;
import app.ads.nativead.click.ClickAction;
import app.ads.nativead.click.FacebookClick;
import app.ads.nativead.click.MopubClick;
import app.ads.nativead.click.S2SAdViewMapper;
import sdk.ads.core.provider.AdProvider;
import app.nativead.LayoutProvider;
import app.nativead.NativeTemplates;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.core.network.model.responses.TemplateMeta;
import com.greedygame.mystique2.models.MediationType;
import com.greedygame.mystique2.models.Template;

/**
 * Attaches the click tracking of the ad's partner to the rendered view.
 **/
public final class AdRenderer {
    public final AdUnitHolder owner;

    /**
     * Re-reads the controller's ad container in each branch rather than reusing the first read, so
     * each branch does its own null checks before building an adapter.
     */
    public void render(LayoutProvider mystiqueView) {
        AdWrapper currentAdDetails = owner.controller.getAdContainer();
        ClickAction clickAdapter = null;
        Ad currentAd;
        Partner currentPartner;
        // If either the container or its ad is missing, the partner is null and the mediation type
        // comes from resolving a null partner.
        if (currentAdDetails != null && (currentAd = currentAdDetails.ad) != null) {
            currentPartner = currentAd.n;
        } else {
            currentPartner = null;
        }
        MediationType type = MediationResolver.getMediationType(currentPartner);
        // Defaults to true, so an adapter is built unless a matching template explicitly sets its
        // impression flag to false.
        boolean impression = true;
        switch (type) {

            // Render S2S Callback
            case S2S: {
                AdWrapper adContainer = owner.controller.getAdContainer();
                if (adContainer != null) {
                    Ad ad = adContainer.ad;
                    if (ad != null) {
                        Partner partner = ad.n;
                        if (partner != null) {
                            // Builds the S2S click from the ad's own data and partner with no
                            // native ad object, then wraps it together with the view.
                            MediatedClick click = new MediatedClick<>(null, ad.s, MediatedClick.Kind.S2S_CLIENT, partner);
                            S2SAdViewMapper clickListener = new S2SAdViewMapper(ad, click, mystiqueView);
                            clickAdapter = clickListener;
                        }
                        // Stays null when the partner is missing, so an S2S ad without a partner
                        // gets no click handling.
                        if (clickAdapter != null) {
                            clickAdapter.onClick();
                        }
                    }
                }
                break;
            }

            // Attach partner callback for the given ad view , based on the kind of partner
            case MOPUB:
            case FACEBOOK:
            case ADMOB: {
                AdUnitController controller = owner.controller;
                AdProvider adProvider = controller.adProvider;
                // Without an ad provider, nothing is attached for mediated partners.
                if (adProvider != null) {
                    AdWrapper adContainer = controller.getAdContainer();
                    Ad ad;
                    if (adContainer != null) {
                        ad = adContainer.ad;
                    } else {
                        ad = null;
                    }
                    // For mediated partners with a provider, an absent ad is treated as an error
                    // rather than skipped, unlike the S2S branch.
                    if (ad == null) {
                        throw new NullPointerException();
                    }
                    MediatedClickHolder clickHolder = adProvider.getMediatedClickHolder(ad);
                    if (clickHolder != null) {
                        MediatedClick callback = clickHolder.getMediatedClick();
                        if (callback != null) {
                            NativeTemplates templates = NativeTemplates.Holder.INSTANCE;
                            AdWrapper currentAds = owner.controller.getAdContainer();
                            Ad templateAd;
                            TemplateMeta meta;
                            String templateUrl;
                            // Any missing link in the container, ad, template meta or URL chain
                            // falls back to an empty key for the template lookup.
                            if (currentAds == null || (templateAd = currentAds.ad) == null || (meta = templateAd.q) == null || (templateUrl = meta.k) == null) {
                                templateUrl = "";
                            }
                            // Templates are keyed by URL in the shared template map; if no
                            // template is found, the impression default stays in effect.
                            Template template = templates.templateMap.get(templateUrl);
                            if (template != null) {
                                Boolean templateImpression = template.getImpression();
                                if (templateImpression != null) {
                                    impression = templateImpression;
                                }
                            }
                            // For example, a template whose getImpression() returns false sets
                            // impression to false, so no adapter is built and onClick is never
                            // called.
                            if (impression) {
                                // Only "admob", "fan" and "mopub" produce an adapter; any other
                                // network name leaves clickAdapter null and nothing is attached.
                                String network = callback.partner.j;
                                if ("admob".equals(network)) {
                                    clickAdapter = new AdmobClick(callback, mystiqueView);
                                } else if ("fan".equals(network)) {
                                    clickAdapter = new FacebookClick(callback, mystiqueView);
                                } else if ("mopub".equals(network)) {
                                    clickAdapter = new MopubClick(callback, mystiqueView);
                                }
                            }
                            if (clickAdapter != null) {
                                clickAdapter.onClick();
                            }
                        }
                    }
                }
                break;
            }

            // Other mediation types attach no click handling.
            default:
                break;
        }
    }

    public AdRenderer(AdUnitHolder owner) {
        this.owner = owner;
    }
}
