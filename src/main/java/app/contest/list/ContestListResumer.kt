/*
 * Adapts a coroutine continuation to a Result callback, so callback-based contest-list loading can
 * resume a suspended caller.
 */
package app.contest.list

import app.contest.model.ContestCloud
import kotlinx.coroutines.CancellableContinuation

class ContestListResumer(private val continuation: CancellableContinuation<List<ContestCloud>>) :
    (Result<List<ContestCloud>>) -> Unit {
    override fun invoke(result: Result<List<ContestCloud>>) {
        continuation.resumeWith(result)
    }
}
