/*
 * Immutable screen state for folio selection. Every field has a default, so updates use copy() and
 * change only what differs.
 */
package feature.mutualfunds.models.gardato

data class FolioSelectionViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val isRetry: Boolean = false,
    val basketId: Int? = null,
    val dismissBottomSheet: Boolean? = null,
    val folioResponse: FolioSelectionResponse? = null,
    val folioSelectionData: List<FolioSelectionItem>? = null,
    val isContinueBtnEnable: Boolean? = null
)
