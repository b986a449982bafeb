/*
 * Connects CardsListWidgetConfig items to the page's delegating adapter. createViewHolder wraps a
 * new CardsListViewFactory in a WidgetViewHolder. Both bind methods cast the item and the holder
 * back and hand the config to that factory. Every cast throws ClassCastException if the delegate
 * is given any other item or holder type.
 */
package app.actionmodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CardsListDelegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CardsListWidgetConfig::class.java) {

    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        val config = item as CardsListWidgetConfig
        val factory = (viewHolder as WidgetViewHolder<*>).widget as CardsListViewFactory
        factory.bindConfig(config)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val factory = CardsListViewFactory(parent.context, viewListener)
        return WidgetViewHolder(factory)
    }

    override fun getId(): Int = WidgetType.CARDS_LIST.typeInt

    /**
     * Identity is the config id. Content equality uses data-class equals, which compares only
     * widgetData, the sole primary-constructor property.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CardsListWidgetConfig).id == (newItem as CardsListWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CardsListWidgetConfig) == (newItem as CardsListWidgetConfig)
    }

    /**
     * The new config itself is the payload, so bindWithPayload receives it as its payload
     * argument.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem as CardsListWidgetConfig
    }

    override fun bindWithPayload(item: Any, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as CardsListWidgetConfig
        val factory = (viewHolder as WidgetViewHolder<*>).widget as CardsListViewFactory
        factory.bindPayload(config, payload)
    }
}
