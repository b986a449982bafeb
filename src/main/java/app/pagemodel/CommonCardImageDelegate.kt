package app.pagemodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Binds CommonCardImageWidgetConfig items to a CommonCardImageWidget view. The view type, the created
 * widget and the casts in bind must all agree.
 */
class CommonCardImageDelegate(
    val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CommonCardImageWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // bind and bindWithPayload cast the holder's widget back to CommonCardImageWidget, so the view
        // created here must stay that type.
        val widgetView = CommonCardImageWidget(parent.context, viewListener)
        return WidgetViewHolder(widgetView)
    }

    override fun bind(o: Any, holder: RecyclerView.ViewHolder) {
        val config = o as CommonCardImageWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as CommonCardImageWidget
        widget.bindWidget(config)
    }

    override fun viewType(): Int = WidgetType.COMMON_CARD_IMAGE_WIDGET.typeInt

    /**
     * Identity and content use the same data check. Two items that count as the same item
     * therefore always also count as unchanged.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CommonCardImageWidgetConfig).data == (newItem as CommonCardImageWidgetConfig).data
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CommonCardImageWidgetConfig).data == (newItem as CommonCardImageWidgetConfig).data
    }

    /**
     * The payload is the whole new config, not a diff.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as CommonCardImageWidgetConfig
    }

    override fun bindWithPayload(o: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = o as CommonCardImageWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as CommonCardImageWidget

        widget.bindWidgetWithPayload(config, payload)
    }
}
