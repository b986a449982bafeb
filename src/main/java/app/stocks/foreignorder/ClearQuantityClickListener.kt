package app.stocks.foreignorder

import android.view.View
import app.common.view.DebouncedClickListener
import app.databinding2.TradeLimitFormBinding
import stringutils.StringUtils

internal class ClearQuantityClickListener(
    private val binding: TradeLimitFormBinding,
    private val fragment: OrderForeignStocksFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        // Nothing opens while the field's text is null.
        if (binding.noteEt.text != null) {
            fragment.showProfitLossBottomSheet(
                bookProfitPrefilled = true,
                stopLossPrefilled = !StringUtils.isBlank(binding.noteEt.text.toString()),
                hasPrefill = false
            )
        }
    }
}
