/*
 * Posts to the view model a list dialog state offering tenure years as the 11 strings "0" through
 * "10", with no repository lookup.
 */
package app.fdadd

class TenureYearsLoader(private val viewModel: AddDepositStepOneViewModel) {

    fun load() {
        val options = (0..10).map(Int::toString)
        // 5 identifies the tenure years list dialog
        viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.ListDialogState(
            5,
            options,
            true
        )
    }
}
