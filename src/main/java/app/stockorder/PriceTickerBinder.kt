/*
 * Shows the order value from the UI data, formatted as currency by AppUtils2, in an IndTickerView.
 */
package app.stockorder

import app.ui.AppUtils2
import com.raltanex.common.customview.IndTickerView

class PriceTickerBinder(
    private val uiData: StockOrderPageUiData
) : (Any) -> Unit {
    override fun invoke(view: Any) {
        view as IndTickerView
        view.setText(AppUtils2.formatCurrency(uiData.orderValue))
    }
}
