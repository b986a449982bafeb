/*
 * Shows GridCardListConfig items as GridCardListFactory widgets in a RecyclerView. Each new holder
 * wraps a factory built with the page's WidgetCallbacks. Full binds pass the config to bindConfig,
 * and partial binds pass the config plus the payload to bindPayload. Items count as the same when
 * their ids match and as unchanged when the configs are equal.
 */
package widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget.config.GridCardListConfig
import app.widgetviews.GridCardListFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Delegate to show the [GridCardListFactory] in a recycler view
 */

class GridCardListDelegate(
    viewListener: WidgetCallbacks,
) : ViewTypeDelegate<GridCardListConfig, RecyclerView.ViewHolder>(GridCardListConfig::class.java) {

    /**
     * The page's callbacks, which is all the factory needs.
     */
    private val viewListener: WidgetCallbacks = viewListener

    override fun getViewType(): Int = WidgetType.GRID_CARD_LIST_WIDGET.typeInt

    /**
     * The same viewListener instance goes to every factory this delegate creates.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        GridCardListFactory(parent.context, viewListener)
    )

    override fun areItemsTheSame(
        oldItem: GridCardListConfig,
        newItem: GridCardListConfig,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: GridCardListConfig,
        newItem: GridCardListConfig,
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: GridCardListConfig,
        newItem: GridCardListConfig,
    ): Any? {
        return newItem
    }

    /**
     * The casts hold only for holders made by createViewHolder above; a holder built for another
     * widget type would fail with ClassCastException.
     */
    override fun bindWithPayload(
        item: GridCardListConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as GridCardListFactory).bindPayload(item, payload)
    }

    override fun bind(item: GridCardListConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as GridCardListFactory).bindConfig(item)
    }

}
