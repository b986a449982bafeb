/*
 * Gives the expiry-option chips radio-button behaviour. A debounced click clears the selected flag
 * and sets the unchecked radio icon on every chip in the fragment's flexbox. It then marks the
 * clicked view's ExpireOptionViewItem selected and gives that view the checked icon.
 */
package app.stocks.foreignorder

import android.content.Context
import android.view.View
import android.widget.TextView
import feature.stocks.ui.explore.detail.foreign.order.model.ExpireOptionViewItem
import app.common.format.setStartDrawable
import app.common.view.DebouncedClickListener

internal class ExpireOptionClickListener(
        private val fragment: OrderForeignStocksFragment,
        private val view: TextView,
        private val context: Context?
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) = fragment.run {
        // Each child is cast to TextView, so a child of any other type throws; tags that are not
        // ExpireOptionViewItem are skipped.
        for (i in 0 until binding!!.chipsFlexbox.childCount) {
            (binding!!.chipsFlexbox.getChildAt(i) as TextView).also { textView ->
                (textView.tag as? ExpireOptionViewItem)?.isSelected = false
                // With a null context the chip icons stay as they are, but the clicked-view update
                // below needs a non-null context.
                context?.run { textView.setStartDrawable(OrderForeignStocksFragment.getRadioDrawable(this, false)) }
            }
        }
        (this@ExpireOptionClickListener.view.tag as? ExpireOptionViewItem)?.isSelected = true
        this@ExpireOptionClickListener.view.setStartDrawable(
                OrderForeignStocksFragment.getRadioDrawable(this@ExpireOptionClickListener.context!!, true)
        )
    }
}
