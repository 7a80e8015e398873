/*
 * Fills the profile screen from an observed UserProfile each time the observed value changes.
 * onChanged resets the app bar, loads the picture and text fields through the fragment's view
 * cache, then sets up the action buttons. On your own profile the follow button becomes an edit
 * button. On any other profile the message button is shown and the follow state is handed to a
 * FollowButtonUpdater, either directly or after fetching the signed-in user. The fragment's
 * profileViewModel must be set before any change arrives.
 */
package app.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import app.claim.ui.CompactCountFormatter
import app.data.model.UserProfile
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import games.minijoy.minigames.social.R

class ProfileObserver<T>(val fragment: ProfileFragment) : Observer<T> {

   override fun onChanged(value: T) {
      // The observer is generic, but any value that is not a UserProfile throws ClassCastException
      // here.
      val profile = value as UserProfile

      // Reset the app bar to its expanded position
      val appBarLayout = fragment.getCachedView(R.id.appbarlayout) as AppBarLayout?
      val layoutParams = appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams
      // A non-zero offset means the bar was left collapsed by scrolling; forcing it to 0 shows the
      // new profile fully expanded. The !! above throws if the app bar view is absent.
      val behavior = layoutParams.behavior
      if (behavior is AppBarLayout.Behavior) {
         if (behavior.topAndBottomOffset != 0) {
            behavior.setTopAndBottomOffset(0)
         }
      }

      // The same pic URL is loaded into both the background image and the round head image, with
      // no Picasso callback, so load failures go unreported.
      Picasso.get().load(profile.pic)
         .into(fragment.getCachedView(R.id.iv_bg) as ImageView, null)
      Picasso.get().load(profile.pic)
         .into(fragment.getCachedView(R.id.iv_head) as CircleImageView, null)

      (fragment.getCachedView(R.id.tv_name) as TextView).text = profile.name
      (fragment.getCachedView(R.id.tv_username) as TextView).text = "@" + (profile.username ?: "")
      (fragment.getCachedView(R.id.tv_signature) as TextView).text = profile.signature
      (fragment.getCachedView(R.id.tv_coins) as TextView).text =
         "${CompactCountFormatter.formatCompact(profile.coins)} Coins"
      (fragment.getCachedView(R.id.tv_gems) as TextView).text =
         "${CompactCountFormatter.formatCompact(profile.gems)} Gems"
      (fragment.getCachedView(R.id.tv_games_win) as TextView).text =
         "${profile.winsTotal} / ${profile.gamesTotal} Wins"

      // Follow counts use the same compact formatter as coins and gems, while wins and games are
      // shown raw, e.g. 12 / 40 Wins.
      val followingCount = CompactCountFormatter.formatCompact(profile.followingCount)
      val followersCount = CompactCountFormatter.formatCompact(profile.followerCount)
      (fragment.getCachedView(R.id.tv_following_count) as TextView).text = followingCount
      (fragment.getCachedView(R.id.tv_followers_count) as TextView).text = followersCount

      // Both !! operators throw if profileViewModel or its login flag is null.
      val isLoggedIn = fragment.profileViewModel?.userIsLoggedIn!!

      // Own profile: offer editing instead of following
      if (isLoggedIn && profile.userId == fragment.profileViewModel?.getUserId()) {
         (fragment.getCachedView(R.id.tv_message) as Button).visibility = View.GONE
         (fragment.getCachedView(R.id.tv_follow) as Button).text = "Edit Profile"
         (fragment.getCachedView(R.id.tv_follow) as Button).setBackgroundResource(R.drawable.btn_join)
         (fragment.getCachedView(R.id.tv_follow) as Button).setOnClickListener(
            OpenEditProfileClickListener(fragment)
         )
      } else {
         (fragment.getCachedView(R.id.tv_message) as Button).visibility = View.VISIBLE
         // Reaching this branch while logged in means the ids differ; a null userId on another
         // user's profile throws here.
         val userId = profile.userId!!
         val followButtonUpdater = FollowButtonUpdater(fragment, profile)
         // Rechecks the same login flag already read into isLoggedIn.
         if (fragment.profileViewModel?.userIsLoggedIn!!) {
            // The signed-in user's own record is fetched, and FollowingCheckCallback gets it
            // together with the viewed userId and the updater.
            fragment.profileViewModel?.fetchUser(
               fragment.profileViewModel?.getUserId()!!,
               FollowingCheckCallback(followButtonUpdater, userId)
            )
         } else {
            // Signed-out viewers skip the fetch, and the updater is called with false at once.
            followButtonUpdater.e(false)
         }
      }

      (fragment.getCachedView(R.id.tv_message) as Button).setOnClickListener(
         OpenMessageClickListener(fragment, profile)
      )
   }
}
