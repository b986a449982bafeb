package app.stocks.foreignorder

import android.text.Editable
import app.common.view.SimpleTextWatcher
import app.databinding2.TradeLimitFormBinding

internal class RupeeAmountTextWatcher(
    private val fragment: OrderForeignStocksFragment,
    private val binding: TradeLimitFormBinding
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        val quantityText = s.toString()
        fragment.updateBuyInDollarsPrefix()

        // With switch2 on, the limit CTA follows maxEt's text rather than the edited text;
        // otherwise the market CTA gets the edited text.
        val hasLimit = binding.switch2.isChecked
        when {
            hasLimit -> fragment.updateLimitOrderCta(binding.maxEt.text.toString())
            !hasLimit -> fragment.updateMarketOrderCta(quantityText)
        }
        fragment.updateOrderValueText()
        OrderForeignStocksFragment.updateOrderButtons(fragment)
    }
}
