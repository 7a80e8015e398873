// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_earn_coins read through a
// view (compiler plug-in output, gone from Kotlin): each property is the child view of that id.
package kotlinx.android.synthetic.main.fragment_earn_coins.view

import android.view.View
import games.minijoy.minigames.social.R

val View.tv_info_coins_regen: View get() = findViewById(R.id.tv_info_coins_regen)
val View.l_daily_offers: View get() = findViewById(R.id.l_daily_offers)
val View.tv_or: View get() = findViewById(R.id.tv_or)
val View.btn_share: View get() = findViewById(R.id.btn_share)
val View.l_offers: View get() = findViewById(R.id.l_offers)
val View.btn_watch_video: View get() = findViewById(R.id.btn_watch_video)
