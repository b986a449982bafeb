/*
 * Connects FnoCollectionWidgetConfig items to a RecyclerView through ViewTypeDelegate.
 * createViewHolder builds a FnoCollectionWidgetDelegate and wraps it in a WidgetViewHolder.
 * bindViewHolder casts the holder back and passes the config to that widget. For diffing, configs
 * match as the same item by id and as the same content by equals. getViewType ties the delegate to
 * the FNO_COLLECTION_WIDGET type int.
 */
package app.fno.options

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import androidx.lifecycle.Lifecycle

class FnoCollectionAdapterDelegate(
    private val lifecycleOwner: Lifecycle,
    private val viewListener: WidgetCallbacks,
) : ViewTypeDelegate<FnoCollectionWidgetConfig, RecyclerView.ViewHolder>(FnoCollectionWidgetConfig::class.java) {

    override fun bindViewHolder(
        config: FnoCollectionWidgetConfig,
        holder: RecyclerView.ViewHolder,
    ) {
        // Both casts assume the holder was made by createViewHolder below; any other holder type
        // throws ClassCastException.
        val widgetHolder = holder as WidgetViewHolder<*>
        (widgetHolder.widget as FnoCollectionWidgetDelegate).bindConfig(config)
    }

    override fun areContentsTheSame(
        oldItem: FnoCollectionWidgetConfig,
        newItem: FnoCollectionWidgetConfig,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: FnoCollectionWidgetConfig,
        newItem: FnoCollectionWidgetConfig,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.getContext()
        val widget = FnoCollectionWidgetDelegate(context, lifecycleOwner, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int {
        return WidgetType.FNO_COLLECTION_WIDGET.typeInt
    }
}
