// Stand-in for the GreedyGame SDK X ad SDK (not served): a banner/native ad view whose load runs through the tree's AdUnitController; with no ad server each load ends in NO_FILL.
package com.greedygame.core.adview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ads.unit.AdUnitController
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.modals.AdRequestErrors
import com.greedygame.core.adview.modals.UnitConfig

open class GGAdview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var unitId: String? = null
    var adsMaxHeight = 0

    fun loadAd(callback: AdLoadCallback?) {
        val controller = AdUnitController(UnitConfig(unitId))
        controller.getAdRequestErrorHolder().addObserver { _, error -> callback?.onAdLoadFailed(error as AdRequestErrors) }
        controller.getAdContainerHolder().addObserver { _, _ -> callback?.onAdLoaded() }
        controller.loadAd()
    }
}
