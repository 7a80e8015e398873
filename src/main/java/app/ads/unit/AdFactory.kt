package app.ads.unit

import com.greedygame.core.adview.modals.UnitConfig

/**
 * Creates the controller that loads a unit's ads.
 */
internal object AdFactory {
    fun createController(unitConfig: UnitConfig): AdUnitController? = AdUnitController(unitConfig)
}
