/*
 * Callback that reacts to a toggle string for a portfolio widget. The Image value reports the
 * response's button1 CTA to the holder's callback, and the Title value applies the widget's toggle
 * data to the holder.
 */
package app.widget.podsummary

import app.home.views.DisplayType
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryHotStateResponse
import com.raltanex.common.model.dashboard.PortfolioSummaryResponse

class PortfolioToggleHandler(
    private val holder: PortfolioWidgetViewHolder,
    private val response: PortfolioSummaryResponse,
    private val widget: PortfolioSummaryHotStateResponse,
) : (String) -> Unit {
    override fun invoke(toggle: String) {
        if (toggle == DisplayType.Image.value) {
            holder.callback?.onCtaSuccess(response.button1?.primary)
        } else if (toggle == DisplayType.Title.value) {
            // The !! throws if the widget has no data, a null toggle is skipped, and any other
            // string does nothing.
            val toggleResponse = widget.data!!.toggle
            if (toggleResponse != null) {
                holder.applyToggleResponse(holder, toggleResponse)
            }
        }
    }
}
