/*
 * Turns a Result callback into a resume of a suspended caller awaiting one contest user, or its
 * exception.
 */
package app.contest.list

import app.contest.model.ContestUserCloud
import kotlinx.coroutines.CancellableContinuation

class ContestUserResumer(private val continuation: CancellableContinuation<ContestUserCloud>) :
    (Result<ContestUserCloud>) -> Unit {
    override fun invoke(result: Result<ContestUserCloud>) {
        continuation.resumeWith(result)
    }
}
