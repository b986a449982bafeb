/*
 * Turns MiniAppDetailExploreListWidgetConfig rows into RecyclerView items by wrapping an
 * ElraLorWidget in a WidgetViewHolder and binding configs to it. DiffUtil-style callbacks decide
 * identity by id and content by three widgetData fields. When contents differ, getChangePayload
 * builds a diff from the new config, and bindWithPayload passes that diff to the widget for a
 * partial update. bind does a full bind instead. Every method casts its items without a check, so
 * any other item type throws ClassCastException.
 */
package elralor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.ViewTypeDelegate
import app.elralor.ElraLorWidget
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * Row delegate for MiniAppDetailExploreListWidgetConfig items. Each holder wraps a
 * ElraLorWidget that shares the two callbacks passed in here.
 */
internal class MiniAppExploreListDelegate(exploreDependency: GraphWidgetListener?, widgetCallback: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailExploreListWidgetConfig::class.java) {
    private val exploreDependency: GraphWidgetListener? = exploreDependency
    private val widgetCallback: WidgetCallbacks? = widgetCallback

    /**
     * The list adapter uses this integer to tell this row kind apart from other view types.
     */
    override val typeInt: Int
        get() = WidgetType.STOCK_EXPLORE_LIST_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ElraLorWidget(
                parent.context,
                exploreDependency,
                widgetCallback
            )
        )
    }

    /**
     * Only data, currentPage and pageCount are compared, so a change confined to other config
     * fields causes no rebind. The safe calls make two configs whose widgetData is null compare as
     * equal.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as MiniAppDetailExploreListWidgetConfig
        newItem as MiniAppDetailExploreListWidgetConfig

        return oldItem.widgetData?.data == newItem.widgetData?.data &&
                oldItem.widgetData?.currentPage == newItem.widgetData?.currentPage &&
                oldItem.widgetData?.pageCount == newItem.widgetData?.pageCount

    }

    /**
     * Identity rests on id alone, so two rows with a duplicate id are treated as one item that
     * moved or changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as MiniAppDetailExploreListWidgetConfig
        val new = newItem as MiniAppDetailExploreListWidgetConfig
        return old.id == new.id
    }

    /**
     * Receives whatever getChangePayload returned for this pair and lets the widget apply just
     * that change.
     */
    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as MiniAppDetailExploreListWidgetConfig

        val vh = holder as WidgetViewHolder<*>

        val elraLorWidget = vh.widget as ElraLorWidget
        elraLorWidget.bindPayload(config, payload)
    }

    /**
     * The diff is computed by the new config against the old one, and this value is what reaches
     * bindWithPayload as payload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val oldConfig = oldItem as MiniAppDetailExploreListWidgetConfig
        val newConfig = newItem as MiniAppDetailExploreListWidgetConfig
        return newConfig.getWidgetConfigDiff(oldConfig)
    }

    /**
     * Full bind path, used when there is no payload to apply.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val wc = item as MiniAppDetailExploreListWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        val accountSummary = vh.widget as ElraLorWidget
        accountSummary.bindConfig(wc)
    }
}
