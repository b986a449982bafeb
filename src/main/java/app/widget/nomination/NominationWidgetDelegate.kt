/*
 * Delegate for NominationWidgetConfig items that also supports partial rebinding through payloads.
 * Entries count as the same item when their ids match, and as the same content when the configs
 * are equal. The change payload is the whole new config. bindViewHolderWithPayload hands that
 * payload to the widget's bindPayload, while a plain bind calls bindConfig.
 */
package app.widget.nomination

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.nominationWidget.NominationWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class NominationWidgetDelegate(private val listener: WidgetCallbacks): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NominationWidgetConfig::class.java) {

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val widget = (holder as WidgetViewHolder<*>).widget as NominationWidgetViewFactory
        val config = item as NominationWidgetConfig
        widget.bindConfig(config)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as NominationWidgetConfig == newItem as NominationWidgetConfig
    }


    /**
     * Matching on id alone keeps the same holder when a nomination's data changes.
     * areContentsTheSame then decides whether a rebind is needed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldWidget = oldItem as NominationWidgetConfig
        val newWidget = newItem as NominationWidgetConfig

        return oldWidget.id == newWidget.id
    }

    /**
     * The payload is whatever getChangePayload returned, which here is the new config itself.
     */
    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val widget = (holder as WidgetViewHolder<*>).widget as NominationWidgetViewFactory
        val config = item as NominationWidgetConfig
        widget.bindPayload(config, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = NominationWidgetViewFactory(parent.context, listener)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.NOMINATION_WIDGET.typeInt
    }

    /**
     * Returns the new config whole rather than a difference, so the payload is never null.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as NominationWidgetConfig
    }
}
