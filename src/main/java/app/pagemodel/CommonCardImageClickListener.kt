/*
 * Debounced (500 ms) click handler that forwards the card's config CTA, when present, to the
 * card's listener.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener

class CommonCardImageClickListener(val card: CommonCardImageView) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        card.data?.data?.cta?.let { card.viewListener?.triggerCta(it) }
    }
}
