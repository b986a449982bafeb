/*
 * Connects nomination item configs to the list with support for partial rebinding. Holders are
 * built around NominationItemWidgetHolder with a callbacks object that may be null. A full bind
 * calls bindData, while a bind with a payload calls bindDataWithPayload. getChangePayload supplies
 * the new config itself as that payload, so the holder receives the new config both as item and as
 * payload.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.NominationItemWidgetConfig
import app.widgets.factory2.NominationItemWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * The listener may be null; it is passed unchanged to every holder created here.
 */
class NominationWidgetAdapter(private val listener: WidgetCallbacks?) : ViewTypeDelegate<NominationItemWidgetConfig, RecyclerView.ViewHolder>(
    NominationItemWidgetConfig::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = NominationItemWidgetHolder(parent.context, listener),
        )
    }

    override fun bindViewHolder(item: NominationItemWidgetConfig, holder: RecyclerView.ViewHolder) {
        val widget = (holder as WidgetViewHolder<NominationItemWidgetConfig>).widget as NominationItemWidgetHolder
        widget.bindData(item)
    }

    override fun bindWithPayload(
        item: NominationItemWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val widgetHolder = (holder as WidgetViewHolder<NominationItemWidgetConfig>).widget as NominationItemWidgetHolder
        widgetHolder.bindDataWithPayload(item, payload)
    }

    override fun getViewType(): Int = WidgetType.NOMINATION_ITEM_WIDGET.typeInt

    /**
     * Returns the whole new config rather than a field-level difference, leaving the holder to
     * decide what to redraw.
     */
    override fun getChangePayload(oldItem: NominationItemWidgetConfig, newItem: NominationItemWidgetConfig): Any {
        return newItem
    }

    /**
     * Rows match by id, and their contents differ whenever equals finds any differing field. For
     * example, the same id with one changed field is the same item with changed contents.
     */
    override fun areItemsTheSame(oldItem: NominationItemWidgetConfig, newItem: NominationItemWidgetConfig): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: NominationItemWidgetConfig, newItem: NominationItemWidgetConfig): Boolean = oldItem == newItem
}
