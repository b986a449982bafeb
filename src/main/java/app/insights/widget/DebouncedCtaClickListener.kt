/*
 * Forwards a click's secondary CTA to the widget's view listener, using the item kept in the
 * binding root's tag.
 */
package app.insights.widget

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.InsightsWidgetBinding
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksItemData

class DebouncedCtaClickListener(
    private val binding: InsightsWidgetBinding,
    private val insightsView: InsightsWidgetView
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(view: View) {
        (binding.root.tag as? TrendingStocksItemData)?.let { item ->
            insightsView.viewListener?.triggerCta(item.secondaryCta)
        }
    }
}
