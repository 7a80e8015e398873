/*
 * Renders a loaded AdMob unified native ad into an already inflated activity layout and registers
 * each filled view with the AdMob ad view so the SDK can track it. The constructor ties the
 * presenter to the mediated ad and takes the hosting screen from the mediation presenter.
 * bindViews then walks the ad's optional fields one by one and binds only those the ad supplies,
 * loading the icon and large image from locally cached files. It hands the ad to the ad view last.
 * The gradient and wrap subclasses set the layout before calling bindViews.
 */
package ads.nativead;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.mediation.GGRatingBar;
import com.greedygame.core.uii.CloseImageView;

import games.minijoy.minigames.social.R;

import java.util.Objects;

import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.mediation.NativeRenderer;
import sdk.ads.core.ui.AdScreen;

public class AdMobNativeAdPresenter extends NativeRenderer {
    /**
     * The AdMob ad whose fields are read in bindViews and passed to the ad view at the end.
     */
    public final UnifiedNativeAd nativeAd;
    public final Activity activity;


    /**
     * Base constructor
     *
     * @param mediationPresenter Mediation presenter instance
     * @param adView             mediated ad to render
     * @param mAd                AdMob native ad
     */
    public AdMobNativeAdPresenter(
            BasePresenter mediationPresenter,
            MediatedClick<?> adView,
            UnifiedNativeAd mAd) {
        super(mediationPresenter, adView);
        nativeAd = mAd;
        attachAdView(adView);
        // The mediation presenter's view must be an AdScreen; a null view fails here with a
        // NullPointerException rather than later in bindViews.
        activity = Objects.requireNonNull((AdScreen) mediationPresenter.getView());
    }

    @Override
    public void bindViews() {

        // -1 is MATCH_PARENT, so the window fills the screen in both directions. The layout itself
        // is not set here; every findViewById below relies on a caller having set it first.
        activity.getWindow().setLayout(-1, -1);
        UnifiedNativeAdView adView = activity.findViewById(R.id.admob_unifiedad_root);

        if (nativeAd.getHeadline() != null) {
            TextView tv = activity.findViewById(R.id.unifiedHeadline);
            tv.setText(nativeAd.getHeadline());
            adView.setHeadlineView(tv);
        }
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            ImageView iv = activity.findViewById(R.id.unifiedIcon);
            BitmapFactory.Options options = new BitmapFactory.Options();
            String iconUrl = mediatedAd.asset.n;
            // A missing icon path becomes an empty string, so resolveUri receives a non-null
            // argument.
            if (iconUrl == null) {
                iconUrl = "";

            }
            GreedyGameAds instance = GreedyGameAds.k.getINSTANCE$greedygame_release();
            AppConfig appConfig;
            AssetProcessor assetProcessor;
            Uri resolveUri;
            // If the shared GreedyGameAds instance, its config or its asset processor is missing,
            // the URI stays null. String.valueOf then yields the path "null", decodeFile returns
            // null, and the icon view is registered without a bitmap.
            if (instance != null && (appConfig = instance.a()) != null && (assetProcessor = appConfig.a()) != null) {
                resolveUri = assetProcessor.resolveUri(iconUrl);
            } else {
                resolveUri = null;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(resolveUri), options);
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
            }
            adView.setIconView(iv);
        }

        // Video takes precedence over static images. With video the MediaView is shown; otherwise
        // the first image, if any, is drawn from the cached file at asset.o into the big image
        // view.
        if (nativeAd.getVideoController().hasVideoContent()) {
            MediaView mediaView = activity.findViewById(R.id.unifiedMediaView);
            activity.findViewById(R.id.largeImgContainer).setVisibility(View.VISIBLE);
            mediaView.setVisibility(View.VISIBLE);
            adView.setMediaView(mediaView);
        } else {
            if (nativeAd.getImages() != null && !nativeAd.getImages().isEmpty() && nativeAd.getImages().get(0) != null) {
                ImageView iv = activity.findViewById(R.id.unifiedBigImage);
                activity.findViewById(R.id.largeImgContainer).setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                BitmapFactory.Options options = new BitmapFactory.Options();
                String largeImageUrl = mediatedAd.asset.o;
                GreedyGameAds instance = GreedyGameAds.k.getINSTANCE$greedygame_release();
                AppConfig appConfig;
                AssetProcessor assetProcessor;
                Uri resolveUri;
                if (instance != null && (appConfig = instance.a()) != null && (assetProcessor = appConfig.a()) != null) {
                    resolveUri = assetProcessor.resolveUri(largeImageUrl != null ? largeImageUrl : "");
                } else {
                    resolveUri = null;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(resolveUri), options);
                if (bitmap != null) {
                    iv.setImageBitmap(bitmap);
                }
                adView.setImageView(iv);
            }
        }

        if (nativeAd.getCallToAction() != null) {
            TextView tv = activity.findViewById(R.id.unifiedCta);
            tv.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(tv);
        }

        if (nativeAd.getAdvertiser() != null) {
            TextView tv = activity.findViewById(R.id.unifiedAdvertiser);
            tv.setText(nativeAd.getAdvertiser());
            adView.setAdvertiserView(tv);
        }
        if (nativeAd.getBody() != null) {
            TextView tv = activity.findViewById(R.id.unifiedDescription);
            tv.setText(nativeAd.getBody());
            // The line count is only known after layout, so trimming is deferred to a one-shot
            // layout listener.
            tv.getViewTreeObserver().addOnGlobalLayoutListener(new BodyTextTrimmer(tv));
            adView.setBodyView(tv);
        }
        if (nativeAd.getPrice() != null) {
            TextView tv = activity.findViewById(R.id.unifiedPrice);
            tv.setText(nativeAd.getPrice());
            adView.setPriceView(tv);
        }
        if (nativeAd.getStarRating() != null) {
            GGRatingBar rb = activity.findViewById(R.id.unifiedRating);

            rb.setNumStars(5);
            try {
                Double r = nativeAd.getStarRating();

                // The rating goes through its string form: 4.5 becomes "4.5" and then 4.5f. Any
                // parse failure shows zero stars.
                rb.setRating(Float.parseFloat(String.valueOf(r)));
            } catch (Exception e) {
                rb.setRating(0.0f);
            }
            adView.setStarRatingView(rb);
        }
        if (nativeAd.getStore() != null) {
            TextView tv = activity.findViewById(R.id.unifiedStore);
            tv.setText(nativeAd.getStore());
            adView.setStoreView(tv);
        } else {
            TextView tv = activity.findViewById(R.id.unifiedStore);
            tv.setVisibility(View.GONE);
        }

        CloseImageView imageView = activity.findViewById(R.id.unifiedClose);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Closing goes through the presenter's current view rather than the stored
                // activity field.
                AdScreen adScreen = (AdScreen) presenter.getView();
                adScreen.close();
            }
        });
        // Called last, after each available asset view has been assigned to the ad view.
        adView.setNativeAd(nativeAd);
    }

}
