/*
 * Click handler for one footer item, passing 500L as the debounce interval to
 * DebouncedClickListener.
 */
package garrovel

import android.view.View
import app.common.view.DebouncedClickListener

class FooterButtonClickListener(private val garroVelView: GarroVelWidgetView, private val item: FooterItem) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The safe call means nothing fires when the view has no listener.
        garroVelView.viewListener?.defaultTriggerCta(item.button1)
    }
}
