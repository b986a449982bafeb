/*
 * Deletes an AIF asset through the repository on the view model's scope and turns the result into
 * UI states: success refreshes the portfolio and hides the loaders, an error shows its message,
 * and other results change nothing.
 */
package feature.aif.ui.list

import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch

fun OtherAssetAnalysisViewModel.onDeleteClicked(asset: OtherAssetViews) {
    viewModelScope.launch {
        when(asset){
            is OtherAssetViews.Aif -> {
                // assets without an id are sent as -1
                val actionResult = aifRepo.deleteAif(asset.data.id ?: -1)
                when {
                    actionResult is Result.Success
                            || actionResult == Result.SuccessWithNoContent -> {
                        // Both values are set in turn, so an active observer gets UpdatePortfolio
                        // before Hide.
                        mutableUiState.value = OtherAssetUiState.UpdatePortfolio
                        mutableUiState.value = OtherAssetUiState.Hide
                    }
                    actionResult is Result.Error ->
                        mutableUiState.value = OtherAssetUiState.Error(actionResult.error.message)

                    else -> {}
                }
            }
            else -> OtherAssetUiState.Hide
        }
    }
}
