/*
 * On click, captures the order content layout as a bitmap with 50 horizontal and 120 vertical
 * padding and the green colour resource, then hands the bitmap to a share handler built on the
 * activity. The binding must be set by then, since the !! throws otherwise.
 */
package tradedetail.handlers

import android.view.View
import androidx.core.content.ContextCompat
import `in`.raltanex.R
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils

class OrderFsHighlightClickListener(private val activity: TradeDetailActivity): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        activity.apply {
            ViewUtils.captureViewBitmap(
                view = binding!!.layoutOrderFsContentParent,
                context = this,
                horizontalPadding = 50,
                verticalPadding = 120,
                color = ContextCompat.getColor(this, R.color.indcolors_green)
            ) { bitmap ->
                ShareBitmapHandler(this).invoke(bitmap)
            }
        }
    }
}
