/*
 * Shows MonthlySpendsCollapsableWidgetConfig items in the list through a MonthlySpendsWidget held
 * by a WidgetViewHolder. A full bind hands the config to bindConfig. When DiffUtil reports a
 * change, getChangePayload returns the new config and bindViewHolderWithPayload passes it to
 * bindPayload together with the current item. Rows keep their identity by id and are compared by
 * equality.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.MonthlySpendsCollapsableWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.MonthlySpendsWidget

/**
 * Each holder wraps a new MonthlySpendsWidget; listener may be null and is passed
 * through as is.
 */
class MonthlySpendsCollapsableDelegate(
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MonthlySpendsCollapsableWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(MonthlySpendsWidget(parent.context, listener))
    }

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        item as MonthlySpendsCollapsableWidgetConfig
        // Both casts assume this holder came from createViewHolder of this delegate, and a holder
        // of any other type throws ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget as MonthlySpendsWidget
        widget.bindConfig(item)
    }

    override fun bindViewHolderWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        item as MonthlySpendsCollapsableWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as MonthlySpendsWidget
        // The payload is the new config from getChangePayload, and the widget itself decides what
        // to redraw from it.
        widget.bindPayload(item, payload)
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any {
        oldItem as MonthlySpendsCollapsableWidgetConfig
        newItem as MonthlySpendsCollapsableWidgetConfig
        return newItem
    }

    override fun getViewType(): Int {
        // No layout is inflated here, so the view type comes from the WidgetType constant.
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.typeInt
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as MonthlySpendsCollapsableWidgetConfig
        newItem as MonthlySpendsCollapsableWidgetConfig
        // Any unequal config with the same id leads to a payload bind instead of a fresh holder.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as MonthlySpendsCollapsableWidgetConfig
        newItem as MonthlySpendsCollapsableWidgetConfig
        // Only ids are compared, so a config whose id changes counts as a removed row and an
        // inserted row.
        return oldItem.id == newItem.id
    }
}
