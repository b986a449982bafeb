/*
 * On a debounced click, hands data.cta?.primary, possibly null, to the widget's listener, if one
 * is set.
 */
package dashboard.masthead

import android.view.View
import app.common.view.DebouncedClickListener

class CtaClickListener(private val view: DashboardMastheadWidget, private val data: MastheadChange) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.defaultTriggerCta(
            data.cta?.primary
        )
    }
}
