/*
 * Wraps a continuation as a Result callback: success resumes the caller with the contest-user
 * list, failure rethrows there.
 */
package app.contest.list

import app.contest.model.ContestUserCloud
import kotlinx.coroutines.CancellableContinuation

class ContestUserListResumer(private val continuation: CancellableContinuation<List<ContestUserCloud>>) :
    (Result<List<ContestUserCloud>>) -> Unit {
    override fun invoke(result: Result<List<ContestUserCloud>>) {
        continuation.resumeWith(result)
    }
}
