/*
 * Fills the "my result" card of the contest result dialog with the current user's entry for the
 * contest. invokeSuspend fetches that entry through the view model only when the shared reference
 * is still empty, then requests the user's profile by id and, on success, writes name, picture,
 * completion time, position, correct answers, earnings and the star animation into the card. The
 * two Ref objects are shared with the caller, so an entry or position set there is read here and a
 * fetched entry is stored back into the same reference.
 */
package app.contest.list

import android.view.View
import android.widget.TextView
import app.contest.model.ContestUserCloud
import app.data.model.UserProfile
import com.squareup.picasso.Picasso
import com.airbnb.lottie.LottieAnimationView
import de.hdodenhof.circleimageview.CircleImageView
import games.minijoy.minigames.social.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ContestResultLoader(private val contestUserRef: Ref.ObjectRef<ContestUserCloud?>,
                                   private val positionRef: Ref.IntRef,
                                   private val fragmentCapture: ResultLoadedHandler) {

    suspend fun invokeSuspend(): Any {
        // An entry already placed in the reference skips the fetch and is reused as is.
        if (contestUserRef.element == null) {
            try {
                contestUserRef.element = (fragmentCapture.viewModelLazy.value as ContestViewModel?)!!.fetchContestUser(ContestResultDialogFragment.getViewModel(fragmentCapture.resultFragment).getUserId()!!, ContestResultDialogFragment.contest!!.contestId!!)
            } catch (e: NullPointerException) {
                // a missing user, contest or id leaves the result unloaded
            }
        }

        if(contestUserRef.element != null) {
            ContestResultDialogFragment.getViewModel(fragmentCapture.resultFragment).fetchUser(contestUserRef.element!!.userId!!) { result: Result<UserProfile?> ->
                if (result.isSuccess) {
                    val userProfile = result.getOrThrow()
                    val itemView: View = fragmentCapture.resultFragment.requireView().findViewById(R.id.card_my_result)
                    val txt_name = itemView.findViewById<TextView>(R.id.txt_name)
                    txt_name.text = userProfile!!.name
                    Picasso.get().load(userProfile.pic).into(itemView.findViewById<View>(R.id.iv_pic) as CircleImageView?, null)

                    // txt_time_taken: mm:ss.t
                    val timeUnit: TimeUnit = TimeUnit.MILLISECONDS
                    // Hours are dropped by the modulo, so 125,340 ms gives minutes 2, seconds 125
                    // % 60 = 5, tenths 340 / 100 = 3, shown as "02:05.3".
                    val answerTime = String.format("%02d:%02d.%01d", timeUnit.toMinutes(contestUserRef.element!!.completionTimeMillis) % 60L, timeUnit.toSeconds(contestUserRef.element!!.completionTimeMillis) % 60L, timeUnit.toMillis(contestUserRef.element!!.completionTimeMillis) % 1000L / 100L)
                    itemView.findViewById<TextView>(R.id.txt_time_taken).text = answerTime

                    // txt_pos
                    val txtPos = itemView.findViewById<TextView>(R.id.txt_pos)
                    // A position of 0 hides the text; INVISIBLE keeps its space in the card
                    // layout.
                    if (positionRef.element != 0) {
                        txtPos.text = "" + positionRef.element + "."
                    } else {
                        txtPos.visibility = View.INVISIBLE
                    }

                    // txt_correct_ans
                    val txtCorrectAns = itemView.findViewById<TextView>(R.id.txt_correct_ans)
                    // The denominator is fixed at 5 whatever the contest's question count.
                    txtCorrectAns.text = "" + contestUserRef.element!!.correctAnsCount + "/5"

                    // txt_cash_earned, never shown below zero
                    val txtCashEarned = itemView.findViewById<TextView>(R.id.txt_cash_earned)
                    // A negative earning such as -2.5 is shown as ₹0.0.
                    val earning: Float = if (contestUserRef.element!!.earning < 0.0f) 0.0f else contestUserRef.element!!.earning
                    txtCashEarned.text = "\u20b9$earning"

                    // av_stars
                    val starsView: LottieAnimationView = itemView.findViewById(R.id.av_stars)

                    // Only strictly positive earnings show stars, so zero and clamped negatives
                    // hide them.
                    if (contestUserRef.element!!.earning > 0.0f) {
                        starsView.visibility = View.VISIBLE
                    }  else{
                        starsView.visibility = View.GONE
                    }
                }
                // On success this is null and nothing is printed; on failure the card fields keep
                // their previous values.
                result.exceptionOrNull()?.printStackTrace()
            }
            // Set right after requesting the profile, so the card appears whenever an entry
            // exists, without waiting for the callback's result.
            fragmentCapture.resultFragment.requireView().findViewById<View>(R.id.card_my_result).visibility = View.VISIBLE
        }
        return Unit
    }

}
