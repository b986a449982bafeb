/*
 * Debounced share-icon handler: it sends the Cta stored in the clicked view's tag to the widget
 * view's viewListener.triggerCta and ignores any other tag.
 */
package explore

import android.view.View
import com.raltanex.common.model.Cta
import app.common.view.DebouncedClickListener

class ShareClickListener(private val widgetView: ExploreInvestmentWidgetView) : DebouncedClickListener(100) {

    override fun onDebouncedClick(v: View) {
        val ctaData = v.tag
        if (ctaData is Cta) {
            widgetView.viewListener?.triggerCta(ctaData)
        }
    }

}
