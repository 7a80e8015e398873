/*
 * Translates AdStatus events into RewardListener calls, ignoring statuses that have no matching
 * listener method and doing nothing when the listener is null.
 */
package app.ads

class AdStatusForwarder(
    private val listener: AdManager.RewardListener?
) : AdManager.AdStatus.StatusCallback {
    override fun onStatusChanged(adStatus: AdManager.AdStatus) {
        println("AD STATUS EVENT: ${adStatus.name} ${adStatus.code}")
        when (adStatus) {
            AdManager.AdStatus.FAILED_ALL, AdManager.AdStatus.FAILED_TO_SHOW ->
                listener?.onAdFailed()
            AdManager.AdStatus.CLOSED ->
                listener?.onAdClosed()
            // Every reward is reported as a fixed 1.0.
            AdManager.AdStatus.REWARDED ->
                listener?.onReward(1.0)
            else -> {}
        }
    }
}
