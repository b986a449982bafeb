/*
 * Connects WelneZoWidgetConfig rows to WelneZoWidgetHolder widgets, each built with the delegate's
 * lifecycle and widget callbacks and wrapped in WidgetViewHolder. Rows match by id, and the view
 * type reported comes from WidgetType.FOOTER_CTA_WIDGET. A full bind passes the config to the
 * widget's bind; a partial bind passes it with the payload to bindPayload.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.WelneZoWidgetConfig
import app.widgets.factory2.WelneZoWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class WelneZoDelegate(
    private val lifecycleOwner: Lifecycle,
    private val widgetListener: WidgetCallbacks,
) : ViewTypeDelegate<WelneZoWidgetConfig, WidgetViewHolder<WelneZoWidgetHolder>>(
    WelneZoWidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: WelneZoWidgetConfig, newItem: WelneZoWidgetConfig): Boolean = oldItem.id == newItem.id

    /**
     * Only welneZoWidgetData is compared, so changes to other config fields do not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: WelneZoWidgetConfig, newItem: WelneZoWidgetConfig): Boolean = oldItem.welneZoWidgetData == newItem.welneZoWidgetData

    override fun bindViewHolder(item: WelneZoWidgetConfig, holder: WidgetViewHolder<WelneZoWidgetHolder>) = holder.widget.bind(item)

    /**
     * One widget is built per holder, and all of them share the lifecycle and listener given to
     * the delegate.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<WelneZoWidgetHolder> =
        WidgetViewHolder(WelneZoWidgetHolder(parent.context, lifecycleOwner, widgetListener))

    override fun getViewType(): Int = WidgetType.FOOTER_CTA_WIDGET.typeInt

    /**
     * The payload is always the full new config, so a partial bind gives bindPayload the same
     * object that is passed as item.
     */
    override fun getChangePayload(oldItem: WelneZoWidgetConfig, newItem: WelneZoWidgetConfig): Any = newItem

    override fun bindWithPayload(
        item: WelneZoWidgetConfig,
        holder: WidgetViewHolder<WelneZoWidgetHolder>,
        payloads: Any,
    ) = holder.widget.bindPayload(item, payloads)
}
