/*
 * Adapter delegate for InputVelvaDex widgets, created with the shared WidgetCallbacks and held in
 * a WidgetViewHolder. Full binds go through bindData. Content changes produce a payload that
 * bindWithPayload hands to the widget's bindPayload, so a changed validation error can be
 * delivered on its own.
 */
package brivano

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.selvonex.InputVelvaDexConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets2.InputVelvaDex

class InputVelvaDexDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    InputVelvaDexConfig::class.java
) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Both id and apiKey must match. A row whose apiKey changes is treated as a different
        // item, so it is replaced and bound fresh rather than updated.
        return (oldItem as InputVelvaDexConfig).id == (newItem as InputVelvaDexConfig).id &&
                oldItem.widgetProperties?.apiKey == newItem.widgetProperties?.apiKey
    }

    // Always reported as changed so the widget is rebound with the new item
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = InputVelvaDex(context, listener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int = WidgetType.INPUT_PIN_WIDGET.typeInt

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as InputVelvaDexConfig
        val vh = holder as WidgetViewHolder<*>
        with(vh.widget as InputVelvaDex) {
            bindData(data)
        }
    }
    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any {
        val old = oldItem as InputVelvaDexConfig
        val new = newItem as InputVelvaDexConfig

        // If the validation error changed to a non-null value, that error is the payload. For
        // example, old error "a" and new error null give the new config instead, as does any
        // change that leaves the error equal.
        return if (new.widgetProperties?.validationError != old.widgetProperties?.validationError) {
            new.widgetProperties?.validationError ?: new
        } else new
    }

    override fun bindWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: Any
    ) {
        val data = item as InputVelvaDexConfig
        val vh = holder as WidgetViewHolder<*>
        with(vh.widget as InputVelvaDex) {
            bindPayload(data,payloads)
        }
    }
}
