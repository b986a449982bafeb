/*
 * Connects FnoWidgetConfig items to a delegating RecyclerView adapter. Each holder wraps a
 * FnoWidgetDelegate built with the shared listener and lifecycle, and binding passes the item to
 * that delegate. Items count as the same when their ids match, and as unchanged when they are
 * fully equal.
 */
package app.fno.options

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.graph.CtaActionListener
import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup

class FnoWidgetAdapterDelegate(
    private val viewListener: CtaActionListener?,
    private val lifecycle: Lifecycle?,
) :
    ViewTypeDelegate<FnoWidgetConfig, RecyclerView.ViewHolder>(FnoWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(FnoWidgetDelegate(parent.context, viewListener, lifecycle))
    }

    /**
     * The casts hold only for holders created by createViewHolder above; any other holder type
     * throws ClassCastException.
     */
    override fun bindViewHolder(item: FnoWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as FnoWidgetDelegate).bind(item)
    }

    override fun getViewType(): Int {
        return WidgetType.F_N_O_WIDGET.typeInt
    }

    /**
     * Matching by id lets an item with changed content be updated in place rather than removed and
     * re-added.
     */
    override fun areItemsTheSame(oldItem: FnoWidgetConfig, newItem: FnoWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FnoWidgetConfig, newItem: FnoWidgetConfig): Boolean {
        return oldItem == newItem
    }
}
