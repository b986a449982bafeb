/*
 * Plugs bubble selection widget configs into a delegate-based list. Creation wraps a new
 * BubbleSelectionWidgetHolder in a WidgetViewHolder, built from the parent's context and the
 * shared callbacks. Binding unwraps that same holder and pushes the config into it, so the casts
 * in binding hold only for holders this delegate created.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.BubbleSelectionWidgetConfig
import app.widgets.factory2.BubbleSelectionWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class BubbleSelectionWidgetAdapter(val listener: WidgetCallbacks) : ViewTypeDelegate<BubbleSelectionWidgetConfig, RecyclerView.ViewHolder>(
    BubbleSelectionWidgetConfig::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = BubbleSelectionWidgetHolder(parent.context, listener),
        )
    }

    /**
     * Both casts assume the holder came from createViewHolder above; a holder of any other type
     * would throw ClassCastException.
     */
    override fun bindViewHolder(item: BubbleSelectionWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<BubbleSelectionWidgetConfig>).let { viewHolder ->
            ( viewHolder.widget as BubbleSelectionWidgetHolder ).bindData(item)
        }
    }

    override fun getViewType(): Int = WidgetType.BUBBLE_SELECTION_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: BubbleSelectionWidgetConfig, newItem: BubbleSelectionWidgetConfig): Boolean = oldItem.id == newItem.id

    /**
     * Always false, so an old and new config with the same id are always reported as changed and
     * rebound, even when they are equal.
     */
    override fun areContentsTheSame(oldItem: BubbleSelectionWidgetConfig, newItem: BubbleSelectionWidgetConfig): Boolean  = false
}
