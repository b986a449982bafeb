/*
 * Passes a click on the whole card to the view's listener as its primary CTA, which is the same
 * action the footer sends.
 */
package syvano

import android.view.View
import app.common.view.DebouncedClickListener

class CardClickListener(
    val view: SyvaNoView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.triggerCta(
            cta = view.data?.cta?.primary
        )
    }

}
