package app.stocks.foreignorder

import android.text.Editable
import app.common.view.SimpleTextWatcher

internal class QuantityTextWatcher(
    private val fragment: OrderForeignStocksFragment
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        val quantityText = s.toString()
        fragment.updateCustomPrefixVisibility()
        fragment.updateRangeTexts()

        // Unlike the rupee watcher, the limit CTA is always updated here, using the quantity text.
        fragment.updateLimitOrderCta(quantityText)
        fragment.updateOrderValueText()
        OrderForeignStocksFragment.updateOrderButtons(fragment)
    }
}
