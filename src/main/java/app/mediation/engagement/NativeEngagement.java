/*
 * Fills a layout that a subclass has already set with the ad asset's headline, icon, big image,
 * call to action and description, and wires the close button. Subclasses call setContentView first
 * and then this show, which finds every view by id. Images are resolved to a file uri through the
 * GreedyGame asset cache and decoded from that path. Each text or image field is skipped when it
 * is null, while advertiser and price are hidden on every call.
 */
package app.mediation.engagement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.NativeMediatedAsset;
import com.greedygame.core.uii.CloseImageView;

import games.minijoy.minigames.social.R;

import java.util.Objects;

import sdk.ads.core.assets.AssetProcessor;
import sdk.ads.core.mediation.BasePresenter;
import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.mediation.NativeRenderer;
import sdk.ads.core.ui.AdScreen;

public class NativeEngagement extends NativeRenderer {

    public final Activity activity;
    public final NativeMediatedAsset asset;

    public NativeEngagement(BasePresenter mediationPresenter, MediatedClick<?> adView) {
        super(mediationPresenter, adView);
        // The presenter's view is used as the Activity; a null view throws here, and a view that
        // is not an AdScreen fails the cast.
        activity = Objects.requireNonNull((AdScreen) mediationPresenter.getView());
        asset = adView.asset;
    }

    @Override
    public void show() {
        // set window layout params
        Objects.requireNonNull((AdScreen) this.presenter.getView()).getWindow().setLayout(-1, -1);
        TextView tv;
        ImageView iv;

        // for headline
        if (asset.p != null) {
            tv = activity.findViewById(R.id.unifiedHeadline);
            tv.setText(asset.p);
        }

        // for icon
        if (asset.n != null) {
            iv = activity.findViewById(R.id.unifiedIcon);
            Bitmap bm;
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Any null link in the chain from the SDK instance to the cache leaves iconUri null.
            GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
            AppConfig config = ads != null ? ads.a() : null;
            AssetProcessor cache = config != null ? config.a() : null;
            Uri iconUri = cache != null ? cache.resolveUri(asset.n) : null;
            // a missing uri turns into the path "null", which decodes to no bitmap
            bm = BitmapFactory
                    .decodeFile(String.valueOf(iconUri), o);
            // When decoding fails, the icon view keeps whatever image the layout gave it.
            if (bm != null) iv.setImageBitmap(bm);
        }

        // for big image
        Bitmap bm;
        if (asset.o != null) {
            iv = activity.findViewById(R.id.unifiedBigImage);
            final FrameLayout largeImgContainer = activity.findViewById(R.id.largeImgContainer);
            // The container and the image view are made visible only when a big image is given;
            // otherwise they keep the layout's own visibility.
            largeImgContainer.setVisibility(View.VISIBLE);

            iv.setVisibility(View.VISIBLE);

            BitmapFactory.Options o = new BitmapFactory.Options();
            Uri imageUri = null;
            // This is the same lookup as for the icon, written as nested checks; a null uri
            // becomes the path "null", which decodes to no bitmap.
            GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
            if (ads != null) {
                AppConfig config = ads.a();
                if (config != null) {
                    AssetProcessor cache = config.a();
                    if (cache != null) {
                        imageUri = cache.resolveUri(asset.o);
                    }
                }
            }
            bm = BitmapFactory.decodeFile(String.valueOf(imageUri), o);

            if (bm != null) iv.setImageBitmap(bm);
        }

        // call to action text
        if (asset.l != null) {
            tv = activity.findViewById(R.id.unifiedCta);
            tv.setText(asset.l);
        }

        // Advertiser and price are always hidden, so any layout used here must contain both ids,
        // or setVisibility is called on null.
        tv = activity.findViewById(R.id.unifiedAdvertiser);
        tv.setVisibility(View.GONE);

        tv = activity.findViewById(R.id.unifiedPrice);
        tv.setVisibility(View.GONE);

        if (asset.m != null) {
            tv = activity.findViewById(R.id.unifiedDescription);
            tv.setText(asset.m);
            // The listener cuts the description to three lines once it has been laid out.
            tv.getViewTreeObserver().addOnGlobalLayoutListener(new LineLimitListener(tv));
        }

        final CloseImageView closeView = activity.findViewById(R.id.unifiedClose);
        // The screen to close is read from the presenter at click time rather than taken from the
        // activity field.
        closeView.setOnClickListener(v -> ((AdScreen) NativeEngagement.this.presenter.getView()).close());
    }

}
