/*
 * Debounced click handler (window 500L) that forwards the Cta tagged on binding.title3 to the
 * view's callbacks.
 */
package cyririo

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class ThirdButtonClickListener(private val widget: CyriRioView) : DebouncedClickListener(500L){
    override fun onDebouncedClick(v: View) {
        // A missing or non-Cta tag becomes null, and the call is still made with that null.
        val cta= (widget.binding.title3.tag as? Cta)
        widget.viewListener?.defaultTriggerCta(cta = cta)
    }
}
