/*
 * On a debounced click, hands the card's rightCta, possibly null, to the holder's view listener.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener

class CardCtaClickListener(private val holder: CommonCardWrapperView) : DebouncedClickListener(100L) {
    override fun onDebouncedClick(v: View) {
        holder.viewListener?.triggerCta(holder.data?.data?.rightCta)
    }
}
