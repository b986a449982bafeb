/*
 * Function object that writes the order value, formatted as currency, into a ticker view, usable
 * wherever an (IndTickerView) -> Unit is expected.
 */
package app.stockorder

import com.raltanex.common.customview.IndTickerView
import app.common.format.formatCurrency

class TickerTextSetter(val model: StockOrderPageUiData): Function1<IndTickerView, Unit> {
    override fun invoke(textView: IndTickerView) {
        textView.setText(model.orderValue.formatCurrency())
    }
}
