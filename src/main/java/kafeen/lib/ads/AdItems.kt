package kafeen.lib.ads

/**
 * The ad configuration, read with Gson from the remote config value `ad_config` (or the bundled
 * `R.string.ad_items`): the networks' app keys, and the rewarded placements tried in priority order.
 */
data class AdItems(
    val appKeys: List<AppKey>,
    val rwd: List<Rwd>
) {
    data class AppKey(
        val name: String,
        val key: String,
        val active: Boolean
    )

    data class Rwd(
        val name: String,
        val adId: String?,
        val active: Boolean,
        val priority: Int
    )
}
