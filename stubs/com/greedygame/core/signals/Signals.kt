// Stand-in for the GreedyGame SDK X ad SDK (not served): the impression and UII signals that its tasks send to the ad server.
package com.greedygame.core.signals

import com.greedygame.core.adview.modals.UnitConfig

data class ImpressionSignal(val sessionId: String, val status: String? = null, val campaignId: String, val partner: String? = null, val measurements: UnitConfig.Measurements? = null)

data class UiiClickSignal(val sessionId: String, val status: String, val campaignId: String)
