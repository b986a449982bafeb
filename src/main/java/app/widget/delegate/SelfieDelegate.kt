/*
 * Binds SelfieWidgetConfig rows to SelfieWidgetHolder widgets inside WidgetViewHolder. Rows match
 * by id and count as unchanged only when their selfieWidgetData is equal, so changes to other
 * config fields never trigger a rebind. On a change, the payload is either the new upload state or
 * the whole new config.
 */
package app.widget.delegate

import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.SelfieWidgetConfig
import app.widgets.factory2.SelfieWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SelfieDelegate(
    private val widgetListener: WidgetCallbacks,
) : ViewTypeDelegate<SelfieWidgetConfig, WidgetViewHolder<SelfieWidgetHolder>>(
    SelfieWidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: SelfieWidgetConfig, newItem: SelfieWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SelfieWidgetConfig, newItem: SelfieWidgetConfig): Boolean = oldItem.selfieWidgetData == newItem.selfieWidgetData

    override fun bindViewHolder(item: SelfieWidgetConfig, holder: WidgetViewHolder<SelfieWidgetHolder>) = holder.widget.bind(item)

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<SelfieWidgetHolder> =
        WidgetViewHolder(SelfieWidgetHolder(parent.context, widgetListener))

    override fun getViewType(): Int = WidgetType.SELFIE_WIDGET.typeInt

    // When the uploaded state changes, only that state is sent as the payload
    override fun getChangePayload(oldItem: SelfieWidgetConfig, newItem: SelfieWidgetConfig): Any? =
        if (oldItem.selfieWidgetData?.uploadedState != newItem.selfieWidgetData?.uploadedState) {
            // This is null when the new item has no selfieWidgetData.
            newItem.selfieWidgetData?.uploadedState
        } else {
            // When the upload states are equal, the whole new config is sent instead, so
            // bindPayload must handle both a state value and a SelfieWidgetConfig.
            newItem
        }

    override fun bindWithPayload(
        item: SelfieWidgetConfig,
        holder: WidgetViewHolder<SelfieWidgetHolder>,
        payloads: Any,
    ) = holder.widget.bindPayload(item, payloads)
}
