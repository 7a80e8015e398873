/*
 * Shows a contest list whose content depends on the "contest_list_type" extra. It makes the
 * fragment's loader animation visible, then starts a background load of either joined or all
 * contests on the IO dispatcher, in a scope tied to the fragment's view lifecycle. Banner and
 * interstitial ads follow once the ad config arrives.
 */
package panda.contest.earn.dailycash.ui.contest

import android.view.View
import android.view.Window
import com.airbnb.lottie.LottieAnimationView
import games.minijoy.minigames.social.R
import app.claim.ui.BaseInviteActivity
import app.contest.list.LoadAllContestsCoroutine
import app.contest.list.LoadJoinedContestsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q.i.b.e_2

class ContestListActivity : BaseInviteActivity() {

  override fun loadAdConfig() {
    // Only the exact values "joined" and "all" start a load, and any other or missing extra starts
    // none.
    if (intent.getStringExtra("contest_list_type") == "joined") {
      // The cast requires a ContestListFragment to already be attached under R.id.fragment when
      // this runs.
      val f = supportFragmentManager.findFragmentById(R.id.fragment) as ContestListFragment
      (f.findCachedViewById(R.id.loader) as LottieAnimationView).visibility = View.VISIBLE
      e_2.E(f.viewLifecycleOwner).launch(Dispatchers.IO) { LoadJoinedContestsCoroutine(f, this)() }
    }
    if (intent.getStringExtra("contest_list_type") == "all") {
      val f = supportFragmentManager.findFragmentById(R.id.fragment) as ContestListFragment
      (f.findCachedViewById(R.id.loader) as LottieAnimationView).visibility = View.VISIBLE
      e_2.E(f.viewLifecycleOwner).launch(Dispatchers.IO) { LoadAllContestsCoroutine(f, this)() }
    }
  }

  override fun getLayoutId(): Int {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    supportActionBar?.hide()
    return R.layout.activity_contest_list
  }

  override fun onAdConfigLoaded() {
    showInterstitial(null, false)
    loadBannerAd(findViewById(R.id.ll_ad_view))
  }
}
