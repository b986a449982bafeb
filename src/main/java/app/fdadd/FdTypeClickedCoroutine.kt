/*
 * Looks up the fixed-deposit type choices for the current organisation type and asks the UI to
 * show them as list dialog 3.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import kotlinx.coroutines.CoroutineScope

class FdTypeClickedCoroutine(private val viewModel: AddDepositStepOneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val commonChoices = viewModel.commonRepo.getCommonChoicesMapping()
        // orgTypeIndex 1 selects the corporate list. Any other index, including -1, uses fd_types.
        val fdTypes = commonChoices?.get(if (viewModel.orgTypeIndex == 1) "fd_corporate_types" else "fd_types")
        if (!fdTypes.isNullOrEmpty()) {
            // The dialog appears only when orgTypeIndex is also a valid position in the chosen
            // list. For example, index 2 with two types posts nothing.
            if (viewModel.orgTypeIndex in fdTypes.indices) {
                viewModel.uiStateLive.value = FdAddUiState.ListDialogState(3, fdTypes.map { it.value }, true)
            }
        }
    }
}
