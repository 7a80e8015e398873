package app.user.merge

import c.h.e.s.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success resumes with true. A failure goes to d.a().c and is then rethrown, so false is never
 * returned.
 */
class BooleanResumer(private val continuation: Continuation<Boolean>) : (Result<Unit?>) -> Unit
{

    override fun invoke(result: Result<Unit?>) {

        if(result.isSuccess) {

            continuation.resume(true)
        }

        result.exceptionOrNull()?.let {

            d.a().c(it)

            continuation.resumeWithException(it)
        }

    }

}
