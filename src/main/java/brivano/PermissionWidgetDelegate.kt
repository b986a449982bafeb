/*
 * Adapter delegate that shows a PermissionDescriptionWidget for each
 * PermissionDescriptionWidgetConfig, wrapping it in a WidgetViewHolder and calling bindData on
 * every bind. The widget is created without the WidgetCallbacks passed to this delegate.
 */
package brivano

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.selvonex.PermissionDescriptionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets2.PermissionDescriptionWidget

class PermissionWidgetDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    PermissionDescriptionWidgetConfig::class.java
) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as PermissionDescriptionWidgetConfig).id == (newItem as PermissionDescriptionWidgetConfig).id
    }

    /**
     * Uses the configs' equals, so only items that differ from their previous version are rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = PermissionDescriptionWidget(context)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int = WidgetType.PERMISSION_DESCRIPTION_WIDGET.typeInt

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as PermissionDescriptionWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        with(vh.widget as PermissionDescriptionWidget) {
            bindData(data)
        }
    }
}
