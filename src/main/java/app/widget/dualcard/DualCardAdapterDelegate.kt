/*
 * Connects DualCardWidgetConfig items in a RecyclerView list to DualCardViewFactory widgets.
 * createViewHolder wraps a new factory, given the shared callbacks, in a WidgetViewHolder. bind
 * casts that holder back to reach the factory and hands it the config. Diffing treats items with
 * equal ids as the same item and uses config equality to decide whether contents changed.
 */
package app.widget.dualcard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.DualCardWidgetConfig
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.config.WidgetViewHolder

/**
 * Adapter delegate binding [DualCardWidgetConfig] items to [DualCardViewFactory] widgets.
 */
class DualCardAdapterDelegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DualCardWidgetConfig::class.java) {

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // These casts assume the item is a DualCardWidgetConfig and the holder came from
        // createViewHolder; any other pairing throws ClassCastException.
        val dualCardButtonConfig = item as DualCardWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as DualCardViewFactory).bindConfig(dualCardButtonConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as DualCardWidgetConfig == newItem as DualCardWidgetConfig

    /**
     * Identity rests only on the WidgetConfig id, so a changed config with the same id is treated
     * as a content change of the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as WidgetConfig).id == (newItem as WidgetConfig).id

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = DualCardViewFactory(context, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int {
        return WidgetType.DUAL_CARD_WIDGET.typeInt
    }
}
