// Stand-in for the GreedyGame SDK X ad SDK (not served): what an ad unit publishes to its observers.
package sdk.ads.core.unit.model

enum class AdEvent { CLICKED, IMPRESSION, CLOSED, LEFT_APPLICATION, OPENED }

enum class UiiState { OPEN, CLOSE }

class RefreshEvent
