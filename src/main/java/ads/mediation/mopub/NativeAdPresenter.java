package ads.mediation.mopub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.mediation.NativeRenderer;
import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.ui.AdScreen;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

/**
 * Holds either a static or a video MoPub ad. adType tells which field is set; the other stays
 * null.
 */
public abstract class NativeAdPresenter extends NativeRenderer {

  public StaticNativeAd staticAd;

  public AdType adType;

  public Activity activity;

  public NativeClickHandler clickHandler;

  public VideoNativeAd videoAd;

  /**
   * The constructor that will be called if the dsp[mopub] renders a static ad
   * Initializes [staticAd] with the ad
   * [adType] which indicates that the ad is static
   * [activity] the current activity where the ad is visible
   * Initializes the clickHandler which handles the clicks in the advert
   *  @param mediationPresenter [BasePresenter]
   *  @param adView [MediatedClick]
   *  @param ad [StaticNativeAd]
   * */
  public NativeAdPresenter(
    BasePresenter mediationPresenter,
    MediatedClick<?> adView,
    StaticNativeAd ad
  ) {
    super(mediationPresenter, adView);

    staticAd = ad;
    adType = AdType.STATIC;
    // The presenter's context must be an AdScreen, or this cast throws ClassCastException. The
    // screen serves as both the activity and the click handler's context.
    AdScreen screen = (AdScreen) mediationPresenter.getView();
    activity = screen;
    clickHandler = new NativeClickHandler(screen);
  }

  /**
   * The constructor that will be called if the dsp[mopub] renders a video ad
   * Initializes [videoAd] with the ad
   * [adType] which indicates that the ad is a video
   * [activity] the current activity where the ad is visible
   * Initializes the clickHandler which handles the clicks in the advert
   *  @param mediationPresenter [BasePresenter]
   *  @param adView [MediatedClick]
   *  @param ad [VideoNativeAd]
   * */
  public NativeAdPresenter(
    BasePresenter mediationPresenter,
    MediatedClick<?> adView,
    VideoNativeAd ad
  ) {
    super(mediationPresenter, adView);
    videoAd = ad;
    adType = AdType.VIDEO;
    AdScreen screen = (AdScreen) mediationPresenter.getView();
    activity = screen;
    clickHandler = new NativeClickHandler(screen);
  }

  /**
   * Binds the privacy icon to the [ImageView]. Clicking on it opens the privacy click-through url
   * @param image The [ImageView] that has to be set with the privacy information icon
   */
  public final void bindPrivacyIcon(ImageView image) {

    // Both URLs are read from the ad that matches adType, and a missing ad or URL becomes an empty
    // string.
    String imgUrl = null;
    if (adType == AdType.STATIC) {
      if (staticAd != null) {
        imgUrl = staticAd.getPrivacyInformationIconImageUrl();
      }
    } else if (videoAd != null) {
      imgUrl = videoAd.getPrivacyInformationIconImageUrl();
    }
    if (imgUrl == null) {
      imgUrl = "";
    }

    String privacyUrl = null;
    if (adType == AdType.STATIC) {
      if (staticAd != null) {
        privacyUrl = staticAd.getPrivacyInformationIconClickThroughUrl();
      }
    } else if (videoAd != null) {
      privacyUrl = videoAd.getPrivacyInformationIconClickThroughUrl();
    }
    if (privacyUrl == null) {
      privacyUrl = "";
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    Uri uri = null;
    // If the processor chain is null, uri stays null and String.valueOf gives the path "null", so
    // decoding fails and the icon is hidden.
    GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
    if (ads != null) {
      AppConfig config = ads.a();
      if (config != null) {
        AssetProcessor adProcessor = config.a();
        if (adProcessor != null) {
          uri = adProcessor.resolveUri(imgUrl);
        }
      }
    }
    // decodeFile returns null when the file is missing or cannot be decoded.
    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(uri), options);



    if (bitmap != null) {
      //Setting the image to the ImageView
      image.setImageBitmap(bitmap);
      // Copied into a final local so the anonymous listener can capture it.
      final String clickUrl = privacyUrl;
      image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          Intent intent =
              new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(clickUrl));
          // The browser is launched only when some activity can handle the URL; otherwise the tap
          // does nothing.
          if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
          }
        }
      });

    } else {
      // Without an icon there is no click target: the view is hidden and no listener is set.
      image.setVisibility(View.GONE);
    }
  }

  /**
   * Selects which ad field, staticAd or videoAd, the presenter reads.
   */
  public enum AdType {


    // represents a native advert that contains video media
    VIDEO,


    // represents a native advert that contains static media
    STATIC

  }


}
