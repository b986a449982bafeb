/*
 * Binds DashboardMastheadWidgetConfig items into RecyclerView rows. onCreateHolder wraps a new
 * DashboardMastheadViewHolder, which carries the callbacks, inside a WidgetViewHolder, and both
 * bind methods unwrap that holder to pass the config on. Rows count as the same item when their
 * ids match, and as unchanged when the configs are equal as data classes. The change payload is
 * the whole new config, which bindPayload then receives.
 */
package dashboard.masthead

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class DashboardMastheadAdapter(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    DashboardMastheadWidgetConfig::class.java
) {

    /**
     * Both casts throw ClassCastException if the item or the holder came from another delegate.
     */
    override fun onBind(item: Any, holder: RecyclerView.ViewHolder) {
        val widgetConfig = item as DashboardMastheadWidgetConfig
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as DashboardMastheadViewHolder).bindConfig(widgetConfig)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DashboardMastheadWidgetConfig) == (newItem as DashboardMastheadWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DashboardMastheadWidgetConfig).id ==
                (newItem as DashboardMastheadWidgetConfig).id
    }

    override fun onBindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as DashboardMastheadViewHolder)
            .bindPayload(item as DashboardMastheadWidgetConfig, payload)
    }

    override fun onCreateHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DashboardMastheadViewHolder(parent.context, viewListener = viewListener))
    }

    override fun getViewType(): Int = WidgetType.DASHBOARD_MASTHEAD.typeInt

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem as DashboardMastheadWidgetConfig
    }
}
