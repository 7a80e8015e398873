/*
 * Wraps the children of an existing ViewGroup into a new UnifiedNativeAdView by registering each
 * child as a headline, body, icon, media or other asset view. createAdView chooses the asset role
 * from each child's tag, while createAdLayout chooses it from the template's view layer at the
 * same index. The children are only registered, not re-parented, so the returned ad view holds
 * references to views that still sit in the original container. Children whose tag or layer
 * matches no known type are skipped.
 */
package app.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.greedygame.mystique2.models.NativeAdViewTypes;
import com.greedygame.mystique2.models.Template;
import com.greedygame.mystique2.models.ViewLayer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TemplateViewCreator implements ViewCreator, AdViewCreator {

  /**
   * May be null; createAdView never reads it, but createAdLayout throws NullPointerException when
   * it or its view list is null.
   */
  public final Template template;

  public TemplateViewCreator(Template template) {

    this.template = template;
  }

  @NotNull
  @Override
  public ViewGroup createAdView(@NotNull ViewGroup view) {
    UnifiedNativeAdView adView = new UnifiedNativeAdView(view.getContext());
    // Only direct children are scanned; tagged views nested deeper are not registered.
    int childCount = view.getChildCount();

    for (int i = 0; i < childCount; ++i) {
      View child = view.getChildAt(i);
      Object tag = child.getTag();
      // Tags are compared with NativeAdViewTypes values by equality, so a null or unknown tag
      // falls through every branch and the child is ignored.
      if (Intrinsics.areEqual(tag, NativeAdViewTypes.CTA.getValue())) {
        adView.setCallToActionView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.DESCRIPTION.getValue())) {
        adView.setBodyView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.TITLE.getValue())) {
        adView.setHeadlineView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.ICON.getValue())) {
        adView.setIconView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.IMAGE.getValue())) {
        adView.setImageView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.ADVERTISER.getValue())) {
        adView.setAdvertiserView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.PRICE.getValue())) {
        adView.setPriceView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.RATING.getValue())) {
        adView.setStarRatingView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.STORE.getValue())) {
        adView.setStoreView(child);
      } else if (Intrinsics.areEqual(tag, NativeAdViewTypes.MEDIA_VIEW.getValue())) {
        // The placeholder gets an ImageView with the MediaView stacked on top of it.
        MediaView mediaView = new MediaView(view.getContext());
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // -1 for both dimensions is MATCH_PARENT, so both inserted views fill the placeholder;
        // they share one params object.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        ((ViewGroup) child).addView(imageView, params);
        ((ViewGroup) child).addView(mediaView, params);
        // Only the new MediaView is registered with the ad view; the ImageView beneath it is not.
        adView.setMediaView(mediaView);
      }
    }

    return adView;
  }

  @NotNull
  @Override
  public ViewGroup createAdLayout(@NotNull ViewGroup view) {
    UnifiedNativeAdView adView = new UnifiedNativeAdView(view.getContext());
    int childCount = view.getChildCount();

    // Children and template layers are paired by position, so child i is assigned the role named
    // by layer i.
    for (int i = 0; i < childCount; ++i) {
      View child = view.getChildAt(i);
      List<ViewLayer> views = template != null ? template.getViews() : null;
      if (views == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      // The template's view list must have at least as many entries as there are children; with
      // three children and two layers, index 2 throws IndexOutOfBoundsException.
      ViewLayer layer = views.get(i);
      String nativeAdView = layer.getNativeAdView();
      // Layers with a null or empty nativeAdView leave the matching child unregistered.
      boolean isEmpty = nativeAdView == null || nativeAdView.length() == 0;
      if (!isEmpty) {
        nativeAdView = layer.getNativeAdView();
        if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.CTA.getValue())) {
          adView.setCallToActionView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.DESCRIPTION.getValue())) {
          adView.setBodyView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.TITLE.getValue())) {
          adView.setHeadlineView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.ICON.getValue())) {
          adView.setIconView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.IMAGE.getValue())) {
          adView.setImageView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.ADVERTISER.getValue())) {
          adView.setAdvertiserView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.PRICE.getValue())) {
          adView.setPriceView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.RATING.getValue())) {
          adView.setStarRatingView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.STORE.getValue())) {
          adView.setStoreView(child);
        } else if (Intrinsics.areEqual(nativeAdView, NativeAdViewTypes.MEDIA_VIEW.getValue())) {
          // Unlike createAdView, no MediaView is created here: the child itself must already be a
          // MediaView or the cast fails.
          adView.setMediaView((MediaView) child);
        }
      }
    }

    return adView;
  }
}
