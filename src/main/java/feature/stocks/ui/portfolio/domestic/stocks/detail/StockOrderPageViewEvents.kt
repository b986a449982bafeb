/*
 * Immutable set of one-shot events for the stock order page, where each flag or payload asks the
 * screen for one action, such as navigating, showing edisMessage or opening a bottom sheet.
 * Because every default means no event, a fresh instance clears all pending actions.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.CtaBottomSheetData
import feature.stocks.models.response.StockPageEdisMessage

data class StockOrderPageViewEvents(
    val isLoading: Boolean = false,
    val showError: String = "",
    val navigate: String = "",
    val edisMessage: StockPageEdisMessage? = null,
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
