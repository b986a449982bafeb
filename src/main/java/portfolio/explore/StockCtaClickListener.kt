/*
 * Forwards a tap on a stock card's tag icon to the holder's MastHeadListener, with the CTA
 * captured at bind time.
 */
package portfolio.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class StockCtaClickListener(
    val holder: MyStockViewHolder,
    val cta: Cta
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener?.onCtaClicked(cta)
    }

}
