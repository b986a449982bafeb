/*
 * Adapts ImageTextWidgetConfig items to a RecyclerView. Each created holder is a WidgetViewHolder
 * around a new ImageTextWidgetHolder that gets the delegate's listener, which may be null, and
 * bindItem hands the config to it. Items match by id and count as unchanged while their
 * widgetProperties are equal.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.ImageTextWidgetConfig
import app.widgets.factory2.ImageTextWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ImageTextWidgetDelegate(private val widgetListener: WidgetCallbacks?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    ImageTextWidgetConfig::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ImageTextWidgetHolder(parent.context, widgetListener))

    override fun bindItem(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        // The holder must come from createViewHolder; any other widget type makes the cast throw.
        item as ImageTextWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as ImageTextWidgetHolder).bindData(item)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldItemDraw: WidgetConfig = oldItem as ImageTextWidgetConfig
        val newItemDraw: WidgetConfig = newItem as ImageTextWidgetConfig
        return oldItemDraw.id == newItemDraw.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as ImageTextWidgetConfig
        newItem as ImageTextWidgetConfig
        // Fields outside widgetProperties are ignored, so editing only them leaves the item
        // reported as unchanged.
        return oldItem.widgetProperties == newItem.widgetProperties
    }

    override fun getViewType(): Int = WidgetType.IMAGE_TEXT_WIDGET.typeInt
}
