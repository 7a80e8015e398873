package app.user.merge

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success resumes with true. A failure goes to Crashlytics and is then rethrown, so false is never
 * returned.
 */
class BooleanResumer(private val continuation: Continuation<Boolean>) : (Result<Unit?>) -> Unit
{

    override fun invoke(result: Result<Unit?>) {

        if(result.isSuccess) {

            continuation.resume(true)
        }

        result.exceptionOrNull()?.let {

            FirebaseCrashlytics.getInstance().recordException(it)

            continuation.resumeWithException(it)
        }

    }

}
