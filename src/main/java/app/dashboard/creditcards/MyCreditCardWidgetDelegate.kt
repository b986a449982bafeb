/*
 * Serves MyCreditCardWidgetConfig items in a delegate-driven RecyclerView: each holder is a
 * WidgetViewHolder around a new MyCreditCardWidgetComponent that shares the delegate's callbacks,
 * and binding hands the config to that component.
 */
package app.dashboard.creditcards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MyCreditCardWidgetDelegate(val listener: WidgetCallbacks): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyCreditCardWidgetConfig::class.java) {

    override fun getViewType() = WidgetType.MY_CREDIT_CARD_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val component = MyCreditCardWidgetComponent(parent.context, listener)
        return WidgetViewHolder(component)
    }

    /**
     * Identity is the config id while content uses equals, which compares only widgetData; a
     * config with the same id and new data is therefore an update of the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as MyCreditCardWidgetConfig
        newItem as MyCreditCardWidgetConfig
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as MyCreditCardWidgetConfig
        newItem as MyCreditCardWidgetConfig
        return oldItem == newItem
    }

    override fun bindViewHolder(obj: Any, holder: RecyclerView.ViewHolder) {
        obj as MyCreditCardWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as MyCreditCardWidgetComponent
        widget.bindConfig(obj)
    }
}
