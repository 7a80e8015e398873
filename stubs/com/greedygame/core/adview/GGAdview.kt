// Stand-in for the GreedyGame SDK X ad SDK (not served): a banner/native ad view whose load runs through GGAdViewImpl and the tree's AdUnitController; with no ad server each load ends in NO_FILL.
package com.greedygame.core.adview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.modals.UnitConfig

open class GGAdview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    @JvmField var unitConfig = UnitConfig(null)
    var unitId: String?
        get() = unitConfig.m
        set(value) {
            unitConfig = UnitConfig(value)
        }
    var adsMaxHeight = 0
    @JvmField var adLoadListener: AdLoadCallback? = null
    @JvmField val adViewImpl: Any = GGAdViewImpl(this)

    fun loadAd(callback: AdLoadCallback?) {
        adLoadListener = callback
        (adViewImpl as GGAdViewImpl).loadAd()
    }

    companion object {
        @JvmField var companionId = 0

        /** Hooks of the SDK's view lifecycle; this stand-in has nothing to do there. */
        @JvmStatic fun onContentAdded(view: GGAdview) {}

        @JvmStatic fun onContentReady(view: GGAdview) {}
    }
}
