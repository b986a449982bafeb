/*
 * After a 500 ms debounced click, passes the button's primary CTA to its listener, and does
 * nothing if either is null.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener

class GenericButtonCtaClickListener(
    private val button: GenericButtonCtaView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val ctaData = button.data?.data?.cta?.primary ?: return
        button.viewListener?.triggerCta(ctaData)
    }
}
