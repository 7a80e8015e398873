/*
 * Resumes a suspended coroutine with Unit when the callback result succeeds, or throws the
 * result's exception inside the coroutine when it fails.
 */
package app.user.merge

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UnitResultResumer(private val continuation: Continuation<Unit>) : (Result<Unit?>) -> Unit
{

    override fun invoke(result: Result<Unit?>) {

        if(result.isSuccess) {

            continuation.resume(Unit)
        }

        result.exceptionOrNull()?.let { continuation.resumeWithException(it) }

    }

}
