/*
 * Connects InsightsWidgetConfig items to a list. createViewHolder wraps a new
 * InsightsWidgetViewFactory in a WidgetViewHolder, and both bind methods cast back through that
 * wrapper to push a config into the widget. The diff methods decide whether a row is the same item
 * and whether its contents changed, and they hand the whole new config on as the change payload.
 */
package app.insights.widget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class InsightsWidgetDelegate(
    private val lifecycleOwner: Lifecycle,
    val listener: WidgetCallbacks
) : ViewTypeDelegate<InsightsWidgetConfig, RecyclerView.ViewHolder>(
    InsightsWidgetConfig::class.java
) {

    /**
     * Each holder gets its own widget, built with the parent's context, the shared Lifecycle and
     * the shared callbacks.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            InsightsWidgetViewFactory(
                context = parent.context,
                lifecycle = lifecycleOwner,
                listener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.INSIGHTS_WIDGET.typeInt
    }

    override fun areItemsTheSame(oldItem: InsightsWidgetConfig, newItem: InsightsWidgetConfig): Boolean {
        // A row counts as the same item only when both the id and the title match. For example, id
        // 7 with its title changing from null to a value counts as a new item, while two null
        // titles still match.
        return oldItem.id == newItem.id && oldItem.widgetData?.title == newItem.widgetData?.title
    }

    /**
     * Assumes the holder came from createViewHolder. Any other holder type throws
     * ClassCastException at the cast.
     */
    override fun bindViewHolder(item: InsightsWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as InsightsWidgetViewFactory).bindData(item)
    }

    override fun getChangePayload(oldItem: InsightsWidgetConfig, newItem: InsightsWidgetConfig): Any {
        return newItem
    }

    override fun areContentsTheSame(oldItem: InsightsWidgetConfig, newItem: InsightsWidgetConfig): Boolean {
        return oldItem == newItem
    }

    /**
     * The payload is the new config from getChangePayload, passed to the widget along with the
     * item.
     */
    override fun bindWithPayload(item: InsightsWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as InsightsWidgetViewFactory).bindDataWithPayload(data = item, payload = payload)
    }
}
