/*
 * Records a user's payout for an offer and whether it was redeemed.
 */
package app.contest.model

import java.util.Date

data class OfferUserCloud(
    var offerUserId: String? = null,
    var userId: String? = null,
    var offerId: String? = null,
    var payoutAmount: Float = 0f,
    var currency: String? = null,
    var redeemed: Boolean = false,
    var redeemTimestamp: Date? = null
)
