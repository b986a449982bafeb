/*
 * Connects SelectableTitleSubtitleWidgetConfig rows to SelectableTitleSubtitleWidgetFactory
 * widgets wrapped in WidgetViewHolder. Items match by id. The widget gets the config on a full
 * bind, or the config plus a payload on a partial bind.
 */
package app.widget.delegate

import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.SelectableTitleSubtitleWidgetConfig
import app.widgets.factory2.SelectableTitleSubtitleWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SelectableTitleSubtitleDelegate(
    private val widgetListener: WidgetCallbacks,
) : ViewTypeDelegate<SelectableTitleSubtitleWidgetConfig, WidgetViewHolder<SelectableTitleSubtitleWidgetFactory>>(
    SelectableTitleSubtitleWidgetConfig::class.java
) {
    override fun areItemsTheSame(oldItem: SelectableTitleSubtitleWidgetConfig, newItem: SelectableTitleSubtitleWidgetConfig): Boolean
     = oldItem.id == newItem.id

    /**
     * Always false, so any row kept under the same id is reported as changed even when every field
     * is equal, and getChangePayload then supplies the payload.
     */
    override fun areContentsTheSame(oldItem: SelectableTitleSubtitleWidgetConfig, newItem: SelectableTitleSubtitleWidgetConfig): Boolean = false

    override fun bindViewHolder(item: SelectableTitleSubtitleWidgetConfig, holder: WidgetViewHolder<SelectableTitleSubtitleWidgetFactory>) = holder.widget.bind(item)

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<SelectableTitleSubtitleWidgetFactory> =
        WidgetViewHolder(SelectableTitleSubtitleWidgetFactory(parent.context,widgetListener))

    override fun getViewType(): Int = WidgetType.SELECTABLE_TITLE_SUBTITLE_WIDGET.typeInt

    /**
     * The payload is the whole new config, so bindPayload receives the same object as item.
     */
    override fun getChangePayload(oldItem: SelectableTitleSubtitleWidgetConfig, newItem: SelectableTitleSubtitleWidgetConfig): Any = newItem

    override fun bindWithPayload(
        item: SelectableTitleSubtitleWidgetConfig,
        holder: WidgetViewHolder<SelectableTitleSubtitleWidgetFactory>,
        payloads: Any
    ) {
        holder.widget.bindPayload(item, payloads)
    }
}
