/*
 * Hosts the main screen: bottom-bar navigation, the winners banner, the earn-coins sheet and the
 * quiz launch. loadAdConfig does most of the setup. It builds the banner list and its auto-scroll,
 * then observes the user profile, which fills WinnerBannerAdapter with contest claims and starts
 * the coin countdown. It also observes the user's contests, and that observer re-registers the
 * today's-contests observer. Picking a category deducts coins through the referral view model and
 * starts QuizActivity with request code 1001; onActivityResult replays pendingCategory when
 * play_again comes back. onPause schedules contest-start work tagged contest-alarm from contests,
 * and onResume cancels it. The "minigames" flavor hides ads, banner, offers and countdown.
 */
package panda.contest.earn.dailycash.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.ads.AdManager
import app.claim.ui.BaseInviteActivity
import app.claim.ui.ContestListObserver
import app.claim.ui.BannerScrollRunnable
import app.claim.ui.WinnerAddedHandler
import app.claim.ui.showRewardAd
import app.claim.ui.OffersAdListener
import app.claim.ui.QuizCategoryHost
import app.contest.model.ClaimReqCloud
import app.contest.model.ContestCloud
import app.contest.model.ContestUserCloud
import app.data.model.GameCategory
import app.data.model.UserProfile
import app.clock.AppPrefs
import app.clock.SoundPlayer
import app.clock.TimeFormatter
import app.text.SessionCoins
import app.util.checkForAppUpdate
import app.util.logEvent
import app.util.showToast
import unnamed.DialogButtonClickListener

import games.minijoy.minigames.social.BuildConfig
import games.minijoy.minigames.social.R

import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_earn_coins.view.*
import kotlinx.coroutines.launch

import panda.contest.earn.dailycash.ui.contest.ContestNotifier
import panda.contest.earn.dailycash.ui.quiz.QuizActivity

import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK

class MainActivity : BaseInviteActivity() {

    /**
     * Created in loadAdConfig; reading it before then throws UninitializedPropertyAccessException,
     * and it is never shown here.
     */
    lateinit var contestNotificationDialog: MaterialDialog
        private set
    /**
     * Category of the most recently launched quiz, kept so a play_again result can start the same
     * quiz again.
     */
    var pendingCategory: GameCategory? = null

    var lastBackPressTime = 0L
    /**
     * Window in milliseconds within which a second back press exits; lastBackPressTime holds the
     * press that started the window.
     */
    val backPressIntervalMs = 2000
    /**
     * Only cancelled in onDestroy.
     */
    val timer = Timer()
    /**
     * Read under its own lock in onPause, so any writer should lock on the same list.
     */
    val contests: MutableList<ContestCloud> = ArrayList()
    val contestFlags: MutableMap<String, Boolean> = LinkedHashMap()

    /**
     * Built on first access, so the banner and the claim loader share one adapter instance.
     */
    val winnerAdapter: WinnerBannerAdapter by lazy {
        WinnerBannerAdapter(this, R.layout.card_winner_banner)
    }

    /**
     * Looked up on every access rather than cached, so it only works once the layout holding
     * nav_host_fragment is set.
     */
    val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    /**
     * The user profile observer; WinnerAddedHandler reaches the activity through it.
     */
    abstract inner class WinnersListener : Observer<UserProfile> {
        // Exposes the outer activity as a plain field to code that holds only the observer.
        @JvmField val activity: MainActivity = this@MainActivity
    }

    /**
     * requestWindowFeature only takes effect before content is added, so this must run before the
     * returned layout is inflated.
     */
    override fun getLayoutId(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        return R.layout.activity_main
    }

    class WinnerBannerAdapter(context: Context, val layoutId: Int) : RecyclerView.Adapter<WinnerBannerAdapter.WinnerViewHolder>() {

        /**
         * Backs getItemCount directly; whoever changes it must notify the adapter.
         */
        val items: MutableList<ClaimReqCloud> = ArrayList()
        /**
         * Holds the last position bound, which can be an off-screen or prefetched item rather than
         * the one visible.
         */
        var position: Int = 0


        inner class WinnerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
            /**
             * Inflated through DataBindingUtil, so layoutId must be a data-binding layout.
             */
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            return WinnerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
            val item = items[position]
            this.position = position
            // Total is redeemableCash plus every value in redeemHistory, with an empty history
            // leaving just redeemableCash.
            var totalCoins = item.redeemableCash
            val iterator = item.redeemHistory.iterator()
            while (iterator.hasNext()) {
                totalCoins += iterator.next().value
            }

