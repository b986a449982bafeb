/*
 * Binds a portfolio summary widget into a RecyclerView row: bind takes the parsed widget and fills
 * the summary, toggle and details views from whichever parts are present, attaching a click
 * listener to each. Toggle taps go through applyToggleResponse, which works out the next option
 * and hands it to the WidgetCallbacks, so the holder itself keeps no selection.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PortfolioSummaryBinding
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryHotStateResponse
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.dashboard.PortfolioSummaryResponse
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import lists.ListUtils

class PortfolioWidgetViewHolder(val context: Context, view: View, val callback: WidgetCallbacks?) :
    RecyclerView.ViewHolder(view) {
    val binding = PortfolioSummaryBinding.bind(view)

    private class PortfolioToggleHandler(
        holder: PortfolioWidgetViewHolder,
        summary: PortfolioSummaryResponse,
        data: PortfolioSummaryHotStateResponse
    ) : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

    // Selects the option after the current one, wrapping around to the first.
    fun applyToggleResponse(
        holder: PortfolioWidgetViewHolder,
        response: PortfolioToggleResponse
    ) {
        val toggleData = response.options
        if (toggleData != null) {
            val index = response.selectedPosition
            // mod keeps the result in range even for a negative position: with three options,
            // position 2 gives 0 and -3 gives 1; a null position or an empty list falls back to 0.
            val selected = if (index != null && toggleData.isNotEmpty()) (index + 1).mod(toggleData.size) else 0
            val clickedOption = ListUtils.getOrNull(selected, toggleData)
            holder.callback?.onPortfolioOptionSelected(clickedOption)
        }
    }

    fun bind(widget: PortfolioSummaryHotStateResponse) {
        widget.data?.let {
            it.summary?.let {
                // With a toggle present, the summary's title is blanked; this writes to the
                // response object itself, so the title stays blank if the same object is bound
                // again.
                if (widget.data.toggle != null) {
                    it.title1 = IndTextData()
                }
                binding.summary.bind(it)
                binding.summary.setOnClickListener(PortfolioToggleHandler(this, it, widget))
            }
        }

        widget.data?.toggle?.let { toggle ->
            binding.toggle.bind(toggle)
            binding.toggle.setOnClickListener { applyToggleResponse(this, toggle) }
        }

        widget.data?.summaryDetails?.let { details ->
            binding.details.bind(details)
            // A tap on the details sends their only CTA, button3's primary.
            binding.details.setOnClickListener { callback?.onCtaCancelled(details.button3?.primary) }
        }
    }
}
