/*
 * Common image configs are bound to RecyclerView rows here. Two configs name the same row when
 * their ids match, and are unchanged when equal by ==, so a repeated equal config causes no
 * rebind; on a change the new config itself is the payload. createViewHolder wraps a
 * CommonImageWidgetHolder, given the Lifecycle and callbacks, in a WidgetViewHolder, and the bind
 * methods rely on that exact pairing through their casts.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.widget2.CommonImageWidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType
import app.widgets.factory2.CommonImageWidgetHolder

class CommonImageWidgetDelegate(
    private val lifecycleOwner: Lifecycle,
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<CommonImageWidgetConfig, RecyclerView.ViewHolder>(CommonImageWidgetConfig::class.java) {

    override fun areItemsTheSame(
        oldItem: CommonImageWidgetConfig,
        newItem: CommonImageWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CommonImageWidgetConfig,
        newItem: CommonImageWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: CommonImageWidgetConfig,
        newItem: CommonImageWidgetConfig
    ): Any {
        return newItem
    }

    override fun getViewType(): Int {
        return WidgetType.COMMON_IMAGE_WIDGET.typeInt
    }

    override fun bind(
        item: CommonImageWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as CommonImageWidgetHolder).bindWidget(item)
    }

    /**
     * Called with the new config as payload, so updateWidget can work from either argument; a
     * holder not built here fails the cast.
     */
    override fun bindWithPayload(
        item: CommonImageWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as CommonImageWidgetHolder).updateWidget(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        CommonImageWidgetHolder(parent.context, lifecycleOwner, listener)
    )
}
