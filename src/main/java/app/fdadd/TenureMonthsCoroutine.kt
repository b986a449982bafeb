/*
 * Emits a dialog event, request code 6, offering month counts 0 through 12 as strings.
 */
package app.fdadd

class TenureMonthsCoroutine(private val viewModel: AddFixedDepositViewModel) {
    operator fun invoke() {
        (0..12).toList().map { tenure -> tenure.toString() }.also { options ->
            viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog("Select no. of months", 6, options)
        }
    }
}
