/*
 * Maps InputAmountWidgetConfig items to InputAmountWidgetView rows, which share the delegate's
 * WidgetCallbacks. Binding and payload updates work as for the other widget delegates. Two points
 * differ: a diff counts contents as unchanged only under one flag, and attaching a row dismisses
 * the soft keyboard.
 */
package galvotro

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.InputAmountWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.InputAmountWidgetView

class InputAmountWidgetDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(InputAmountWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.INPUT_AMOUNT_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(widget = InputAmountWidgetView(parent.context, listener))

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as InputAmountWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as InputAmountWidgetView).bindConfig(config)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as InputAmountWidgetConfig).id == (newItem as InputAmountWidgetConfig).id

    /**
     * Contents count as the same only when the new config's validationRefreshTriggered is true and
     * the two configs are equal. For example, two equal configs with the flag false or null return
     * false, so the adapter still calls bindWithPayload for them.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as InputAmountWidgetConfig
        return newItem.let { it as InputAmountWidgetConfig }.widgetProperties?.validationRefreshTriggered == true && oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as InputAmountWidgetConfig

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as InputAmountWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as InputAmountWidgetView).bindPayload(config, payload)
    }

    /**
     * Whenever a row is attached, the keyboard is hidden for whatever view currently has focus in
     * the activity. Nothing happens if the context is not an Activity or no view has focus.
     */
    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        viewHolder as WidgetViewHolder<*>
        val context = (viewHolder.widget as InputAmountWidgetView).widgetView.context
        (context as? Activity)?.currentFocus?.also {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
