/*
 * Connects InputDateWidgetConfig items to InputDateWidgetHolder views in a RecyclerView list.
 * createViewHolder wraps a new holder in WidgetViewHolder, and bind and bindWithPayload cast back
 * through that wrapper to push the config in. Items match by id and count as changed when their
 * widgetProperties differ. The change payload is the new selected date when the date changed to a
 * non-null value, and the whole new config otherwise.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.InputDateWidgetConfig
import app.widgets.factory2.InputDateWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputDateWidgetDelegate(
    private val listener: WidgetCallbacks,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    InputDateWidgetConfig::class.java,
) {
    override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
        val config = data as InputDateWidgetConfig
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as InputDateWidgetHolder).bindWidget(config)
        }
    }

    override fun areContentsTheSame(oldData: Any, newData: Any): Boolean {
        return (oldData as InputDateWidgetConfig).widgetProperties == (newData as InputDateWidgetConfig).widgetProperties
    }

    override fun areItemsTheSame(oldData: Any, newData: Any): Boolean {
        return (oldData as InputDateWidgetConfig).id == (newData as InputDateWidgetConfig).id
    }

    override fun bindWithPayload(data: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = (data as InputDateWidgetConfig)
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as InputDateWidgetHolder).bindWidgetWithPayload(
                config, payload
            )
        }
    }

    /**
     * The holder built here is the type that bind and bindWithPayload cast to, so pairing this
     * delegate with any other holder would throw a ClassCastException.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = InputDateWidgetHolder(parent.context, listener)
        )
    }

    override fun getViewType(): Int {
        return WidgetType.INPUT_DATE_WIDGET.typeInt
    }

    override fun getChangePayload(oldData: Any, newData: Any): Any? {
        // For example, an old date of null and a new date that is set returns the new date, while
        // an old date that is set and a new date of null returns newData, because no date is left
        // to send.
        return if ((newData as InputDateWidgetConfig).widgetProperties?.selectedDate != (oldData as InputDateWidgetConfig).widgetProperties?.selectedDate) {
            val date = if (newData.widgetProperties?.selectedDate != null) {
                newData.widgetProperties?.selectedDate
            } else {
                newData
            }
            return date
        } else {
            newData
        }
    }
}
