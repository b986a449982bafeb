/*
 * Puts CardCtaEnableDisableWidgetConfig items into a RecyclerView list by hosting a
 * CardCtaEnableDisableWidget inside a generic WidgetViewHolder. createViewHolder builds the widget
 * around the shared listener. bind and bindWithPayload cast the holder back to that widget and
 * forward the config to it. The diff callbacks match items by id and compare their contents by
 * equality. The payload handed on is the whole new config.
 */
package galvotro

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.config.WidgetViewHolder
import app.creditcard.CardCtaEnableDisableWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.CardCtaEnableDisableWidget
import app.actions.WidgetType

class CardCtaDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<CardCtaEnableDisableWidgetConfig, RecyclerView.ViewHolder>(CardCtaEnableDisableWidgetConfig::class.java) {
    /**
     * The view type comes from the widget-type enum, so it must differ from the view types of the
     * other delegates in the same adapter.
     */
    override fun getViewType() = WidgetType.CARD_CTA_ENABLE_DISABLE_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = CardCtaEnableDisableWidget(
                context = parent.context,
                viewListener = listener
            )
        )
    }

    override fun bind(data: CardCtaEnableDisableWidgetConfig, holder: RecyclerView.ViewHolder) {
        // These casts assume the holder came from createViewHolder above; any other holder or
        // widget type throws ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget
        widget as CardCtaEnableDisableWidget
        widget.bindConfig(data)
    }

    override fun bindWithPayload(
        item: CardCtaEnableDisableWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val widget = (holder as WidgetViewHolder<*>).widget
        widget as CardCtaEnableDisableWidget
        widget.bindPayload(item, payload)
    }

    override fun getChangePayload(
        oldItem: CardCtaEnableDisableWidgetConfig,
        newItem: CardCtaEnableDisableWidgetConfig
    ): Any {
        // The payload is the complete new config rather than a diff of fields, so the widget gets
        // everything it needs to redraw from the payload alone.
        return newItem
    }

    override fun areContentsTheSame(
        oldItem: CardCtaEnableDisableWidgetConfig,
        newItem: CardCtaEnableDisableWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: CardCtaEnableDisableWidgetConfig,
        newItem: CardCtaEnableDisableWidgetConfig
    ): Boolean {
        // Identity is the id alone, so two configs with equal ids but different fields count as
        // one item whose content changed.
        return oldItem.id == newItem.id
    }
}
