/*
 * Carousel configs are bound to RecyclerView rows here. Entries count as the same item when their
 * ids match, and as unchanged when the configs are equal. On a change, the whole new config is
 * handed on as the payload. createViewHolder wraps a carousel holder, given the Lifecycle and
 * callbacks, in a WidgetViewHolder. bind and bindWithPayload cast back to that same pair, so the
 * two must stay in step.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.actions.WidgetType
import app.widgets.factory2.CarousalWidgetConfig
import app.widgets.factory2.CarousalWidgetHolder

class CarouselWidgetDelegate(
    private val lifecycleOwner: Lifecycle,
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<CarousalWidgetConfig, RecyclerView.ViewHolder>(CarousalWidgetConfig::class.java) {

    override fun areItemsTheSame(
        oldItem: CarousalWidgetConfig,
        newItem: CarousalWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CarousalWidgetConfig,
        newItem: CarousalWidgetConfig
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: CarousalWidgetConfig,
        newItem: CarousalWidgetConfig
    ): Any = newItem

    override fun getViewType(): Int = WidgetType.CAROUSAL_WIDGET.typeInt

    /**
     * Both casts hold only for holders made by createViewHolder; any other holder type throws
     * ClassCastException.
     */
    override fun bind(item: CarousalWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as CarousalWidgetHolder).bindWidget(item)
    }

    override fun bindWithPayload(
        item: CarousalWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as CarousalWidgetHolder).updateWidget(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        CarousalWidgetHolder(parent.context, lifecycleOwner, listener)
    )
}
