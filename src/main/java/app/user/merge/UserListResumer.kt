/*
 * Hands a callback's list of users to a suspended coroutine. Success resumes it with the list, and
 * failure throws the exception inside the coroutine.
 */
package app.user.merge

import app.contest.model.UserCloud
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UserListResumer(private val continuation: Continuation<List<UserCloud>>) : (Result<List<UserCloud>>) -> Unit
{

    override fun invoke(result: Result<List<UserCloud>>) {

        result.onSuccess {

            continuation.resume(it)
        }

        result.exceptionOrNull()?.let { continuation.resumeWithException(it) }
    }

}
