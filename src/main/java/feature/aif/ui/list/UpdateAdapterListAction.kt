/*
 * Rebuilds the list rows on the view model's scope from aifResult, one row per loaded AIF, and
 * falls back to a single Empty row.
 */
package feature.aif.ui.list

import aif.api.AifType
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import kotlinx.coroutines.launch

fun OtherAssetAnalysisViewModel.updateAdapterList() {
    viewModelScope.launch {
        val localAssetViews = mutableListOf<OtherAssetViews>()
        when (assetType) {
            AifType.AIF -> {
                (aifResult.value as? UiState.Success)?.data?.takeIf { it.isNotEmpty() }?.run {
                    localAssetViews.addAll(map { OtherAssetViews.Aif(it) })
                }
            }
            else -> {}
        }
        if (localAssetViews.isEmpty()) {
            localAssetViews.add(
                OtherAssetViews.Empty(
                    buttonText = when (assetType) {
                        AifType.AIF -> "Add existing AIF investments"
                        else -> ""
                    },
                    description = "Looks like we don’t have any of your investments data available with us"
                )
            )
        }
        // postValue hands the list to the main thread; if several lists are posted before
        // delivery, only the last is seen.
        mutableOtherAssetViews.postValue(localAssetViews)
    }
}
