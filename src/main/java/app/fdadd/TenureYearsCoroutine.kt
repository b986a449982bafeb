/*
 * Emits a ShowChoiceDialog event through uiEventsMutable with the number 5 and eleven options, "0"
 * to "10".
 */
package app.fdadd

class TenureYearsCoroutine(private val viewModel: AddFixedDepositViewModel) {
    fun run() {
        viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog(
            "Select no. of years",
            5,
            (0..10).toList().map { "$it" })
    }
}
