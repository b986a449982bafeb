/*
 * Sends the item's primary CTA to the owner's viewListener on click, with clicks debounced by a
 * 500L window.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener
import app.creditcard.TitleSubtitleItemData

class PrimaryCtaClickListener2(
    private val owner: StockAddMoneyWidgetView,
    private val ctaData: TitleSubtitleItemData
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Read at click time, so a listener set after construction is used; without one the click
        // does nothing.
        val viewListener = owner.viewListener ?: return
        viewListener.triggerCta(ctaData.cta?.primary)
    }
}
