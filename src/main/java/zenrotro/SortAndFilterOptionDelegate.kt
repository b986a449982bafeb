/*
 * Adds the sort-and-filter option widget to a delegate-based list. Each new holder wraps a new
 * SortAndFilterOptionWidgetCreator that shares this delegate's WidgetCallbacks. Binding hands the
 * whole config to that widget.
 */
package zenrotro

import android.view.ViewGroup
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model.SortAndFilterOptionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class SortAndFilterOptionDelegate(val viewListener: WidgetCallbacks) :
    ViewTypeDelegate<SortAndFilterOptionWidgetConfig, WidgetViewHolder<SortAndFilterOptionWidgetCreator>>
        (SortAndFilterOptionWidgetConfig::class.java) {

    override fun bindViewHolder(
        item: SortAndFilterOptionWidgetConfig,
        holder: WidgetViewHolder<SortAndFilterOptionWidgetCreator>
    ) {
        holder.widget.bindConfig(item)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<SortAndFilterOptionWidgetCreator> {
        return WidgetViewHolder(SortAndFilterOptionWidgetCreator(parent.context, viewListener))
    }

    override fun getViewType(): Int = WidgetType.SORT_N_FILTER_OPTION_WIDGET.typeInt

    /**
     * Configs with the same id count as the same item; contents are compared with equals, so a
     * config whose id matches but whose other fields changed is rebound in place.
     */
    override fun areItemsTheSame(
        oldItem: SortAndFilterOptionWidgetConfig,
        newItem: SortAndFilterOptionWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: SortAndFilterOptionWidgetConfig,
        newItem: SortAndFilterOptionWidgetConfig
    ): Boolean = oldItem == newItem

}
