/*
 * Builds the payout frequency choices for a fixed deposit from the "fd_payout_frequencies" list in
 * the common repository's choice mapping, then posts them to the view model as a list dialog
 * state. The view model's investment type picks the subset: type 1 drops "maturity", type 0 keeps
 * only "maturity", and any other type keeps every choice.
 */
package app.fdadd

import com.raltanex.common.model.Choice

internal class FdPayoutFrequencyLoader(private val viewModel: AddDepositStepOneViewModel) {

    suspend fun load() {
        val payoutChoices: List<Choice?>?
        val commonRepo = viewModel.commonRepo

        // Keys are matched ignoring case, so "Maturity" and "MATURITY" both count as maturity.
        when (viewModel.investmentType) {
            // Every payout option except "maturity"
            1 -> {
                payoutChoices = commonRepo.getCommonChoicesMapping()
                    ?.get("fd_payout_frequencies")
                    ?.filterNot { it.key.equals("maturity", true) }
            }
            // Only the "maturity" option, or nothing when it is not offered
            0 -> {
                val mappings = commonRepo.getCommonChoicesMapping()
                val allChoices = mappings?.get("fd_payout_frequencies")
                val maturityIndex = allChoices?.indexOfFirst {
                    it.key.equals("maturity", true)
                }

                // When the mapping or list is missing, the index is null rather than -1, so the
                // elvis below returns from load without posting anything.
                payoutChoices = if (maturityIndex == -1) {
                    emptyList()
                } else {
                    listOf(commonRepo.getCommonChoicesMapping()
                        ?.get("fd_payout_frequencies")
                        ?.get(maturityIndex ?: return))
                }
            }
            else -> {
                payoutChoices = commonRepo.getCommonChoicesMapping()?.get("fd_payout_frequencies")
            }
        }

        // Null or empty choices post no dialog at all; a null choice inside the list is shown as
        // an empty string.
        if (!payoutChoices.isNullOrEmpty()) {
            val options = payoutChoices.map { it?.value ?: "" }
            // 7 identifies the payout frequency list dialog
            viewModel.uiStateLive.value = AddDepositStepOneViewModel.FdAddUiState.ListDialogState(
                7,
                options,
                true
            )
        }
    }
}
