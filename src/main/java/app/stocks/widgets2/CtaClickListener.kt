/*
 * Debounced click that passes the masthead's primary CTA to its listener; a null CTA or listener
 * makes the click do nothing.
 */
package app.stocks.widgets2

import android.view.View
import app.common.view.DebouncedClickListener

class CtaClickListener(val widget: MastHeadNoDematCardView) : DebouncedClickListener(500){
    override fun onDebouncedClick(v: View) {
        widget.data?.data?.cta?.primary?.let { cta ->
            widget.viewListener?.triggerCta(cta)
        }
    }
}
