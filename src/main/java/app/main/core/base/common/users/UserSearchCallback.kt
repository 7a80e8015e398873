package app.main.core.base.common.users

import app.contest.model.UserCloud
import app.data.model.UserProfile
import panda.contest.earn.dailycash.ui.viewmodel.UserViewModel

/**
 * Turns the users a search found into profiles, in order, and hands them (or the failure) to the
 * response.
 */
class UserSearchCallback(
    private val viewModel: UserViewModel,
    private val response: (Result<List<UserProfile>>) -> Any?
) : (Result<List<UserCloud>>) -> Unit {
    override fun invoke(result: Result<List<UserCloud>>) {
        response(result.map { users -> users.map { viewModel.toUserModel(it) } })
    }
}
