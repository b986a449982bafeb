/*
 * Feeds a list of TitleSubtitleBackgroundWidgetData into the DetailCardView's adapter, wrapping
 * each item in a TitleSubtitleBackgroundWidgetConfig with fixed spacing.
 */
package app.payments.widgets

import androidx.recyclerview.widget.RecyclerView
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.creditcard.TitleSubtitleBackgroundWidgetData
import com.raltanex.common.indwidget.paymentsWidgets.view.DetailCardView
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

class DetailCardChildrenBinder(val view: DetailCardView) :
    (RecyclerView, List<TitleSubtitleBackgroundWidgetData>) -> Unit {
    override fun invoke(recyclerView: RecyclerView, list: List<TitleSubtitleBackgroundWidgetData>) {
        // The mapped list is submitted to view.adapter; if the adapter is null, the list is
        // dropped.
        view.adapter?.submitList(list.map { data ->
            TitleSubtitleBackgroundWidgetConfig(data).apply {
                // Every item gets the same WidgetConfigSpacingData(null, 0), replacing whatever
                // spacing the new config starts with.
                widgetSpacingData = WidgetConfigSpacingData(null, 0)
            }
        }, null)
    }
}
