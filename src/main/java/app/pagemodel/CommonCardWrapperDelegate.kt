/*
 * Lets a list adapter show CommonCardWrapperWidgetConfig items as CommonCardWrapperWidget views.
 * createViewHolder builds a new widget for each holder, giving it the shared lifecycle and
 * callbacks. Full binds and payload binds both go to that widget. Diffing compares only the
 * config's data. Each method casts the holder to WidgetViewHolder and its widget to
 * CommonCardWrapperWidget, so it works only on holders made here. On attach and on recycle it
 * reaches the wrapper view's inner recycler and passes the attach or detach on to the nested
 * views.
 */
package app.pagemodel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.actions.WidgetType
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class CommonCardWrapperDelegate(
    private val lifecycleOwner: Lifecycle,
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<CommonCardWrapperWidgetConfig, ViewHolder>(CommonCardWrapperWidgetConfig::class.java) {

    override fun viewType(): Int = WidgetType.GenericWrapperWidget.typeInt

    override fun bind(item: CommonCardWrapperWidgetConfig, holder: ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).bindConfig(item)
    }

    override fun bindWithPayload(
        item: CommonCardWrapperWidgetConfig,
        holder: ViewHolder,
        payload: Any
    ) = ((holder as WidgetViewHolder<*>).widget as CommonCardWrapperWidget).bindPayload(item, payload)

    override fun createViewHolder(parent: ViewGroup): ViewHolder =
        WidgetViewHolder(CommonCardWrapperWidget(parent.context, lifecycleOwner, viewListener))

    override fun areItemsTheSame(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig
    ): Boolean {
        // Identity and content use the same data comparison, so an edited data object makes the
        // item count as a different item.
        return oldItem.data == newItem.data
    }

    override fun areContentsTheSame(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig
    ): Boolean =
        oldItem.data == newItem.data

    /**
     * The payload is the whole new config, and bindPayload receives it alongside the item.
     */
    override fun getChangePayload(
        oldItem: CommonCardWrapperWidgetConfig,
        newItem: CommonCardWrapperWidgetConfig
    ): Any =
        newItem


    /**
     * The inner recycler's children are told they are detached before this holder is reused for
     * other data.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        viewHolder.let {
            (((it as WidgetViewHolder<*>).widget as CommonCardWrapperWidget)
                .widgetView as CommonCardWrapperView)
                .binding.recycler
                .notifyViewsDetached()
        }
    }

    /**
     * This mirrors onViewRecycled, so nested views get an attach signal each time the wrapper
     * comes back on screen.
     */
    override fun onViewAttached(viewHolder: ViewHolder) {
        viewHolder.let {
            (((it as WidgetViewHolder<*>).widget as CommonCardWrapperWidget)
                .widgetView as CommonCardWrapperView)
                .binding.recycler
                .notifyViewsAttached()
        }
    }
}
