package feature.aif.ui.list

/**
 * Closed set of screen states the list view model emits; Error carries the message from a failed
 * delete.
 */
sealed class OtherAssetUiState {
    data object Hide : OtherAssetUiState()
    data object SwipeLoading : OtherAssetUiState()
    data object Progress : OtherAssetUiState()
    data object UpdatePortfolio : OtherAssetUiState()
    data class Error(val errorMsg: String) : OtherAssetUiState()
}
