/*
 * Fills the media slots of a server-to-server native ad layout and serves as the resource loader
 * for the media it sets. onClick walks the direct children of the layout's first child. It finds
 * NativeMediaView slots either directly or inside a FrameLayout tagged as the media view, sets a
 * tinted image where one is present, and gives each slot a MediaContent through applyMedia. Each
 * MediaContent is built with this object, which routes requests, prefetches, byte reads and Uri
 * lookups to the GreedyGame AssetProcessor. That processor is looked up afresh on every call.
 */
package app.ads.nativead.click;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import sdk.ads.core.mediation.MediatedClick;
import sdk.ads.core.assets.AssetProcessor;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.mystique2.models.NativeAdViewTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.ResourceLoader;
import app.core.ResultCallback;
import app.palette.PreloadTask;
import lib.common.core.utils.BitmapTinter;
import app.debug.log.DebugLog;
import app.debug.log.FileUtils;
import app.nativead.LayoutProvider;
import app.nativead.media.MediaContent;
import app.nativead.media.NativeMediaView;
import com.android.volley.Request;


public final class S2SAdViewMapper implements ClickAction, ResourceLoader {
    /**
     * Source of the media URL: its asset field o feeds both the tinted image and every
     * MediaContent.
     */
    public final MediatedClick<?> adView;
    /**
     * Supplies the native ad root view, its context and the dominant color used for tinting.
     */
    public final LayoutProvider view;

    public S2SAdViewMapper(Ad ad, MediatedClick<?> adView, LayoutProvider view) {
        this.adView = adView;
        this.view = view;
    }

    /**
     * Binds the ad's image to the media views found inside the native ad layout
     */
    @Override
    public void onClick() {

        // Only the first child of the native ad view is searched, and only that child's direct
        // children; slots nested deeper are not visited.
        ViewGroup nativeAdView = view.getNativeAdView();
        View rootView;
        // A missing native ad view leaves rootView null, which fails the instanceof check below,
        // so nothing is bound.
        if (nativeAdView != null) {
            rootView = nativeAdView.getChildAt(0);
        } else {
            rootView = null;
        }

        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            int childCount = viewGroup.getChildCount();

            for (int index = 0; index < childCount; index++) {
                View childView = viewGroup.getChildAt(index);
                NativeMediaView mediaView;

                // A bare NativeMediaView child is bound directly. Otherwise only a FrameLayout
                // whose tag equals the MEDIA_VIEW value is looked into.
                if (childView instanceof NativeMediaView) {
                    mediaView = (NativeMediaView) childView;
                } else {
                    if (!(childView instanceof FrameLayout)) {
                        continue;
                    }
                    FrameLayout frame = (FrameLayout) childView;
                    // Objects.equals lets a frame with a null tag be skipped instead of throwing.
                    if (!Objects.equals(frame.getTag(), NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                        continue;
                    }

                    // Slot 0 of the tagged frame may hold an ImageView. It is set to the ad image,
                    // tinted with the layout's dominant color, before the media view in slot 1 is
                    // bound.
                    View firstChild = frame.getChildAt(0);
                    if (firstChild instanceof ImageView) {
                        ImageView imageView = (ImageView) firstChild;
                        String imageUrl = adView.asset.o;
                        if (imageUrl == null) {
                            // A null URL becomes empty so that resolveUri never receives null.
                            imageUrl = "";
                        }
                        String path = resolveUri(imageUrl).toString();
                        Bitmap bitmap = FileUtils.loadBitmap(path);
                        Context context = view.getContext();
                        imageView.setImageBitmap(
                            BitmapTinter.tint(
                                BitmapTinter.INSTANCE,
                                context,
                                bitmap,
                                view.getDominantColor(),
                                0.0F,
                                8
                            )
                        );
                    }

                    // Slot 1 must be a NativeMediaView, or the frame is skipped even though its
                    // image was already set.
                    View secondChild = frame.getChildAt(1);
                    if (!(secondChild instanceof NativeMediaView)) {
                        continue;
                    }
                    mediaView = (NativeMediaView) secondChild;
                }

                // Reached for both the direct and the framed case.
                applyMedia(mediaView);
            }
        }
    }

