/*
 * Grants a referral bonus once. It looks up the users referred under referrerId and takes the
 * first one. If that user has no bonus history with the current user, it saves a REFER_BONUS cash
 * reward for them, borne by the current user. The amount comes from the refer range picked for the
 * referred user's next bonus number. Every step is a suspending view model call. Any exception,
 * including a missing id or range, is only printed, so the caller never sees a failure.
 */
package app.user.merge

import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel

import app.contest.model.CashReward
import app.data.model.ReferData.ReferRange
import java.util.Date

class ReferralBonusCoroutine (
    private val viewModel: UserViewModel,
    private val referrerId : String) {

    suspend operator fun invoke() {

        try {

            val referedUserData = viewModel.fetchReferralList(referrerId)

            if (referedUserData.isEmpty()) {

                //No user found. So no bonus.

            } else {

                val referredUser = referedUserData[0]

                val referredUserId = referredUser.userId!!

                // Shadows the constructor's referrerId, so from here on it holds the current
                // user's id.
                val referrerId = viewModel.getUserId()!!

                val history = viewModel.fetchReferBonusHistory(referredUserId, referrerId)

                if (history.isNotEmpty()) {

                    //Bonus already given.

                } else {

                    println("GIVING REFER BONUS TO BOTH....")

                    val cashHistory = viewModel.fetchCashHistory(
                        referredUserId,
                        CashReward.CashRewardType.REFER_BONUS
                    )

                    // Requests data for the next bonus number, for example 3 after two earlier
                    // REFER_BONUS entries.
                    val referListValue = viewModel.fetchReferData( cashHistory.size + 1 )

                    val referRange: List<ReferRange> = referListValue.referRange

                    val userReferRangeId = referListValue.userReferRangeId

                    val referRangeData : ReferRange = referRange.first { it.id == userReferRangeId }

                    val newReferBonusRefered = CashReward().also {

                        it.cashId = "$referredUserId-rb-${viewModel.getUserId()}"
                        it.cashType = CashReward.CashRewardType.REFER_BONUS.type
                        it.userId = referredUserId
                        it.bearerId = viewModel.getUserId()
                        it.cash = referRangeData.cash
                        it.redeemed = false
                        it.createTimestamp = Date()
                    }

                    println("ADDING REFERRER BONUS...")

                    viewModel.saveCashHistory(newReferBonusRefered)

                }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }
}
