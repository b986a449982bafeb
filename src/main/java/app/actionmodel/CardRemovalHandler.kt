/*
 * Removes a card from the item list that the widget view also submitted to its adapter, notifies
 * the adapter of that position, and reports the card's primary CTA for tracking. Once the
 * adapter's current list is empty and a config exists, it navigates with that config.
 */
package app.actionmodel

import crash.CrashReporter
import com.raltanex.common.model.CtaDetails

class CardRemovalHandler(
    private val widget: CardsListWidgetView,
    private val items: ArrayList<CardItem>,
    private val config: CardsListWidgetConfig?
) : CardRemovalCallback {

    override fun onCardRemoved(position: Int, cta: CtaDetails?) {
        try {
            items.removeAt(position)
            widget.adapter.notifyItemRemoved(position)
            widget.viewListener?.widgetTrackingCtaFun(cta?.primary)
            // Notify the listener once every card has been removed
            if (widget.adapter.currentList.isEmpty() && config != null) {
                widget.viewListener?.onNavigate(config)
            }
        } catch (e: Exception) {
            // Any failure is only recorded, including an out-of-range position from removeAt.
            CrashReporter.getInstance().recordException(IllegalArgumentException("Hero cards removal exception -- $e"))
        }
        // Runs after the try block as well, so widget parameters are updated even when the removal
        // failed.
        widget.viewListener?.updateWidgetParams(config, null)
    }
}
