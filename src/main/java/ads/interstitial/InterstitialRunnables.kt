package ads.interstitial

/**
 * Tell the interstitial's listener of an event on the main thread, posted from another one.
 */
internal class InterstitialLeftAppRunnable(private val ad: InterstitialAdImpl) : Runnable {
    override fun run() {
        ad.listener?.onAdLeftApplication()
    }
}

internal class InterstitialOpenRunnable(private val ad: InterstitialAdImpl) : Runnable {
    override fun run() {
        ad.listener?.onAdOpened()
    }
}

/** Posted when the opened interstitial closes. */
internal class InterstitialOpenedRunnable(private val ad: InterstitialAdImpl) : Runnable {
    override fun run() {
        ad.listener?.onAdClosed()
    }
}
