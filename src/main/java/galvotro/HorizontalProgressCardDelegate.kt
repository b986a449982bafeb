/*
 * Adapts CardHorizontalProgressWidgetConfig items to a RecyclerView through the ViewTypeDelegate
 * contract. createViewHolder wraps a new HorizontalProgressCardView in a WidgetViewHolder, and
 * both bind methods cast the item and holder back before handing the config to that view. The diff
 * callbacks treat items with equal id as the same row and use full equality for contents. When the
 * contents differ, the new config becomes the change payload that bindViewHolderWithPayload
 * forwards to bindPayload.
 */
package galvotro

import app.actions.WidgetType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.creditcard.CardHorizontalProgressWidgetConfig
import app.share.delegate.ViewTypeDelegate
import creditcard.widgets.HorizontalProgressCardView

class HorizontalProgressCardDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CardHorizontalProgressWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            HorizontalProgressCardView(
                parent.context, listener
            )
        )
    }

    /**
     * The widget type's integer is the key that ties this view type to this delegate.
     */
    override fun getViewType() = WidgetType.CARD_HORIZONTAL_PROGRESS_WIDGET.typeInt

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // These casts throw ClassCastException if the item or holder belongs to another delegate,
        // because nothing else guards the types.
        val config = item as CardHorizontalProgressWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as HorizontalProgressCardView
        widget.bindData(config)
    }

    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as CardHorizontalProgressWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as HorizontalProgressCardView
        widget.bindPayload(config, payload)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as CardHorizontalProgressWidgetConfig
        val new = newItem as CardHorizontalProgressWidgetConfig
        return old.id == new.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as CardHorizontalProgressWidgetConfig
        val new = newItem as CardHorizontalProgressWidgetConfig
        return old == new
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        val old = oldItem as CardHorizontalProgressWidgetConfig
        val new = newItem as CardHorizontalProgressWidgetConfig
        // The payload is the whole new config, so bindPayload receives a full snapshot rather than
        // a field-level difference.
        return new
    }
}
