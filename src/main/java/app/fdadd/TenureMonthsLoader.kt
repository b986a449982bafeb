/*
 * Posts to the view model a list dialog state offering tenure months as the 13 strings "0" through
 * "12", with no repository lookup.
 */
package app.fdadd

internal class TenureMonthsLoader(private val viewModel: AddDepositStepOneViewModel) {
    fun load() {
        val tenureOptions = (0..12).map { it.toString() }
        // 6 identifies the tenure months list dialog
        viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.ListDialogState(
            6,
            tenureOptions,
            true
        )
    }
}
