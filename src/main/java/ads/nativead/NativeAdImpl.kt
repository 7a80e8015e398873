/*
 * Chooses a renderer for a mediated UnifiedNativeAd and binds it into the screen. In landscape the
 * wrap presenter is always used. In portrait the ordinal of ad?.r?.a() selects the renderer: null
 * or 0 gives the default renderer, 1 gives the wrap presenter, and 2 gives the gradient presenter.
 * When there is no mediated result, the screen is told no ad is available.
 */
package ads.nativead

import sdk.ads.core.mediation.BasePresenter
import sdk.ads.core.mediation.NativeRenderer
import sdk.ads.core.ui.AdScreen
import app.debug.log.ResourceUtils
import app.retry.listener.RequestListener
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeAdImpl(val baseView: RequestListener) : BasePresenter(baseView) {

    override fun loadAdView() {
        if (mediatedClick != null) {
            // This throws ClassCastException if the mediated object is not a UnifiedNativeAd.
            val nativeAd = mediatedClick!!.nativeAd as UnifiedNativeAd
            // The listener passed in must also be an AdScreen, or this cast throws.
            val baseScreen: AdScreen = baseView as AdScreen
            val mapped: NativeRenderer = if (ResourceUtils.isLandscape(baseScreen)) {
                AdMobWrapNativeAdPresenter (
                    this,
                    mediatedClick!!,
                    nativeAd
                )
            } else {
                // A missing UII type falls back to the default renderer.
                when (ad?.r?.a()?.ordinal) {
                    null, 0 -> NativeDefaultRenderer(
                        this,
                        mediatedClick!!, nativeAd
                    )
                    1 -> AdMobWrapNativeAdPresenter(
                        this,
                        mediatedClick!!, nativeAd
                    )
                    2 -> AdMobGradientNativeAdPresenter (
                         this,mediatedClick!!, nativeAd
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Only reached with a renderer chosen. In portrait, an ordinal of 3 or more throws
            // NoWhenBranchMatchedException before any view is bound.
            mapped.bindViews()
        } else {
            (baseView as AdScreen).onAdUnavailable()
        }
    }
}
