/*
 * Loads deposit type choices and emits a dialog event with request code 3.
 */
package app.fdadd

class FixedDepositTypeCoroutine(private val viewModel: AddFixedDepositViewModel) {
    suspend operator fun invoke() {
        // A selected position of 1 picks the corporate list; any other position uses the general
        // list.
        val choices = viewModel.commonRepo.getCommonChoicesMapping()?.get(if (viewModel.selectedPosition == 1) "fd_corporate_types" else "fd_types")
        if (!choices.isNullOrEmpty() && viewModel.selectedPosition in 0..choices.lastIndex)
            viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog("Select fixed deposit type", 3, choices.map { it.value })
    }
}
