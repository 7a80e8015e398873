/*
 * Holds one cash claim request mapped to a Firestore document; giving every field a default
 * provides the no-argument constructor that Firestore needs.
 */
package app.contest.model

import app.data.model.UserProfile
import com.google.firebase.firestore.Exclude
import java.util.Date

data class ClaimReqCloud(
        var userId: String? = null,
        var beneficiaryName: String? = null,
        var paymentAddress: String ? = null,
        var type: String? = null,
        var redeemableCash: Float = 0f,
        var redeemFailReason: String? = null,
        var inviteCount: Long = 0,
        var redeemHistory: MutableMap<String, Float> = mutableMapOf(),
        var createTimestamp: Date? = null
) {

    /**
     * Firestore neither stores nor fills user, so callers must attach it after loading.
     */
    @get:Exclude
    @set:Exclude
    var user: UserProfile? = null

}
