/*
 * Adapts ImageUploadWidgetConfig items to a RecyclerView through a WidgetViewHolder that wraps an
 * ImageUploadWidgetHolder. Full binds go through bindData. Partial updates go through
 * bindWithPayload, which passes the config and the untouched payload to bindPayload. Identity is
 * the id, and content equality is widgetProperties equality.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.ImageUploadWidgetConfig
import app.widgets.factory2.ImageUploadWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ImageUploadWidgetDelegate(private val widgetListener: WidgetCallbacks?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    ImageUploadWidgetConfig::class.java
) {
    /**
     * Both items must be ImageUploadWidgetConfig or the cast throws ClassCastException; equal ids
     * mean the same row.
     */
    override fun areItemsTheSame(baseItem: Any, currentItem: Any): Boolean {
        val oldItem: WidgetConfig = baseItem as ImageUploadWidgetConfig
        val newItem: WidgetConfig = currentItem as ImageUploadWidgetConfig

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as ImageUploadWidgetConfig
        newItem as ImageUploadWidgetConfig
        return oldItem.widgetProperties == newItem.widgetProperties
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(ImageUploadWidgetHolder(parent.context, widgetListener))

    override fun bindItem(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        // Requires a holder built by createViewHolder.
        item as ImageUploadWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as ImageUploadWidgetHolder).bindData(item)
    }

    /**
     * The payload is forwarded as it is, whatever its type, so ImageUploadWidgetHolder.bindPayload
     * must interpret it.
     */
    override fun bindWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        item as ImageUploadWidgetConfig
        val widgetViewHolder = holder as WidgetViewHolder<*>
        (widgetViewHolder.widget as ImageUploadWidgetHolder).bindPayload(item, payload)
    }

    override fun getViewType(): Int {
        return WidgetType.IMAGE_UPLOAD_WIDGET.typeInt
    }
}
