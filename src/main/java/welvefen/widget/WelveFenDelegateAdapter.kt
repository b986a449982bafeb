/*
 * Connects the widget to a delegate-based RecyclerView adapter for items of class
 * TopCuratedWelveFenWidgetConfig. It creates holders that wrap TopCuratedWelveFenWidget with the
 * shared listener, binds configs to them, and supplies diff checks and a view-type id.
 */
package welvefen.widget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class WelveFenDelegateAdapter(
    lifecycle: Lifecycle?,
    private val viewListener: WidgetCallbacks?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TopCuratedWelveFenWidgetConfig::class.java
) {
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // These casts assume the delegate only receives TopCuratedWelveFenWidgetConfig items;
        // any other item throws ClassCastException.
        val widget = item as TopCuratedWelveFenWidgetConfig
        (holder as WidgetViewHolder<TopCuratedWelveFenWidget>).widget.bind(widget)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Uses the config's equals, so any difference between the two configs counts as changed
        // content.
        return oldItem as TopCuratedWelveFenWidgetConfig == newItem as TopCuratedWelveFenWidgetConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity depends only on id, so two configs with the same id are treated as one item
        // whose content may change.
        return (oldItem as TopCuratedWelveFenWidgetConfig).id == (newItem as TopCuratedWelveFenWidgetConfig).id
    }

    /**
     * Each holder gets a new widget built from the parent's context and this adapter's listener.
     */
    override fun createViewHolder(parent: ViewGroup) = WidgetViewHolder(
        TopCuratedWelveFenWidget(parent.context, viewListener)
    )

    /**
     * The view-type number is taken from the TOP_CURATED_STOCK_BASKET_WIDGET entry.
     */
    override fun getViewType(): Int = WidgetType.TOP_CURATED_STOCK_BASKET_WIDGET.typeInt

}
