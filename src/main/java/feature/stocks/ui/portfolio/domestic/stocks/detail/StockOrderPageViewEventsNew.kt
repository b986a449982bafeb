/*
 * Holds one snapshot of the stock order page's UI state and one-shot events: the loading flag,
 * error text, navigation target, EDIS message, dialogs and bottom sheets to open, and exit or
 * finish requests. Each default value means there is nothing to show or do.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.CtaBottomSheetData
import feature.stocks.models.response.StockPageEdisMessageNew

data class StockOrderPageViewEventsNew(
    val isLoading: Boolean = false,
    val showError: String = "",
    val navigate: String = "",
    val edisMessage: StockPageEdisMessageNew? = null,
    val exitScreen: Boolean = false,
    val finishAfterTransition: Boolean = false,
    val openOrderTypeBottomSheet: Boolean = false,
    val openStockOptionsBottomSheet: Boolean = false,
    val openWidgetListBottomSheet: String? = null,
    val openCtaBottomSheet: CtaBottomSheetData? = null,
    val swithFocusToLimit: Boolean? = null,
    val openHtmlFormScreen: String? = null,
    val finish: Boolean? = null,
    val showDismissDialog: StockDetailPageViewModel.DismissibleStockDialog? = null
)
