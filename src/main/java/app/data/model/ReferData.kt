/*
 * Carries referral cash rules read by Jackson from snake_case JSON keys; each ReferRange tier
 * pairs a referral minimum with a cash payout and a gem cost.
 */
package app.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra keys in the JSON are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReferData(
    @JsonProperty("cash_min_required")
    val cashMinRequired: Int,
    @JsonProperty("cash_max_redeemable")
    val cashMaxRedeemable: Int,
    @JsonProperty("cash_claim_times_a_month")
    val cashClaimTimesAMonth: Int,
    @JsonProperty("refer_range")
    val referRange: List<ReferRange>,

    @JsonProperty("user_refer_range_id")
    var userReferRangeId: Int
   ){

    data class ReferRange(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("refer_min")
        val referMin: Int,
        @JsonProperty("cash")
        val cash: Float,
        @JsonProperty("gems_required")
        val gemsRequired: Int
    )

}
