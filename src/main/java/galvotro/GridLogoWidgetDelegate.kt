/*
 * Maps GridLogoTitleSubtitleIconWidgetConfig items to GridLogoWidgetView rows for a delegate-based
 * RecyclerView adapter. The WidgetCallbacks given to the delegate is handed to every view it
 * creates, so each row reports through the same listener. bind pushes the full config. The diff
 * methods decide whether a change goes through bindWithPayload, which passes the new config to the
 * view's bindPayload.
 */
package galvotro

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.GridLogoTitleSubtitleIconWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.GridLogoWidgetView

class GridLogoWidgetDelegate(
    val listener: WidgetCallbacks,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GridLogoTitleSubtitleIconWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.GRID_LOGO_TITLE_SUBTITLE_ICON_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(widget = GridLogoWidgetView(parent.context, listener))

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as GridLogoTitleSubtitleIconWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as GridLogoWidgetView).bindConfig(config)
    }

    /**
     * Rows match by config id only, so a config with the same id but new fields is treated as the
     * same row and changed in place.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as GridLogoTitleSubtitleIconWidgetConfig).id == (newItem as GridLogoTitleSubtitleIconWidgetConfig)
        .id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as GridLogoTitleSubtitleIconWidgetConfig) == (newItem as GridLogoTitleSubtitleIconWidgetConfig)

    /**
     * The new config serves as the payload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as GridLogoTitleSubtitleIconWidgetConfig

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as GridLogoTitleSubtitleIconWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as GridLogoWidgetView).bindPayload(config, payload)
    }
}
