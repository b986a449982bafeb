/*
 * Immutable snapshot of one-shot events for the stock detail page; the view model replaces it
 * whole in uiState rather than mutating it. Every default means nothing to do: false flags, empty
 * strings and nulls, so a bare StockDetailPageViewEvents() is the neutral state used to reset the
 * screen. An empty showError or navigate string means no error or navigation.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr2
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.ToastData

data class StockDetailPageViewEvents(
    val isLoading: Boolean = false,
    val showError: String = "",
    val showReturnBottomSheet: BottomSheetGainsXirr2? = null,
    val openWidgetsBottomSheet: Pair<String, String>? = null,
    val navigate: String = "",
    val showToast: ToastData? = null,
    val share: ShareAppContentData? = null,
    val exitScreen: Boolean = false,
    val selectTab: Int? = null,
    val finish: Boolean = false,
    val openWidgetBottomSheet: String? = null,
    val showDismissDialog: StockDetailPageViewModel.DismissibleStockDialog? = null,
    val autoScroll: Boolean? = null,
    val initCta: Cta? = null,
    val pollingBottomSheet: Cta? = null,
    val closePollingBottomSheet: Boolean? = null,
    val handleCtaResponse: Cta? = null,
    /** True when the tab page could not be loaded and its error view should show. */
    val showErrorView: Boolean = false
)
