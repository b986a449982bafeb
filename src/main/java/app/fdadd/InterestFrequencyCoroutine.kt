/*
 * Loads frequency choices and emits a dialog event with request code 4 when any exist.
 */
package app.fdadd

class InterestFrequencyCoroutine(private val viewModel: AddFixedDepositViewModel) {
    suspend operator fun invoke() {
        // A pending position of 1 picks payout frequencies; otherwise compounding ones are used.
        val choices = viewModel.commonRepo.getCommonChoicesMapping()?.get(if (viewModel.pendingPosition == 1) "fd_payout_frequencies" else "fd_compounding_frequencies")
        if (!choices.isNullOrEmpty())
            viewModel.uiEventsMutable.value = FdAddEvent.ShowChoiceDialog("Select interest compound frequency", 4, choices.map { it.value })
    }
}
