/*
 * Adapts ImageCarousalWidgetConfig rows to a list: it builds a WidgetViewHolder around an
 * ImageCarousalWidgetHolder made with the lifecycle and widget callbacks, and hands each config to
 * that widget for full or payload binding. Rows match by id and count as changed when their
 * configs are unequal. The change payload is always the new config, so bindWithPayload gives
 * bindPayload the whole new item.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.ImageCarousalWidgetConfig
import app.widgets.factory2.ImageCarousalWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ImageCarouselDelegate(
    private val lifecycleOwner: Lifecycle,
    private val widgetListener: WidgetCallbacks,
) : ViewTypeDelegate<ImageCarousalWidgetConfig, WidgetViewHolder<ImageCarousalWidgetHolder>>(
    ImageCarousalWidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: ImageCarousalWidgetConfig, newItem: ImageCarousalWidgetConfig): Boolean
            = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ImageCarousalWidgetConfig, newItem: ImageCarousalWidgetConfig): Boolean
            = oldItem == newItem

    override fun bindViewHolder(item: ImageCarousalWidgetConfig, holder: WidgetViewHolder<ImageCarousalWidgetHolder>) = holder.widget.bind(item)

    /**
     * A new widget is built for each holder, and every such widget shares the lifecycle and
     * listener passed to the delegate.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<ImageCarousalWidgetHolder> =
        WidgetViewHolder(ImageCarousalWidgetHolder(parent.context, lifecycleOwner, widgetListener))

    override fun getViewType(): Int = WidgetType.IMAGE_CAROUSAL_WIDGET.typeInt

    override fun getChangePayload(oldItem: ImageCarousalWidgetConfig, newItem: ImageCarousalWidgetConfig): Any = newItem

    override fun bindWithPayload(
        item: ImageCarousalWidgetConfig,
        holder: WidgetViewHolder<ImageCarousalWidgetHolder>,
        payloads: Any,
    ) = holder.widget.bindPayload(item, payloads)
}
