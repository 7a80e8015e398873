package app.data

import app.contest.model.UserCloud
import kotlinx.coroutines.CancellableContinuation
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel
import kotlin.coroutines.resume

/**
 * Receives the users found with the wanted username and resumes with whether the name is taken,
 * i.e. held by someone other than the current user. A failed query counts as not taken.
 */
class UsernameCheckResponse(
    private val continuation: CancellableContinuation<Boolean>,
    private val viewModel: UserViewModel,
    private val username: String
) : (Result<List<UserCloud>>) -> Unit {
    override fun invoke(result: Result<List<UserCloud>>) {
        result.onSuccess { users ->
            continuation.resume(users.any { it.username == username && it.userId != viewModel.getUserId() })
        }
        result.onFailure {
            it.printStackTrace()
            continuation.resume(false)
        }
    }
}
