/*
 * Maps each TopCategoriesItemWidgetConfig to its own row type and builds one
 * TopCategoriesItemWidget per holder. Binding passes the whole config to that widget, and no
 * change payload is defined here.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.creditcard.TopCategoriesItemWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.TopCategoriesItemWidget

/**
 * Shows TopCategoriesItemWidgetConfig through a TopCategoriesItemWidget. Each holder gets
 * its own widget with the shared listener.
 */
class CreditCardCategoriesItemDelegate(
    private val listener: WidgetCallbacks
): ViewTypeDelegate<TopCategoriesItemWidgetConfig, RecyclerView.ViewHolder>(TopCategoriesItemWidgetConfig::class.java)  {

    /**
     * Row identity is the id alone, so an item whose other fields change is still treated as the
     * same row.
     */
    override fun areItemsTheSame(item1: TopCategoriesItemWidgetConfig, item2: TopCategoriesItemWidgetConfig): Boolean = item1.id == item2.id


    /**
     * Any difference seen by the config's equals counts as changed content.
     */
    override fun areContentsTheSame(item1: TopCategoriesItemWidgetConfig, item2: TopCategoriesItemWidgetConfig): Boolean = item1 == item2


    /**
     * CREDIT_CARD_CATEGORIES_WIDGET_ITEM is separate from the CREDIT_CARD_CATEGORIES_WIDGET type
     * used by CreditCardCategoriesDelegate.
     */
    override fun getViewType(): Int = app.actions.WidgetType.CREDIT_CARD_CATEGORIES_WIDGET_ITEM.typeInt


    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val widget = TopCategoriesItemWidget(viewGroup.context, listener)
        return WidgetViewHolder(widget)
    }


    /**
     * Assumes the holder came from createViewHolder; a holder of another class fails the cast with
     * ClassCastException.
     */
    override fun bindViewHolder(item: TopCategoriesItemWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<TopCategoriesItemWidget>).widget.bind(item)
    }
}
