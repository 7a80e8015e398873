// Stand-in for the GreedyGame SDK X ad SDK (not served): the listeners an ad unit controller implements.
package sdk.ads.core.unit.listeners

import ad.model.AdWrapper
import com.greedygame.core.adview.modals.AdRequestErrors

interface AdEventListener

interface AdRequestListener {
    fun onAdContainerLoaded(adContainer: AdWrapper)

    fun onRequestError(adRequestError: AdRequestErrors)
}
