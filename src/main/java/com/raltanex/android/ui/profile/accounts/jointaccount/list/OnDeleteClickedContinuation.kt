/*
 * Removes a joint member while the loading flag is set. On success it syncs the user profile and
 * then posts a refresh action, and on failure it posts the error message. Loading is cleared
 * afterwards whatever the result.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import com.raltanex.core.rest.data.Result

internal suspend fun onDeleteClickedContinuation(item: ListItem.JoinAccountDetails, viewModel: ListJointAccountViewModel) {
    viewModel.mutableLoading.value = true
    val result = viewModel.jointRepo.deleteJointMember(item.familyId, item.id)
    when (result) {
        is Result.Success<*>, is Result.SuccessWithNoContent -> {
            viewModel.userRepo.syncUserProfile()
            viewModel.mutableAction.value = ListJointAccountAction.RefreshAccountProfiles()
        }
        is Result.Error -> viewModel.mutableAction.value = ListJointAccountAction.ShowError(result.error.message)
        else -> Unit
    }
    viewModel.mutableLoading.value = false
}
