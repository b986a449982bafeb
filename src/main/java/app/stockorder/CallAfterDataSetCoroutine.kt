/*
 * When the fragment's company code is null or blank, this paints its coordinator layout with the
 * given color string. The dark blue resource is the fallback.
 */
package app.stockorder

import android.content.Context
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class CallAfterDataSetCoroutine(private val fragment: StockDetailFragment, private val context: Context) {
    fun invokeSuspend() {
        if (fragment.companyCode.isNullOrBlank()) {
            // binding is asserted non-null, so this must run while the fragment's view binding
            // exists, or it throws.
            fragment.binding!!.coordinatorLayout.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_dark_blue),
                    "#283964"
                )
            )
        }
    }
}
