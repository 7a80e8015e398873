/*
 * Kotlin no-argument function that shows the current ad's template image inside a GGAdview. It
 * loads a bitmap from the path in the ad's template meta and wraps it in a new ImageView. That
 * view is stored in the shared ref holder so the caller can reach it. It then replaces the ad
 * view's children with it, runs the content-added and content-ready hooks, notifies the load
 * listener and makes the view visible. Called off the main thread, it posts that view work to the
 * main looper instead.
 */
package app.ads.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import ad.model.AdWrapper;
import app.ads.adview.AdViewAddRunnable;
import com.greedygame.core.adview.interfaces.AdLoadCallback;
import app.debug.log.FileUtils;

import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.TemplateMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TemplateImageLoader extends Lambda<Unit> implements Function0<Unit> {
    public final AdUnitController controller;
    public final Ref.ObjectRef holder;
    public final Context context;
    public final GGAdview adView;

    @Override
    public Unit invoke() {
        AdWrapper adContainer = controller.getAdContainer();
        Ad ad;
        TemplateMeta meta;
        String imagePath;
        // Any missing container, ad, meta or path falls back to an empty path for the bitmap load.
        if (adContainer == null || (ad = adContainer.ad) == null || (meta = ad.q) == null || (imagePath = meta.j) == null) {
            imagePath = "";
        }
        Bitmap serverBitmap = FileUtils.loadBitmap(imagePath);
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(serverBitmap);
        // The new ImageView is published through the shared ref before it is attached, so the
        // caller holding the same ref sees it.
        holder.element = imageView;

        View view = (View) holder.element;
        GGAdview ggAdview = (GGAdview) adView;
        // View changes must happen on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ggAdview.removeAllViews();
            ggAdview.addView(view);
            // Hooks run in order: content added, then content ready, then the load listener, and
            // finally the view is made visible.
            GGAdview.onContentAdded(ggAdview);
            GGAdview.onContentReady(ggAdview);
            AdLoadCallback listener = ggAdview.adLoadListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
            ggAdview.setVisibility(View.VISIBLE);
        } else {
            // Off the main thread, the view-adding work is handed to a runnable on the main
            // looper, and invoke returns without waiting for it.
            new Handler(Looper.getMainLooper()).post(new AdViewAddRunnable(ggAdview, ggAdview, view));
        }
        return Unit.INSTANCE;
    }

    public TemplateImageLoader(AdUnitController controller, Ref.ObjectRef holder, Context context, GGAdview adView) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.controller = controller;
        this.holder = holder;
        this.context = context;
        this.adView = adView;
    }
}
