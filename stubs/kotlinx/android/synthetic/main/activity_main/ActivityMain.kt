// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_main (compiler plug-in
// output, gone from Kotlin): each property is the view of that id in the activity's layout.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import games.minijoy.minigames.social.R
import me.ibrahimsn.lib.SmoothBottomBar

val Activity.bottom_bar: SmoothBottomBar get() = findViewById(R.id.bottom_bar)
val Activity.ll_ad_view: LinearLayout get() = findViewById(R.id.ll_ad_view)
val Activity.rv_winners_banner: RecyclerView get() = findViewById(R.id.rv_winners_banner)
val Activity.cv_winners_banner: CardView get() = findViewById(R.id.cv_winners_banner)
val Activity.iv_profile: View get() = findViewById(R.id.iv_profile)
val Activity.countdown_coins: CountdownView get() = findViewById(R.id.countdown_coins)
val Activity.btn_verify: View get() = findViewById(R.id.btn_verify)
val Activity.progress: ProgressBar get() = findViewById(R.id.progress)
