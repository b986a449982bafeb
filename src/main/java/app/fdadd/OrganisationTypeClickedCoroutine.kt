/*
 * Loads FD organisation types from the common repo and posts their names as list dialog 1. A null
 * or empty result posts nothing and leaves the current UI state unchanged.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import kotlinx.coroutines.CoroutineScope

class OrganisationTypeClickedCoroutine(private val viewModel: AddDepositStepOneViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val organisations = viewModel.commonRepo.getFdOrganisationTypes()
        if (!organisations.isNullOrEmpty()) {
            viewModel.uiStateLive.value = FdAddUiState.ListDialogState(
                1,
                organisations.map { it.name },
                true
            )
        }
    }
}
