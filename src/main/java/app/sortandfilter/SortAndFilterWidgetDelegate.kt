/*
 * Adapter delegate that claims SortAndFilterWidgetConfig items, wraps a new SortAndFilterWidget in
 * each view holder and binds configs to it. Items count as the same when their ids match, and as
 * unchanged when they are equal by ==.
 */
package app.sortandfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SortAndFilterWidgetDelegate(
    val widgetListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SortAndFilterWidgetConfig::class.java) {
    /**
     * The widget accepts any WidgetConfig, but this delegate only passes it a
     * SortAndFilterWidgetConfig; any other item or holder type throws ClassCastException.
     */
    override fun bindViewHolder(o: Any, holder: RecyclerView.ViewHolder) {
        val config = o as SortAndFilterWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        (vh.widget as SortAndFilterWidget).bindConfig(config)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SortAndFilterWidgetConfig) == newItem as SortAndFilterWidgetConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as SortAndFilterWidgetConfig).id == (newItem as SortAndFilterWidgetConfig).id
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(SortAndFilterWidget(parent.context, widgetListener))
    }

    override fun getViewType(): Int {
        return WidgetType.SORT_N_FILTER_WIDGET.typeInt
    }
}