    /**
     * Requests the data from the server
     * @param urls The urls of the media that has to be requested
     * @param directive Directive for the network request
     * @param assetDownloadListener Listener that will be called when the media is received
     */
    @Override
    public void requestResources(
        List<String> urls,
        String directive,
        ResultCallback assetDownloadListener
    ) {
        // The urls list is copied into a new ArrayList and fetched at high Volley request
        // priority.
        PreloadTask task = new PreloadTask(new ArrayList<>(urls), directive, Request.Priority.HIGH);
        GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
        if (ads != null) {
            AppConfig config = ads.a();
            if (config != null) {
                AssetProcessor adProcessor = config.a();
                if (adProcessor != null) {
                    // Results come back through AssetCallbackAdapter, which passes each
                    // PreloadResult to the listener. If any link of the processor chain is
                    // missing, the listener is never called.
                    adProcessor.cacheAssets(
                        task,
                        new AssetCallbackAdapter(assetDownloadListener),
                        AssetProcessor.Type.GENERAL
                    );
                }
            }
        }
    }

    /**
     * Load content into the mediaView specified
     * @param nativeView The native media view that will be loaded with ad contents
     */
    public final void applyMedia(NativeMediaView nativeView) {
        String mediaUrl = adView.asset.o;
        if (mediaUrl != null) {
            // A URL ending in ".gif" gets the GIF type and any other URL gets IMAGE, e.g.
            // banner.gif gives GIF and banner.png gives IMAGE. endsWith is case-sensitive, so
            // ".GIF" counts as IMAGE.
            nativeView.setMediaContent(
                mediaUrl.endsWith(".gif")
                    ? new MediaContent(MediaContent.MediaType.GIF, mediaUrl, this, null)
                    : new MediaContent(MediaContent.MediaType.IMAGE, mediaUrl, this, null)
            );
        } else {
            // A null URL leaves the view's current content as it is and is only logged.
            DebugLog.logVerbose("S2SAdViewMapper", "Media Content url is null");
        }
    }

    /**
     * Passes the list of media urls to library to cache
     * @param urls The list of urls that have to be cached
     */
    @Override
    public void preload(List<String> urls) {
        // Skipped without notice when the GreedyGameAds instance, its config or its AssetProcessor
        // is absent.
        GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
        if (ads != null) {
            AppConfig config = ads.a();
            if (config != null) {
                AssetProcessor adProcessor = config.a();
                if (adProcessor != null) {
                    adProcessor.prefetch(urls);
                }
            }
        }
    }

    /**
     * Returns the bytes specified by the url
     * @param url The url for which we require the bytes
     */
    @Override
    public byte[] readBytes(String url) {
        GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
        if (ads != null) {
            AppConfig config = ads.a();
            if (config != null) {
                AssetProcessor adProcessor = config.a();
                if (adProcessor != null) {
                    return adProcessor.getBytes(url);
                }
            }
        }
        // Null means no AssetProcessor was reachable, so callers must handle a missing byte array.
        return null;
    }

    /**
     * Loads the [Uri] for the specified url
     * @param url The url that we have to load into the Uri
     */
    @Override
    public Uri resolveUri(String url) {
        GreedyGameAds ads = GreedyGameAds.k.getINSTANCE$greedygame_release();
        if (ads != null) {
            AppConfig config = ads.a();
            if (config != null) {
                AssetProcessor adProcessor = config.a();
                if (adProcessor != null) {
                    return adProcessor.resolveUri(url);
                }
            }
        }
        // Returns an empty Uri rather than null, so callers such as onClick can call toString on
        // the result without a null check.
        return Uri.parse("");
    }
}