            // Truncates to two decimals instead of rounding: 12.3456 becomes 1234.56, then 1234,
            // then 12.34.
            holder.itemView.findViewById<TextView>(R.id.txt_cash_earned).text = "₹${(totalCoins * 100).toInt() / 100f}"
            // Data-binding variable id of the claim model
            holder.binding.setVariable(14, item)
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Builds and shows the earn-coins bottom sheet; onGameCategorySelected also opens it when the
     * user is short of coins.
     */
    override fun onPrepareUi() {
        val btnShareCallback: (MaterialDialog) -> Unit = { dlg ->
            inviteReferral()
        }

        val btnWatchAdCallback = object : (MaterialDialog) -> Unit {
            override fun invoke(it: MaterialDialog) {
                val activity = this@MainActivity
                val rewardListener = OffersAdListener(QuizCategoryHost(activity))
                // Shows the progress view and a non-cancelable loader dialog, then hands the
                // loader to showRewardAd inside the view model's scope.
                activity.progress?.visibility = View.VISIBLE
                showToast(activity, "Loading Rewarded Ad ...")
                val adLoader = MaterialDialog(activity)
                adLoader.customView(R.layout.layout_loader)
                adLoader.cancelable(false)
                adLoader.cancelOnTouchOutside(false)
                adLoader.view.setBackgroundResource(R.drawable.bg_layout_trans)
                adLoader.show()
                activity.getReferralViewModel().viewModelScope.launch {
                    showRewardAd(activity, adLoader, rewardListener)
                }
            }
        }

        val btnOffersCallback: (MaterialDialog) -> Unit = { dlg ->
            startGPlayOffers()
        }

        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(R.layout.fragment_earn_coins)
        dialog.title(R.string.title_earn_coins)
        dialog.icon(R.mipmap.ic_game_coin)
        // The minigames flavor hides the regeneration note, the daily offers row and the "or"
        // separator.
        if (BuildConfig.FLAVOR == "minigames") {
            dialog.getCustomView().tv_info_coins_regen.visibility = View.GONE
            dialog.getCustomView().l_daily_offers.visibility = View.GONE
            dialog.getCustomView().tv_or.visibility = View.GONE
        }
        dialog.show()
        dialog.cornerRadius(32f)
        // The three buttons are wired with indices 0, 1 and 2, each paired with its own callback
        // and the dialog.
        dialog.getCustomView().btn_share.setOnClickListener(DialogButtonClickListener(0, btnShareCallback, dialog))
        dialog.getCustomView().l_offers.setOnClickListener(DialogButtonClickListener(1, btnOffersCallback, dialog))
        dialog.getCustomView().btn_watch_video.setOnClickListener(DialogButtonClickListener(2, btnWatchAdCallback, dialog))
        dialog.view.setBackgroundResource(R.drawable.bg_profile)
    }

    override fun onPostLoad() {
        bottom_bar.visibility = View.VISIBLE
        // Reveals the bottom bar and moves to home once loading finishes.
        navController.navigate(R.id.navigation_home, null, null)
    }

    override fun openProfile() {
        navController.navigate(R.id.navigation_profile, null, null)
    }

    override fun onAdConfigLoaded() {
        if (BuildConfig.FLAVOR != "minigames") {
            showInterstitial(null, false)
            loadBannerAd(ll_ad_view)
        } else {
            ll_ad_view.visibility = View.GONE
        }
    }

