/*
 * Renders a loaded Facebook native ad into the activity's current layout and registers its views
 * for clicks and impressions. bindViews fills each view the ad has data for, adds those views to a
 * list of clickable views and places the ad options control. It then passes the root layout, the
 * media view and that list to the ad in a single registration. The layout must already be set,
 * since every view is found by id.
 */
package mediation.facebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.uii.CloseImageView;

import games.minijoy.minigames.social.R;

import java.util.ArrayList;
import java.util.Objects;

import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.mediation.NativeRenderer;
import sdk.ads.core.ui.AdScreen;

public class FacebookNativeAdPresenter extends NativeRenderer {
    public final NativeAd nativeAd;
    public final Activity activity;

    /**
     * Base constructor
     *
     * @param mediationPresenter Mediation presenter instance
     * @param adView             mediated ad to render
     * @param mAd                Facebook native ad
     */
    public FacebookNativeAdPresenter(
            BasePresenter mediationPresenter,
            MediatedClick<?> adView,
            NativeAd mAd) {
        super(mediationPresenter, adView);
        nativeAd = mAd;
        // The mediation presenter's view must be an AdScreen; a null view throws
        // NullPointerException here.
        activity = Objects.requireNonNull((AdScreen) mediationPresenter.getView());
    }


    @Override
    public void bindViews() {
        activity.getWindow().setLayout(-1, -1);
        ArrayList<View> clickableViews = new ArrayList<>();
        //register a click hooks
        NativeAdLayout nativeAdChoicesContainer = activity.findViewById(R.id.fan_unifiedad_root);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The ad options control is built against the ad and its root layout. The container is
        // cleared before it is added, so binding again does not leave a second copy.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdChoicesContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        if (nativeAd.getAdHeadline() != null) {
            TextView tv = activity.findViewById(R.id.unifiedHeadline);
            tv.setText(nativeAd.getAdHeadline());
            clickableViews.add(tv);
        }
        if (nativeAd.getAdIcon() != null) {
            ImageView iv = activity.findViewById(R.id.unifiedIcon);
            BitmapFactory.Options options = new BitmapFactory.Options();
            String iconUrl = mediatedAd.asset.n;
            if (iconUrl == null) {
                iconUrl = "";

            }
            GreedyGameAds instance = GreedyGameAds.k.getINSTANCE$greedygame_release();
            AppConfig appConfig;
            AssetProcessor assetProcessor;
            Uri resolveUri;
            if (instance != null && (appConfig = instance.a()) != null && (assetProcessor = appConfig.a()) != null) {
                resolveUri = assetProcessor.resolveUri(iconUrl);
            } else {
                resolveUri = null;
            }
            // If the asset processor chain is missing, the path becomes the string "null" and
            // decoding returns null. The icon is then neither shown nor made clickable.
            Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(resolveUri), options);
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
                clickableViews.add(iv);
            }
        }
        // Found unconditionally because it is passed to registerViewForInteraction below whether
        // or not the ad has media.
        MediaView mediaView = activity.findViewById(R.id.unifiedMediaView);
        if (nativeAd.getAdCallToAction() != null) {
            TextView tv = activity.findViewById(R.id.unifiedCta);
            tv.setText(nativeAd.getAdCallToAction());
            clickableViews.add(tv);
        }

        if (nativeAd.getAdvertiserName() != null) {
            TextView tv = activity.findViewById(R.id.unifiedAdvertiser);
            tv.setText(nativeAd.getAdvertiserName());
            clickableViews.add(tv);
        }
        if (nativeAd.getAdBodyText() != null) {
            TextView tv = activity.findViewById(R.id.unifiedDescription);
            tv.setText(nativeAd.getAdBodyText());
            // Trimming waits for layout, when the line count is known.
            tv.getViewTreeObserver().addOnGlobalLayoutListener(new BodyTextTrimmer(tv));
            clickableViews.add(tv);
        }
        CloseImageView imageView = activity.findViewById(R.id.unifiedClose);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The close button closes whatever AdScreen the presenter currently holds.
                AdScreen adScreen = (AdScreen) presenter.getView();
                adScreen.close();
            }
        });
        // Runs last so the list holds every view added above; only views in that list are
        // registered as clickable.
        nativeAd.registerViewForInteraction(nativeAdChoicesContainer, mediaView, clickableViews);
    }
}
