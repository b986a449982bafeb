/*
 * Checkbox-title configs are bound to RecyclerView rows through a WidgetViewHolder wrapping a
 * CheckboxTitleWidgetHolder, which createViewHolder builds with the callbacks and which both bind
 * paths cast back to. Items are matched by id, but their contents never compare equal. Every
 * matched item is therefore reported as changed and gets the new config as its payload.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.widget2.CheckboxTitleWidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType
import app.widgets.factory2.CheckboxTitleWidgetHolder

class CheckboxTitleWidgetDelegate(
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<CheckboxTitleWidgetConfig, RecyclerView.ViewHolder>(CheckboxTitleWidgetConfig::class.java) {
    override fun areItemsTheSame(
        oldItem: CheckboxTitleWidgetConfig,
        newItem: CheckboxTitleWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CheckboxTitleWidgetConfig,
        newItem: CheckboxTitleWidgetConfig
    ): Boolean {
        // Always false: even an identical config counts as changed, so updateWidget runs again for
        // each id that survives a refresh.
        return false
    }

    override fun getChangePayload(
        oldItem: CheckboxTitleWidgetConfig,
        newItem: CheckboxTitleWidgetConfig
    ): Any {
        return newItem
    }

    override fun getViewType(): Int {
        return WidgetType.CHECKBOX_TITLE_WIDGET.typeInt
    }

    override fun bind(
        item: CheckboxTitleWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as CheckboxTitleWidgetHolder).bindWidget(item)
    }

    /**
     * payload is whatever getChangePayload produced, which is the new config here; updateWidget
     * gets it alongside item.
     */
    override fun bindWithPayload(
        item: CheckboxTitleWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as CheckboxTitleWidgetHolder).updateWidget(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(
            CheckboxTitleWidgetHolder(parent.context, listener)
        )
}
