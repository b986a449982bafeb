/*
 * Passes a click on the footer to the view's listener as the card's primary CTA, which is the same
 * action a card click sends.
 */
package syvano

import android.view.View
import app.common.view.DebouncedClickListener

class FooterClickListener(
    val view: SyvaNoView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.triggerCta(
            cta = view.data?.cta?.primary
        )
    }
}
