/*
 * Plugs GarroVelItemWidgetConfig items into a RecyclerView. createViewHolder wraps a new
 * GarroVelItemWidgetFactory in a WidgetViewHolder, and bindViewHolder takes that factory back out
 * of the holder and passes it the config. The diff callbacks treat items with the same id as the
 * same row, and rebind them when the configs are not equal.
 */
package garrovel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GarroVelAdapterDelegate(
    private val lifecycle: Lifecycle?,
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<GarroVelItemWidgetConfig, RecyclerView.ViewHolder>(GarroVelItemWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return WidgetViewHolder(
            widget = GarroVelItemWidgetFactory(
                context = context,
                lifecycle = lifecycle,
                viewListener = viewListener
            )
        )
    }

    override fun bindViewHolder(
        item: GarroVelItemWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) = with(item) {
        // This double cast assumes the holder came from createViewHolder above; any other holder
        // type throws ClassCastException.
        val factory = (holder as WidgetViewHolder<*>).widget as GarroVelItemWidgetFactory
        factory.bind(this)
    }

    override fun getViewType(): Int {
        return WidgetType.SEARCH_FUND_ITEM_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: GarroVelItemWidgetConfig,
        newItem: GarroVelItemWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    /**
     * Uses the config's equals, so the same id with any changed field still counts as a content
     * change.
     */
    override fun areContentsTheSame(
        oldItem: GarroVelItemWidgetConfig,
        newItem: GarroVelItemWidgetConfig
    ): Boolean = oldItem == newItem
}
