/*
 * Handles debounced clicks (interval 500) on an AlphaNumericInputWidget by sending its prefix
 * button's primary CTA, when present, to viewListener.triggerCta.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

class PrimaryCtaClickListener3(private val view: AlphaNumericInputWidget) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        with(view) {
            config?.alphaNumericInputWidgetData?.prefixButton?.primary?.let { cta ->
                viewListener?.triggerCta(cta)
            }
        }
    }
}
