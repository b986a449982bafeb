/*
 * Adapts CommonCardWrapperWidgetConfig items into list rows, where each row holds a
 * CommonCardWrapperWidget built with the shared lifecycle and callbacks. A full bind passes the
 * config to bindConfig. A partial bind passes the new config to bindPayload as the payload. Attach
 * and recycle events are passed on to the card's inner recycler, so its child views hear about
 * them too. Diffing compares only the configs' data.
 */
package app.pagemodel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The lifecycleOwner value is a Lifecycle, and it is handed unchanged to every widget this
 * delegate creates.
 */
class CommonCardWrapperDelegate2(private val lifecycleOwner: Lifecycle, private val viewListener: WidgetCallbacks) :
    ViewTypeDelegate<CommonCardWrapperWidgetConfig, RecyclerView.ViewHolder>(CommonCardWrapperWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.COMMON_WRAPPER_CARD_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new holder gets its own widget, built with the context of the parent list.
        return WidgetViewHolder(CommonCardWrapperWidget(parent.context, lifecycleOwner,  viewListener))
    }

    /**
     * These casts assume the holder came from createViewHolder, so any other holder type throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: CommonCardWrapperWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).bindConfig(item)
    }

    override fun bindWithPayload(
        item: CommonCardWrapperWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).bindPayload(item, payload)
    }

    /**
     * The payload is the whole new config rather than a diff, so bindPayload receives newItem
     * twice, as item and as payload.
     */
    override fun getChangePayload(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig,
    ): Any = newItem

    /**
     * Tells the inner recycler its views are detached before this row is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).widgetView as CommonCardWrapperView)
            .binding.recycler.notifyViewsDetached()
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        (((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).widgetView as CommonCardWrapperView)
            .binding.recycler.notifyViewsAttached()
    }

    /**
     * Both checks use the same data comparison, so two items can never be the same item with
     * different contents.
     */
    override fun areItemsTheSame(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig,
    ) =
        oldItem.data == newItem.data

    override fun areContentsTheSame(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig,
    ) =
        oldItem.data == newItem.data
}
