/*
 * Turns CreditCardDetailsTopCategoryWidgetConfig items into list rows. Each new holder wraps a
 * fresh CreditCardCategoriesWidget built with the shared callbacks, and binding passes the config
 * straight to that widget.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.creditcard.CreditCardDetailsTopCategoryWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.CreditCardCategoriesWidget

class CreditCardCategoriesDelegate(
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<CreditCardDetailsTopCategoryWidgetConfig, RecyclerView.ViewHolder>(CreditCardDetailsTopCategoryWidgetConfig::class.java) {

    /**
     * Two configs count as the same row when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(item1: CreditCardDetailsTopCategoryWidgetConfig, item2: CreditCardDetailsTopCategoryWidgetConfig): Boolean = item1.id == item2.id


    /**
     * Content equality is decided by the config's own equals.
     */
    override fun areContentsTheSame(item1: CreditCardDetailsTopCategoryWidgetConfig, item2: CreditCardDetailsTopCategoryWidgetConfig): Boolean = item1 == item2


    /**
     * The row type comes from the CREDIT_CARD_CATEGORIES_WIDGET entry, which keeps these rows
     * apart from the item rows in CreditCardCategoriesItemDelegate.
     */
    override fun getViewType(): Int = app.actions.WidgetType.CREDIT_CARD_CATEGORIES_WIDGET.typeInt


    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val widget = CreditCardCategoriesWidget(viewGroup.context, listener)
        return WidgetViewHolder(widget)
    }


    /**
     * The cast works only for holders from createViewHolder above; any holder that is not a
     * WidgetViewHolder throws ClassCastException.
     */
    override fun bindViewHolder(item: CreditCardDetailsTopCategoryWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<CreditCardCategoriesWidget>).widget.bind(item)
    }
}