    /**
     * A missing user only gets a toast and a log line. A user below coinsNeeded gets the
     * earn-coins sheet; e.g. 40 coins against a cost of 50 opens it. Otherwise the cost is
     * deducted and the quiz starts.
     */
    override fun onGameCategorySelected(category: GameCategory) {
        val user = getReferralViewModel().getCurrentUser()

        if (user == null) {
            showToast(this, "Please try again in a moment. Signing In")
            FirebaseCrashlytics.getInstance().log("Play Quiz: (user == null)")
        } else {
            logEvent(
                "GAME_PLAY",
                mapOf("type" to category.name, "coins" to user.coins)
            )

            if (user.coins < category.coinsNeeded) {
                onPrepareUi()
                showToast(this, "Not enough coins to play quiz !!!")

            } else {
                val callback = { status: Result<Unit> ->
                    status.onSuccess {
                        showToast(
                            this,
                            "${category.coinsNeeded} Coins Deducted.",
                            Toast.LENGTH_SHORT
                        )
                    }
                    Unit
                }

                // The quiz starts without waiting for this callback; the callback only toasts on
                // success.
                getReferralViewModel().deductCoins(
                    category.coinsNeeded,
                    callback)

                pendingCategory = category
                startActivityForResult(
                    Intent(this, QuizActivity::class.java).apply {
                        putExtra("quiz_category", category)
                    },
                    1001
                )
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false when nothing was popped, i.e. home is already showing or not
        // on the stack. Only then does the double-press exit run. E.g. a press at t=10000 toasts,
        // and a second at 11500 (1500 ≤ 2000) exits.
        if (!navController.popBackStack(R.id.navigation_home, false)) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > backPressIntervalMs) {
                showToast(this, "Press back again to exit")
                lastBackPressTime = currentTime
            } else {
                // Second back press within interval
                showInterstitial(object : AdManager.ShowHandler {
                    override fun onReady() {
                        // The activity finishes only once the interstitial handler reports ready.
                        finish()
                    }
                }, true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        println("ON CREATE OPTION MENU CALLED")
        // Admin users get the admin menu
        val menuRes = if (getReferralViewModel().isAdminUser())  {
            R.menu.bottom_nav_menu_admin
        } else {
            R.menu.bottom_nav_menu
        }
        menuInflater.inflate(menuRes, menu)

        // Assumes the menu is non-null; a null menu throws here.
        bottom_bar.setupWithNavController(menu!!, navController)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onNavigateUp(): Boolean {
        val controller = navController
        controller.navigateUp()
        // Reports true whatever navigateUp returned.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful 1001 result carrying play_again true restarts. The restart goes back
        // through onGameCategorySelected, so coins are checked and deducted again.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            val playAgain = data?.getBooleanExtra("play_again", false) == true
            if (playAgain) {
                pendingCategory?.let { category ->
                    // Restart the quiz with the same category
                    onGameCategorySelected(category)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops the contest-start work that onPause scheduled while the app was away.
        WorkManager.getInstance(this).cancelAllWorkByTag("contest-alarm")
    }

    override fun loadAdConfig() {
        SoundPlayer.loadSounds(this, intArrayOf(R.raw.game_click_effect)) { }


        if (BuildConfig.FLAVOR != "minigames") {
            // The base comes from the update.url system property, falling back to the built-in
            // default. APP_UPDATE_URL_PREFIX formatted with "prod" is appended to it.
            val url = System.getProperty("update.url", "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT_ID.appspot.com/o/com.example.contest.earn.dailycash%2F") + String.format(BuildConfig.APP_UPDATE_URL_PREFIX, "prod")
            checkForAppUpdate(this, url)

            // ✅ SAFELY access prefs with a null check and a default value
            if (AppPrefs.prefs?.getBoolean("APP_GUIDE_SHOWN", false) != true) startActivity(
                Intent(this, GuideActivity::class.java)
            )

            // Overrides smooth scrolling so the banner moves at a custom pace.
            val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    val smoothScroller = object : LinearSmoothScroller(this@MainActivity) {
                        private val speedPxPerSecond = 5500f


                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // The result is time per pixel, so a larger value scrolls more slowly;
                            // at densityDpi 440 this gives 12.5.
                            return speedPxPerSecond / displayMetrics.densityDpi
                        }
                    }

                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }

            // Flag shared with BannerScrollRunnable; the runnable first runs on the main looper
            // after 1000 ms.
            val autoScroll = Ref.BooleanRef().also {
                it.element = true
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(BannerScrollRunnable(this, autoScroll, handler), 1000)


            // The manager is built vertical and switched here, so the banner lays out
            // horizontally.
            layoutManager.orientation = RecyclerView.HORIZONTAL

            // Bind the winners banner
            rv_winners_banner.layoutManager = layoutManager
            rv_winners_banner.setHasFixedSize(true)
            rv_winners_banner.setItemViewCacheSize(1000) // Off-screen view cache
            rv_winners_banner.adapter = winnerAdapter
        } else {
            cv_winners_banner.visibility = View.GONE
            bottom_bar.visibility = View.GONE
            iv_profile.visibility = View.GONE
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app has posted once loading starts.
        notificationManager.cancelAll()

        getReferralViewModel().getCurrentUserLiveData()?.observe(this, object : WinnersListener() {
            override fun onChanged(info: UserProfile?) {
                // The ChatSDK block runs only when the class can be loaded; otherwise
                // ClassNotFoundException skips the avatar push. A null profile throws at info!!.
                if (getReferralViewModel().isSignedIn()) {
                    try {
                        // Check if the ChatSDK class is on the classpath
                        Class.forName("sdk.chat.core.session.ChatSDK")
                        val user: User = ChatSDK.currentUser()
                        user.avatarURL = info!!.pic
                        ChatSDK.core().pushUser()
                    } catch (_: ClassNotFoundException) { }
                }
                if (BuildConfig.FLAVOR != "minigames") {
                    // Claims are requested only while the adapter is empty, so later profile
                    // updates don't reload them once items exist.
                    if (winnerAdapter.items.isEmpty()) {
                        getDataViewModel().loadContestClaims(WinnerAddedHandler(this))
                    }


                    // The countdown is wired only when no session is active, so repeated profile
                    // updates do not rewire it mid-session.
                    if (!SessionCoins.sessionActive) {
                        SessionCoins.activity = this@MainActivity
                        SessionCoins.coinRepository = getReferralViewModel()
                        SessionCoins.countdownView = countdown_coins
                        SessionCoins.refreshCoins()
                    }
                }
                else countdown_coins.visibility = View.GONE
            }
        })

        // Picks the bar items once, by admin status at load time.
        if (getReferralViewModel().isAdminUser()) bottom_bar.itemMenuRes = R.menu.bottom_nav_menu_admin
        else bottom_bar.itemMenuRes = R.menu.bottom_nav_menu

        // No-op observer that only gives the login-state LiveData an active observer tied to this
        // lifecycle.
        getReferralViewModel().getLoginState()?.observe(this, Observer { })


        bottom_bar.onItemSelected = { pos ->
            if ((pos == 1) || (pos == 2) || (pos == 3)) {
                showInterstitial(null, false)
            }
            if (pos != 3) {
                getReferralViewModel().isSignedIn()
            }
        }

        btn_verify.setOnClickListener {
            navController.navigate(R.id.navigation_profile, null, null)
            // Index 3 marks the profile tab, keeping the bar in step with the direct navigation.
            bottom_bar.itemActiveIndex = 3
        }

        // Only built and styled here; nothing in this file shows it.
        contestNotificationDialog = MaterialDialog(
            this@MainActivity,
            BottomSheet(
                LayoutMode.WRAP_CONTENT
            )
        )
        contestNotificationDialog.cornerRadius(32f)
        contestNotificationDialog.view.setBackgroundResource(R.drawable.bg_layout_trans)

        if (getReferralViewModel().isSignedIn()) {
            // Fetch participation for current user and observe
            val currentUid = getReferralViewModel().getUserId()!!
            getDataViewModel().observeUserContests(currentUid).observe(this, object : Observer<List<ContestUserCloud>> {
                override fun onChanged(joinedContests: List<ContestUserCloud>?) {
                    // Keys by contestId, so duplicate ids keep the last entry and a null id
                    // throws.
                    val joinedIds = joinedContests!!
                        .associateBy { it.contestId!! }
                    // The view model keeps one today's-contests LiveData; the observer with the
                    // previous joined map is replaced.
                    getDataViewModel().getTodayContests()?.apply {
                        removeObservers(this@MainActivity)
                        observe(this@MainActivity, ContestListObserver(this@MainActivity, joinedIds))
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // While the app is away, each joined contest still to start rings at its start; onResume cancels them.
        val now = TimeFormatter.instance.getServerTimeMillis()
        synchronized(contests) {
            for (contest in contests.filter { it.hasUserJoined && it.startTimestamp!!.time > now }) {
                WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(ContestNotifier::class.java)
                    .setInitialDelay(contest.startTimestamp!!.time - now, TimeUnit.MILLISECONDS)
                    .addTag("contest-alarm").build())
            }
        }
    }

    override fun onDestroy() {
        try {
            // Exceptions from cancel are swallowed so super.onDestroy always runs.
            timer.cancel()
        } catch (_: Exception) { /* ignore */ }
        super.onDestroy()
    }
}
