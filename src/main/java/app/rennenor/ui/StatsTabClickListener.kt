/*
 * Switches the holding stats card to one tab on a click debounced with 500L. It checks the tab's
 * radio button, rebuilds the chart and list from that tab's data, and writes the tab's subtitle
 * into the title view.
 */
package app.rennenor.ui

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import app.ui.bindText
import app.ui.binding.BarGraphSectionBinding
import feature.stocks.ui.usminiapp.model.StatsList

class StatsTabClickListener(private val rb: RadioButton,
                            private val holder: HoldingStatsViewHolder2,
                            private val statsItem: StatsList,
                            private val binding: BarGraphSectionBinding): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        rb.isChecked = true
        holder.bindDataList(statsItem.dataList, binding.seeAll)
        bindText(statsItem.subtitle, statsItem.subtitleText, binding.titleText)
    }
}
