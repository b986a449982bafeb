/*
 * Adapts ImageCtaWidgetConfig items to a RecyclerView. createViewHolder wraps a new
 * ImageCtaWidgetHolder in a WidgetViewHolder, and bindItem pushes each config into that inner
 * holder. Two items are the same when their ids match, and unchanged while their widgetProperties
 * are equal.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.ImageCtaWidgetConfig
import app.widgets.factory2.ImageCtaWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ImageCtaWidgetDelegate(private val widgetListener: WidgetCallbacks?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    ImageCtaWidgetConfig::class.java
) {
    /**
     * Both arguments must be ImageCtaWidgetConfig, or the cast throws ClassCastException.
     */
    override fun areItemsTheSame(baseItem: Any, currentItem: Any): Boolean {
        val oldItem: WidgetConfig = baseItem as ImageCtaWidgetConfig
        val newItem: WidgetConfig = currentItem as ImageCtaWidgetConfig

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as ImageCtaWidgetConfig
        newItem as ImageCtaWidgetConfig
        // Only widgetProperties is compared, so a change in any other field leaves the item
        // reported as unchanged.
        return oldItem.widgetProperties == newItem.widgetProperties
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ImageCtaWidgetHolder(parent.context, widgetListener))

    override fun bindItem(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        // Works only on holders made by createViewHolder, whose widget is an ImageCtaWidgetHolder;
        // any other holder makes a cast throw.
        item as ImageCtaWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as ImageCtaWidgetHolder).bindData(item)
    }

    override fun getViewType(): Int = WidgetType.IMAGE_CTA_WIDGET.typeInt
}
