/*
 * Mirrors each account-deletion result into the view model's deletion state and logs the user out
 * once deletion succeeds.
 */
package com.course.fleupart.ui.screen.dashboard.profile

import com.course.fleupart.ui.common.ResultResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAccountCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<ResultResponse<Unit>> {
    override suspend fun emit(result: ResultResponse<Unit>) {
        viewModel._deleteAccountState.value = result
        // Only a success logs out; loading and error results leave the session as it is.
        if (result is ResultResponse.Success) {
            viewModel.logout()
        }
    }
}
