/*
 * Bridges a Result callback to a suspended coroutine. A success resumes it with the list of cash
 * rewards, and a failure resumes it by throwing the exception.
 */
package app.user.merge

import app.contest.model.CashReward
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CashHistoryResumer(private val continuation: Continuation<List<CashReward>>) : (Result<List<CashReward>>) -> Unit
{

    override fun invoke(result: Result<List<CashReward>>) {

        result.onSuccess {

            continuation.resume(it)
        }

        result.exceptionOrNull()?.let { continuation.resumeWithException(it) }
    }

}
