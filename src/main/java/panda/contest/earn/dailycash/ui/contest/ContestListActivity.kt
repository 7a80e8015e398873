package panda.contest.earn.dailycash.ui.contest

import android.view.View
import android.view.Window
import com.airbnb.lottie.LottieAnimationView
import games.minijoy.minigames.social.R
import n.a.d0_2
import app.claim.ui.BaseInviteActivity
import q.i.b.e_2

class ContestListActivity : BaseInviteActivity() {

  override fun loadAdConfig() {
    // Only "joined" and "all" start a load; any other or missing extra leaves the list unloaded
    // with the loader hidden.
    if (intent.getStringExtra("contest_list_type") == "joined") {
      val f = supportFragmentManager.findFragmentById(R.id.fragment) as ContestListFragment
      (f.findCachedView(R.id.loader) as LottieAnimationView).visibility = View.VISIBLE
      u.c.b0.a.C(e_2.E(f.w0()), d0_2.b_3, null, LoadJoinedContestsCoroutine(f, null), 2, null)
    }
    if (intent.getStringExtra("contest_list_type") == "all") {
      val f = supportFragmentManager.findFragmentById(R.id.fragment) as ContestListFragment
      (f.findCachedView(R.id.loader) as LottieAnimationView).visibility = View.VISIBLE
      u.c.b0.a.C(e_2.E(f.w0()), d0_2.b_3, null, LoadAllContestsCoroutine(f, null), 2, null)
    }
  }

  override fun getLayoutId(): Int {
    // Runs here because a window feature must be requested before the returned layout becomes the
    // content.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    supportActionBar?.hide()
    return R.layout.activity_contest_list
  }

  override fun onAdsReady() {
    showInterstitialAd(null)
    loadBannerAd(findViewById(R.id.ll_ad_view))
  }
}
