// Stand-in for the GreedyGame SDK X ad SDK (not served): the logic behind a GGAdview. Its load runs through the tree's AdUnitController, and a failure reaches the view's listener through the tree's ViewCallbackRunnable; the SDK's renderer is not rebuilt, so a loaded ad is only reported.
package com.greedygame.core.adview

import android.content.Context
import android.os.Handler
import android.os.Looper
import ad.model.AdWrapper
import app.ads.adview.ClickMode
import app.ads.unit.AdUnitController
import app.ads.unit.ViewCallbackRunnable
import com.greedygame.core.adview.interfaces.AdLoadCallback
import com.greedygame.core.adview.modals.AdRequestErrors
import com.greedygame.core.adview.modals.UnitConfig
import java.util.Observable
import java.util.Observer

internal class GGAdViewImpl(private val view: GGAdview) : Observer {
    @JvmField val context: Context = view.context
    @JvmField var unitConfig: UnitConfig = view.unitConfig
    @JvmField var adUnitController: AdUnitController? = null
    @JvmField var k: AdLoadCallback? = null

    fun getCurrentAd(): AdWrapper? = adUnitController?.getAdContainer()

    fun getClickMode(): ClickMode = ClickMode.AUTO

    fun updateSize(width: Int, height: Int) {}

    fun loadAd() {
        k = view.adLoadListener
        unitConfig = view.unitConfig
        val controller = AdUnitController(unitConfig)
        adUnitController = controller
        controller.getAdRequestErrorHolder().addObserver(this)
        controller.getAdContainerHolder().addObserver(this)
        controller.loadAd()
    }

    override fun update(observable: Observable?, arg: Any?) {
        when (arg) {
            is AdRequestErrors -> Handler(Looper.getMainLooper()).post(ViewCallbackRunnable(this, arg))
            is AdWrapper -> k?.onAdLoaded()
        }
    }
}
