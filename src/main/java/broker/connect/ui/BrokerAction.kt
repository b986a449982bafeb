/*
 * Defines the actions the broker screens can raise, and most of them carry the Cta that triggered
 * them. The Factory's from turns a Cta's type string into one of these actions. It passes source
 * only to ExitScreen and finish only to Navigate. Retry, Refresh, Reset, OrderSwitchToggleNew,
 * InfoIconSelection and ChangeSelectedOption are never produced by from, so they must be
 * constructed directly.
 */
package broker.connect.ui

import com.raltanex.common.model.Cta
import feature.stocks.models.response.StockOrdersItem

sealed class BrokerAction {
    object Retry :
        BrokerAction()

    object Refresh:
        BrokerAction()

    object Reset :
        BrokerAction()

    data class ApiCall(val cta: Cta) : BrokerAction()

    /**
     * finish defaults to false, and from forwards its own finish argument here unchanged.
     */
    data class Navigate(val cta: Cta,val finish:Boolean=false) :
        BrokerAction()

    data class OpenCtaBottomSheet(val cta: Cta) :
        BrokerAction()

    data class OpenWidgetListBottomSheet(val cta: Cta) :
        BrokerAction()

    data class OpenHtml(val cta: Cta) :
        BrokerAction()

    data class ClearStopLoss(val cta: Cta) : BrokerAction()
    data class SellAllStocks(val cta: Cta) : BrokerAction()

    data class IncrementQuantityFieldByValue(val cta: Cta) : BrokerAction()

    data class DecrementQuantityFieldByValue(val cta: Cta) : BrokerAction()

    data class ProductTypeSelected(val cta: Cta) : BrokerAction()

    data class OrderSwitchToggleNew(val type: StockOrdersItem?) : BrokerAction()

    /**
     * When built by from this carries the default empty message and error, so an empty message
     * means the Cta type was not recognised.
     */
    data class OtherAction(
        val message: String = "",
        val error: String = ""
    ) : BrokerAction()

    data class ExitScreen(val cta: Cta,val source:String): BrokerAction()

    data class InfoIconSelection(val key: String,val visibility:Boolean):BrokerAction()

    data class ChangeSelectedOption(
        val key:String = "",
        val value:String = ""
    ):BrokerAction()

    companion object Factory {
        // Maps the CTA type to its action; unknown types become OtherAction.
        fun from(cta: Cta, source : String="", finish: Boolean=false): BrokerAction {
            // Matching is exact and case-sensitive, so a type such as "Nav" or "API" falls through
            // to OtherAction.
            return when (cta.type) {
                "api" -> ApiCall(cta)
                "bottomsheet" -> OpenCtaBottomSheet(cta)
                "widget_bottomsheet" -> OpenWidgetListBottomSheet(cta)
                "nav" -> Navigate(cta,finish)
                "sell_all" -> SellAllStocks(cta)
                "incrementFieldByValue" -> IncrementQuantityFieldByValue(cta)
                "decrementFieldByValue" -> DecrementQuantityFieldByValue(cta)
                "exit" -> ExitScreen(cta,source)
                "productTypeSelected" -> ProductTypeSelected(cta)
                "removeStopLoss" -> ClearStopLoss(cta)
                "html" -> OpenHtml(cta)
                else -> OtherAction()
            }
        }
    }
}
