package app.stocks.foreignorder

import android.view.View
import app.common.view.DebouncedClickListener
import app.databinding2.TradeLimitFormBinding
import stringutils.StringUtils

internal class ClearAmountClickListener(
    private val binding: TradeLimitFormBinding,
    private val fragment: OrderForeignStocksFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        if (binding.amountEt.text != null) {
            // Opens the profit/loss sheet. Quantity return always shows; expected return shows
            // only when amountEt has non-blank text.
            fragment.showProfitLossBottomSheet(
                bookProfitPrefilled = !StringUtils.isBlank(binding.amountEt.text.toString()),
                stopLossPrefilled = true, hasPrefill = false
            )
        }
    }
}
