/*
 * Plugs SliderWidgetConfig items into a RecyclerView list under the slider widget view type.
 * createViewHolder wraps a new SliderWidgetItem, sharing the delegate's WidgetCallbacks, in a
 * WidgetViewHolder. Both bind methods cast the holder back to that item, so a holder built
 * elsewhere fails the cast. Diffing treats items with equal id as the same row and equal configs
 * as unchanged. A changed config is passed whole as the payload to bindPayload.
 */
package app.slider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SliderWidgetDelegate(
    val viewListener: WidgetCallbacks,
) : ViewTypeDelegate<SliderWidgetConfig, RecyclerView.ViewHolder>(SliderWidgetConfig::class.java) {

    override fun areItemsTheSame(oldItem: SliderWidgetConfig, newItem: SliderWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SliderWidgetConfig, newItem: SliderWidgetConfig): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: SliderWidgetConfig, newItem: SliderWidgetConfig): Any = newItem

    override fun bind(item: SliderWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as SliderWidgetItem).bindConfig(item)
    }

    override fun bindWithPayload(
        item: SliderWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as SliderWidgetItem).bindPayload(item, payload)
    }

    override fun getViewType(): Int = WidgetType.SLIDER_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = SliderWidgetItem(parent.context, viewListener)
        return WidgetViewHolder(widget)
    }
}
