/*
 * Connects InputDropDownWidgetConfig items to InputDropDownWidgetHolder views in a RecyclerView
 * list. createViewHolder pairs each WidgetViewHolder with a new InputDropDownWidgetHolder built
 * from the parent's context and the shared callbacks, and bind and bindWithPayload later cast back
 * to that holder. Items match by id.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.InputDropDownWidgetConfig
import app.widgets.factory2.InputDropDownWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class InputDropDownWidgetDelegate(
    private val listener: WidgetCallbacks,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    InputDropDownWidgetConfig::class.java,
) {
    override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
        val config = data as InputDropDownWidgetConfig
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as InputDropDownWidgetHolder).bindWidget(config)
        }
    }

    override fun areContentsTheSame(oldData: Any, newData: Any): Boolean {
        // Compares whole configs with equals, unlike the checks on widgetProperties alone, so a
        // change in any field that equals covers counts as new content.
        return (oldData as InputDropDownWidgetConfig) == (newData as InputDropDownWidgetConfig)
    }

    override fun areItemsTheSame(oldData: Any, newData: Any): Boolean {
        return (oldData as InputDropDownWidgetConfig).id == (newData as InputDropDownWidgetConfig).id
    }

    override fun bindWithPayload(data: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = (data as InputDropDownWidgetConfig)
        (holder as WidgetViewHolder<*>).widget.let { widget ->
            (widget as InputDropDownWidgetHolder).bindWidgetWithPayload(
                config, payload
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = InputDropDownWidgetHolder(parent.context, listener)
        )
    }

    override fun getViewType(): Int {
        return WidgetType.INPUT_DROP_DOWN_WIDGET.typeInt
    }

    override fun getChangePayload(oldData: Any, newData: Any): Any? {
        // The payload is always the whole new config, so the holder gets the full new state rather
        // than a single changed value.
        return newData as InputDropDownWidgetConfig
    }
}
