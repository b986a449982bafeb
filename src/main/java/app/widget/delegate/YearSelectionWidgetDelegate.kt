/*
 * Connects YearSelectionWidgetConfig items to YearSelectionWidgetHolder views in a RecyclerView
 * list. Each WidgetViewHolder created here wraps a new YearSelectionWidgetHolder, and bind and
 * bindWithPayload cast back to that holder to hand it the config. Item identity comes from the
 * title rather than from an id.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.YearSelectionWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.YearSelectionWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class YearSelectionWidgetDelegate(
    private val listener: WidgetCallbacks,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    YearSelectionWidgetConfig::class.java,
) {
    override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as YearSelectionWidgetHolder).bindWidget(data as YearSelectionWidgetConfig)
        }
    }

    override fun areContentsTheSame(oldData: Any, newData: Any): Boolean {
        // Content compares only widgetProperties, so differences outside it don't count as a
        // change.
        return (oldData as YearSelectionWidgetConfig).widgetProperties == (newData as YearSelectionWidgetConfig).widgetProperties
    }

    override fun areItemsTheSame(oldData: Any, newData: Any): Boolean {
        // Two configs with equal titles, or two with null widgetProperties, count as the same
        // item.
        return (oldData as YearSelectionWidgetConfig).widgetProperties?.title == (newData as YearSelectionWidgetConfig).widgetProperties?.title
    }

    override fun bindWithPayload(data: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = (data as YearSelectionWidgetConfig)
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as YearSelectionWidgetHolder).bindWidgetWithPayload(
                config, payload
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = YearSelectionWidgetHolder(parent.context, listener)
        )
    }

    override fun getViewType(): Int {
        return WidgetType.YEAR_SELECTION_WIDGET.typeInt
    }

    /**
     * Always returns the whole new config as a non-null payload, whatever changed.
     */
    override fun getChangePayload(oldData: Any, newData: Any): Any {
        return newData as YearSelectionWidgetConfig
    }
}
