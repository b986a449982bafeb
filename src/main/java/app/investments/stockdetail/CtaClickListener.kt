/*
 * Debounced click handler that passes a product item's primary CTA to the holder's listener, and
 * does nothing if the CTA, its primary or the listener is null.
 */
package app.investments.stockdetail

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.investments.model.StockCategoryDetailResponse

class CtaClickListener(
    private val productItem: StockCategoryDetailResponse.ProductItemData,
    private val holder: EtfListingViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        productItem.cta?.primary?.let {
            holder.listener?.onCtaClick(it)
        }
    }
}
