package app.user.merge

import app.data.model.ReferData
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the parsed ReferData. Its userReferRangeId is set to the first range, in
 * OfferIdComparator order, whose referMin is at least the requested value.
 */
class ReferRangeParser(
    private val continuation: Continuation<ReferData>,
    private val referMin : Int

) : (Result<FirebaseRemoteConfigValue>) -> Unit
{

    override fun invoke(result: Result<FirebaseRemoteConfigValue>) {

        // A parse failure, or no range qualifying, fails the parsed result as well.
        val parsed = result.mapCatching { res ->

            val referData : ReferData = ObjectMapper().readValue(res.asString(), ReferData::class.java)

            // If the sorted referMin values are 1, 5, 10, a request of 3 picks the 5 range.
            val referRangeObj = referData.referRange
                .sortedWith(OfferIdComparator())
                .first{ referMin <= it.referMin }

            referData.userReferRangeId = referRangeObj.id

            referData
        }

        parsed.onSuccess { continuation.resume(it) }
        parsed.exceptionOrNull()?.let { continuation.resumeWithException(it) }
    }

}
