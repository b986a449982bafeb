package app.stocks.foreignorder

import android.view.View
import `in`.raltanex.R
import app.callbacks2.SwitchRunnable
import app.databinding2.TradeLimitFormBinding

internal class CustomAmountFocusListener(
    private val fragment: OrderForeignStocksFragment,
    private val binding: TradeLimitFormBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.applyBackgroundTint(binding.separatorE, R.color.colorPrimary)
            // On focus a SwitchRunnable is posted to run after 400 ms. Losing focus only resets
            // the tint and does not remove a pending run.
            val swipeRunnable = SwitchRunnable(binding, 15)
            binding.scrollView.postDelayed(swipeRunnable, 400L)
        } else {
            fragment.applyBackgroundTint(binding.separatorE, R.color.divider_color)
        }
    }
}
