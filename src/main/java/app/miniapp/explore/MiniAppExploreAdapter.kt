/*
 * Adapts explore-list widget configs to a delegate-based RecyclerView list. The diff callbacks
 * match items by WidgetConfig id, compare whole configs for content, and ask the new config for a
 * diff against the old one as the change payload. Each view holder wraps an
 * ExploreListWidgetDelegate built with the shared listener, and both full and payload binds go to
 * that delegate.
 */
package app.miniapp.explore

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.miniapp.widgets.ExploreListWidgetDelegate
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import app.miniapp.widgets.GraphWidgetListener
import app.config.WidgetConfig
import app.config.WidgetViewHolder

class MiniAppExploreAdapter(private val listener: GraphWidgetListener) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailExploreListWidgetConfig::class.java) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items are cast without checks, so this delegate must only be given WidgetConfig items.
        // Matching on id alone lets a changed config with the same id be updated in place.
        return (oldItem as WidgetConfig).id == (newItem as WidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as MiniAppDetailExploreListWidgetConfig) == (newItem as MiniAppDetailExploreListWidgetConfig)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return (newItem as MiniAppDetailExploreListWidgetConfig).getWidgetConfigDiff(oldItem as MiniAppDetailExploreListWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(ExploreListWidgetDelegate(parent.context, listener))
    }

    override fun bind(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as ExploreListWidgetDelegate).bind(item as MiniAppDetailExploreListWidgetConfig)
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as ExploreListWidgetDelegate).bindWithPayload(
            item as MiniAppDetailExploreListWidgetConfig,
            payload
        )
    }

    override fun getViewType(): Int {
        // The view type ties this delegate to the stock explore list widget type.
        return WidgetType.STOCK_EXPLORE_LIST_WIDGET.typeInt
    }
}
