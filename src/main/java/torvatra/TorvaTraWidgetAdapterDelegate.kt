/*
 * Connects TorvaTraWidgetConfig items to a RecyclerView. Each holder wraps a new
 * TorvaTraWidgetFactory that gets the shared listener, and binding casts the holder's widget back
 * to that factory. The diff treats items with equal id as the same item and equal configs as
 * unchanged. A change payload is the new config itself, passed on to bindPayload.
 */
package torvatra

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TorvaTraWidgetAdapterDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<TorvaTraWidgetConfig, RecyclerView.ViewHolder>(TorvaTraWidgetConfig::class.java) {

    /**
     * The cast holds for holders made by createViewHolder.
     */
    override fun bind(item: TorvaTraWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TorvaTraWidgetFactory).bindConfig(item)
    }

    override fun areContentsTheSame(oldItem: TorvaTraWidgetConfig, newItem: TorvaTraWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: TorvaTraWidgetConfig, newItem: TorvaTraWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun bindWithPayload(item: TorvaTraWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as TorvaTraWidgetFactory).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            TorvaTraWidgetFactory(
                context = parent.context,
                viewListener = viewListener
            )
        )
    }

    override fun getViewType(): Int {
        // Must equal the config's typeInt so items reach this delegate.
        return WidgetType.HORIZONTAL_CTA_LIST_WIDGET.typeInt
    }

    override fun getChangePayload(oldItem: TorvaTraWidgetConfig, newItem: TorvaTraWidgetConfig): Any? {
        return newItem
    }

}
