/*
 * Builds the frames for a native ad layout. createAdLayout returns a new empty FrameLayout in the
 * given view's context. createAdView fills the first direct child tagged as the media view with a
 * stretched image view and a media view layered on top. It then returns a new empty frame, not the
 * group it filled.
 */
package app.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.nativead.media.NativeMediaView;
import com.greedygame.mystique2.models.NativeAdViewTypes;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewFactory implements ViewCreator, AdViewCreator {

    @Override
    public ViewGroup createAdLayout(ViewGroup view) {
        Context ctx = view.getContext();
        return new FrameLayout(ctx);
    }

    @Override
    public ViewGroup createAdView(ViewGroup viewGroup) {
        Context ctx = viewGroup.getContext();
        int count = viewGroup.getChildCount();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the first child tagged as media view with an image view and a media view
        for (int i = 0; i < count; i++) {
            View item = viewGroup.getChildAt(i);
            // areEqual compares with null-safe equality, so children without a tag are skipped and
            // not treated as errors.
            if (Intrinsics.areEqual(item.getTag(), NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                // The tagged child must be a FrameLayout, or this cast throws.
                FrameLayout view = (FrameLayout) item;
                View nativeMediaView = new NativeMediaView(ctx);
                View img = new ImageView(viewGroup.getContext());
                ((ImageView) img).setScaleType(ImageView.ScaleType.FIT_XY);
                view.setTag(NativeAdViewTypes.MEDIA_VIEW.getValue());
                view.addView(img, lp);
                // The media view is added after the image, so it is drawn above it; both fill the
                // frame through the shared match-parent params.
                view.addView(nativeMediaView, lp);
                // Stopping here means a second media-tagged child is left empty.
                break;
            }
        }
        return new FrameLayout(ctx);
    }
}
