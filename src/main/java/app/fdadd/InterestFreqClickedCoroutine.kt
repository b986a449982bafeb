/*
 * Builds the compounding-frequency choices for list dialog 4 from the common choices mapping,
 * narrowed by the selected payout frequency, and posts them to uiStateLive.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import com.raltanex.common.model.Choice
import kotlinx.coroutines.CoroutineScope

class InterestFreqClickedCoroutine(private val viewModel: AddDepositStepOneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Payout index 0 offers every compounding frequency. Any other index offers at most the
        // one entry whose key matches "quarterly" without regard to case.
        val fdCompoundingFrequencies: List<Choice?>? = when (viewModel.payoutFrequencyIndex) {
            0 -> {
                val commonChoices = viewModel.commonRepo.getCommonChoicesMapping()
                commonChoices?.get("fd_compounding_frequencies")
            }
            else -> {
                // Any other payout frequency only offers the quarterly choice
                val commonChoices = viewModel.commonRepo.getCommonChoicesMapping()
                val monthly = commonChoices?.get("fd_compounding_frequencies") as List<Choice>?
                val quarterly = monthly?.indexOfFirst { it.key.equals("quarterly", ignoreCase = true) }

                // With no quarterly entry, the empty list skips the dialog. If the mapping is
                // missing, quarterly is null rather than -1, so the next line returns from invoke
                // without posting anything.
                if (quarterly == -1) listOf<Choice>()
                else {
                    // The mapping is fetched a second time here instead of reusing monthly, and
                    // the entry is read at the found index.
                    val frequency = (viewModel.commonRepo.getCommonChoicesMapping()?.get("fd_compounding_frequencies") as List<Choice>?)?.get(quarterly ?: return)
                    listOf(frequency)
                }
            }
        }
        if (!fdCompoundingFrequencies.isNullOrEmpty()) {
            // Null entries from the unchecked cast show up as empty strings in the dialog.
            viewModel.uiStateLive.value = FdAddUiState.ListDialogState(4, fdCompoundingFrequencies.map { it?.value ?: "" }, true)
        }
    }
}
