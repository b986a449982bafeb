/*
 * Passes a click on the right-hand logo to the view's listener as the primary action of the data's
 * right CTA.
 */
package syvano

import android.view.View
import app.common.view.DebouncedClickListener

class RightCtaClickListener(
    val view: SyvaNoView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.triggerCta(
            cta = view.data?.rightCta?.primary
        )
    }
}
