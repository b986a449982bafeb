/*
 * Binds MiniAppDetailHeaderWidgetConfig items into a RecyclerView through a delegate keyed on that
 * config class and the STOCK_DETAIL_HEADER_WIDGET view type. Each view holder wraps a header
 * presenter around a new header view. Binding hands the config to that presenter.
 */
package app.investments.stockdetail

import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.miniapp.widgets.HeaderWidgetDelegate as MiniAppDetailHeaderWidgetPresenter
import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailHeaderWidgetView

/**
 * Delegate adapter for the mini app detail header widget.
 */
class MiniAppDetailHeaderWidgetAdapter :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailHeaderWidgetConfig::class.java) {

    /**
     * The casts assume the holder came from createViewHolder and the item is a header config; any
     * other type throws ClassCastException.
     */
    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        (viewHolder as WidgetViewHolder<*>).apply {
            (widget as MiniAppDetailHeaderWidgetPresenter).bindConfig(
                item as MiniAppDetailHeaderWidgetConfig
            )
        }
    }

    /**
     * Uses equals on the whole config, so any difference it detects counts as changed content.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        (oldItem as MiniAppDetailHeaderWidgetConfig) == (newItem as MiniAppDetailHeaderWidgetConfig)

    /**
     * Configs with equal ids are treated as the same row even when their other fields differ.
     */
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        (oldItem as MiniAppDetailHeaderWidgetConfig).id == (newItem as MiniAppDetailHeaderWidgetConfig).id

    /**
     * The presenter receives null as its second argument.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            MiniAppDetailHeaderWidgetPresenter(
                MiniAppDetailHeaderWidgetView(parent.context),
                null
            )
        )
    }

    override fun getViewType(): Int =
        WidgetType.STOCK_DETAIL_HEADER_WIDGET.typeInt
}
