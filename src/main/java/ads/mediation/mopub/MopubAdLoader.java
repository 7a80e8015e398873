/*
 * loadAd works under this object's lock, and only a call that finds the loader IDLE goes on to
 * start MoPub or request an ad. requestAd binds MoPub's static renderer to the same view ids the
 * engagement window fills. onNativeLoad keeps the ad, attaches the event listener and completes
 * with the partner. buildAd reads the kept ad, so it needs onNativeLoad to have run first.
 */
package ads.mediation.mopub;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.ViewBinder;

import games.minijoy.minigames.social.R;
import sdk.ads.core.mediation.AdLoader;
import sdk.ads.core.mediation.MediatedClick;

/**
 * Loads the partner's MoPub native ad: starts the MoPub SDK once with the placement id, requests
 * the ad, and completes when it arrives.
 */
public final class MopubAdLoader extends AdLoader {
  public NativeAd nativeAd;

  public MopubAdLoader(Builder builder) {
    super(builder);
  }

  @Override
  public MediatedClick<?> buildAd() {
    return new MediatedClick<>(nativeAd.getBaseNativeAd(), template.s, MediatedClick.Kind.EMPTY, partner);
  }

  @Override
  public void loadAd() {
    synchronized (this) {
      // The state is read before super.loadAd, so the check sees the state this call found.
      boolean start = state == State.IDLE;
      super.loadAd();
      if (!start) {
        return;
      }
      if (MoPub.isSdkInitialized()) {
        requestAd();
      } else {
        // The placement id from partner.l serves as both the SDK's init key and the ad request's
        // unit id.
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(partner.l).build(), new SdkInitListener(this));
      }
    }
  }

  public void requestAd() {
    MoPubNative mopubNative = new MoPubNative(context, partner.l, new MoPubNetworkListener(this));
    mopubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.engagement_window_wrap_mopub)
        .titleId(R.id.unifiedHeadline).textId(R.id.unifiedDescription).callToActionId(R.id.unifiedCta)
        .mainImageId(R.id.unifiedBigImage).iconImageId(R.id.unifiedIcon).build()));
    mopubNative.makeRequest();
  }

  public void onNativeLoad(NativeAd ad) {
    nativeAd = ad;
    ad.setMoPubNativeEventListener(new MoPubEventListener(this));
    complete(partner);
  }

  @Override
  public void destroy() {
    super.destroy();
    // nativeAd is still null when no ad arrived, and then there is nothing to release.
    if (nativeAd != null) {
      nativeAd.destroy();
    }
  }
}
