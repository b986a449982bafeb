/*
 * Adapter delegate for the toggle-graph widget. createViewHolder wraps a ToggleGraphWidgetCreator,
 * built with the given lifecycle and listener, in a WidgetViewHolder. bind casts that holder back
 * to push in each ToggleGraphWidgetConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import strategies.ToggleGraphWidgetConfig
import app.widgets3.ToggleGraphWidgetCreator
import app.config.WidgetViewHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ToggleGraphDelegate(
    private val lifecycleOwner: Lifecycle,
    private val listener: WidgetCallbacks,
) :
    ViewTypeDelegate<ToggleGraphWidgetConfig, RecyclerView.ViewHolder>(ToggleGraphWidgetConfig::class.java) {

    /**
     * The first cast smart-casts viewHolder to WidgetViewHolder so the next line can read widget;
     * either cast throws if the holder is of another type.
     */
    override fun bind(model: ToggleGraphWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget as ToggleGraphWidgetCreator
        (viewHolder.widget as ToggleGraphWidgetCreator).bindConfig(model)
    }

    /**
     * Identity and content both use full equality, so any changed field counts as a different
     * item.
     */
    override fun areItemsTheSame(
        oldItem: ToggleGraphWidgetConfig,
        newItem: ToggleGraphWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ToggleGraphWidgetConfig,
        newItem: ToggleGraphWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getViewType(): Int = WidgetType.TOGGLE_GRAPH_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        ToggleGraphWidgetCreator(
            parent.context,
            lifecycle = lifecycleOwner,
            listener = listener
        )
    )
}
