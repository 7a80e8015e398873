package app.ads

/**
 * Told when an ad shown before an action is over (shown and closed, skipped or failed), so the
 * action can go on.
 */
interface AdShowCallback {
    fun onComplete()
}
