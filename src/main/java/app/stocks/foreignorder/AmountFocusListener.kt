/*
 * Tints separatorF with the primary colour while the watched field has focus. It sets the divider
 * colour back as soon as focus leaves.
 */
package app.stocks.foreignorder

import android.view.View
import `in`.raltanex.R
import app.databinding2.TradeLimitFormBinding

internal class AmountFocusListener(
    private val fragment: OrderForeignStocksFragment,
    private val binding: TradeLimitFormBinding
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.applyBackgroundTint(binding.separatorF, R.color.colorPrimary)
        } else {
            fragment.applyBackgroundTint(binding.separatorF, R.color.divider_color)
        }
    }
}
