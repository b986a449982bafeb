/*
 * Adapter delegate for TitleWidgetConfig that creates a TitleWidgetHolder from the parent's
 * context and the action handler, wraps it in a WidgetViewHolder and forwards each bind to
 * bindConfig.
 */
package app.profile.widget

import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.profile.TitleWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import profile.widgets.TitleWidgetConfig

class TitleWidgetDelegate(
    private val actionHandler: WidgetCallbacks
) : ViewTypeDelegate<TitleWidgetConfig, WidgetViewHolder<TitleWidgetHolder>>(
    TitleWidgetConfig::class.java
) {
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<TitleWidgetHolder> = WidgetViewHolder(
        widget = TitleWidgetHolder(
            parent.context,
            actionHandler
        )
    )

    override fun bindViewHolder(
        item: TitleWidgetConfig,
        holder: WidgetViewHolder<TitleWidgetHolder>
    ) {
        holder.widget.bindConfig(item)
    }

    /**
     * The view type is taken from WidgetType.TITLE_WIDGET.typeInt.
     */
    override fun getViewType() = WidgetType.TITLE_WIDGET.typeInt

    /**
     * Items with the same id are the same entry; any other field difference then counts as changed
     * content.
     */
    override fun areItemsTheSame(
        oldItem: TitleWidgetConfig,
        newItem: TitleWidgetConfig
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TitleWidgetConfig,
        newItem: TitleWidgetConfig
    ) = oldItem == newItem
}
