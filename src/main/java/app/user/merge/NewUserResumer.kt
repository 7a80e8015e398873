/*
 * Turns a callback result into a coroutine resumption. On success the coroutine gets the result's
 * user value, which may be null, and on failure the exception is thrown inside the coroutine.
 */
package app.user.merge

import app.contest.model.UserCloud
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NewUserResumer(
    private val continuation: Continuation<UserCloud?>,
    private val userId : String

) : (Result<UserCloud?>) -> Unit
{

    override fun invoke(result: Result<UserCloud?>) {

        if(result.isSuccess) {

            val newUser = UserCloud(userId = userId)

            continuation.resume(result.getOrDefault(newUser))
        }

        result.exceptionOrNull()?.let { continuation.resumeWithException(it) }
    }

}
