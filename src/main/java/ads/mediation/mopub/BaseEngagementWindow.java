/*
 * A subclass sets the layout, and then bindViews fills it through showWindow. That step picks each
 * text from the static or the video ad by adType and copies it into its view. It loads the images
 * from the GreedyGame asset cache, and a video ad is placed once its container is laid out. It
 * then wires the call-to-action and close buttons. A missing text, or an image that can't be
 * resolved or decoded, leaves that view as the layout had it.
 */
package ads.mediation.mopub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.VideoNativeAd;

import games.minijoy.minigames.social.R;
import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.ui.AdScreen;

/**
 * The full-screen window of a MoPub native ad. A subclass sets the layout and then calls
 * showWindow here, which fills in the ad's texts and cached images, plays a video ad in the image
 * container, and hands the call-to-action clicks to MoPub.
 */
public abstract class BaseEngagementWindow extends NativeAdPresenter {

  public BaseEngagementWindow(BasePresenter mediationPresenter, MediatedClick<?> adView, StaticNativeAd ad) {
    super(mediationPresenter, adView, ad);
  }

  public BaseEngagementWindow(BasePresenter mediationPresenter, MediatedClick<?> adView, VideoNativeAd ad) {
    super(mediationPresenter, adView, ad);
  }

  @Override
  public void bindViews() {
    showWindow();
  }

  public void showWindow() {
    // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
    activity.getWindow().setLayout(-1, -1);
    // Any type other than STATIC is handled as a video ad, so videoAd must be set then.
    boolean isStatic = adType == AdType.STATIC;
    setText(R.id.unifiedHeadline, isStatic ? staticAd.getTitle() : videoAd.getTitle());
    setText(R.id.unifiedDescription, isStatic ? staticAd.getText() : videoAd.getText());
    setText(R.id.unifiedCta, isStatic ? staticAd.getCallToAction() : videoAd.getCallToAction());
    setCachedImage(R.id.unifiedIcon, mediatedAd.asset.n);
    if (isStatic) {
      setCachedImage(R.id.unifiedBigImage, mediatedAd.asset.o);
    } else {
      FrameLayout container = activity.findViewById(R.id.largeImgContainer);
      // The video is placed from a global-layout listener, so it runs after the container has a
      // measured size.
      container.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutListener(this, container));
    }
    View cta = activity.findViewById(R.id.unifiedCta);
    // The static handler works from the ad itself, while the video handler gets this window.
    clickHandler.setOnClickListener(cta, isStatic ? new StaticClickHandler(staticAd) : new VideoClickHandler(this));
    // The presenter's view must be an AdScreen, or this cast throws on a tap.
    activity.findViewById(R.id.unifiedClose).setOnClickListener(v -> ((AdScreen) presenter.getView()).close());
  }

  private void setText(int id, String text) {
    if (text != null) {
      ((TextView) activity.findViewById(id)).setText(text);
    }
  }

  private void setCachedImage(int id, String url) {
    GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
    AppConfig config = ads != null ? ads.a() : null;
    AssetProcessor cache = config != null ? config.a() : null;
    // Each link of the chain may be null, and any null one gives a null uri.
    Uri uri = cache != null && url != null ? cache.resolveUri(url) : null;
    // decodeFile returns null for a path it can't decode, including when no uri was resolved.
    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(uri), new BitmapFactory.Options());
    if (bitmap != null) {
      ((ImageView) activity.findViewById(id)).setImageBitmap(bitmap);
    }
  }
}
