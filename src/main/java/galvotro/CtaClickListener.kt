/*
 * Handles row clicks with a 500 ms debounce and forwards the item's primary CTA to the holder's
 * listener. Nothing happens when the listener is null.
 */
package galvotro

import android.view.View
import app.common.view.DebouncedClickListener
import app.creditcard.TitleSubtitleItemData

class CtaClickListener(
    private val holder: TitleSubtitleViewHolder,
    private val item: TitleSubtitleItemData
    ) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
         holder.listener?.defaultTriggerCta(item.cta?.primary)
    }

}
