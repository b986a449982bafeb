/*
 * Connects LiveTickTitleWidgetConfig items to a list through a LiveTickTextWidgetHolder wrapped in
 * a WidgetViewHolder. The widget gets the shared Lifecycle and callbacks, and rows are matched by
 * id and compared with full equality.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.LiveTickTextWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.LiveTickTitleWidgetConfig
import app.config.WidgetViewHolder

internal class LiveTickTextDelegate(
    private val lifecycleOwner: Lifecycle,
    val listener: WidgetCallbacks
) : ViewTypeDelegate<LiveTickTitleWidgetConfig, RecyclerView.ViewHolder>(LiveTickTitleWidgetConfig::class.java) {

    /**
     * Each call builds a fresh widget from the parent's context, so no widget is shared between
     * rows.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            LiveTickTextWidgetHolder(
                context = parent.context,
                lifecycle = lifecycleOwner,
                viewListener = listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.LIVE_TICK_TEXT_WIDGET.typeInt
    }

    override fun areItemsTheSame(
        oldItem: LiveTickTitleWidgetConfig,
        newItem: LiveTickTitleWidgetConfig
    ): Boolean {
        // Only the id decides identity, so a config whose other fields change still counts as the
        // same row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: LiveTickTitleWidgetConfig,
        newItem: LiveTickTitleWidgetConfig
    ): Boolean {
        // Depends on the config's equals, and any field it compares marks the row as changed.
        return oldItem == newItem
    }

    /**
     * The holder must be the WidgetViewHolder built above, or the cast throws ClassCastException.
     */
    override fun bindViewHolder(item: LiveTickTitleWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as LiveTickTextWidgetHolder).bindData(item)
    }
}
