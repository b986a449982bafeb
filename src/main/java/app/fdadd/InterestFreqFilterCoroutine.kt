/*
 * Offers only the monthly and quarterly compounding frequencies, matched by key without regard to
 * case, as list dialog 4. Nothing is posted when the mapping, the key, or both matches are
 * missing.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import com.raltanex.common.model.Choice
import kotlinx.coroutines.CoroutineScope

class InterestFreqFilterCoroutine(private val viewModel: AddDepositStepOneViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val commonChoices = viewModel.commonRepo.getCommonChoicesMapping()
        var fdCompoundingFrequencies = commonChoices?.get("fd_compounding_frequencies") as List<Choice>?
        fdCompoundingFrequencies = fdCompoundingFrequencies?.filterTo(ArrayList()) {
            it.key.equals("monthly",true) || it.key.equals("quarterly", true)
        }
        if (!fdCompoundingFrequencies.isNullOrEmpty()) {
            viewModel.uiStateLive.value = FdAddUiState.ListDialogState(4,fdCompoundingFrequencies.map { it.value }, true)
        }
    }
}
