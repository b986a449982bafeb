/*
 * Connects DocumentUploadWidgetConfig items to a RecyclerView list by wrapping a
 * DocumentUploadWidgetHolder, built with the page callbacks, in a WidgetViewHolder and forwarding
 * each bind to it. Items are matched by their WidgetConfig id, and the new config is returned as
 * the change payload for bindWithPayload.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.DocumentUploadWidgetConfig
import app.widgets.factory2.DocumentUploadWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.config.WidgetViewHolder

class DocumentUploadDelegate(private val listPage: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DocumentUploadWidgetConfig::class.java) {
    override fun getViewType() = WidgetType.DOCUMENT_UPLOAD_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DocumentUploadWidgetHolder(parent.context, listPage))
    }

    override fun bind(
            item: Any,
            holder: RecyclerView.ViewHolder
    ) {   //actual view binding crap here
        ((holder as WidgetViewHolder<*>).widget as DocumentUploadWidgetHolder).bind(item as DocumentUploadWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Contents never compare as equal, so every pair of items with matching ids counts as
        // changed.
        return false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Casts to the base WidgetConfig, so any item compared here must be a WidgetConfig subtype
        // or the cast throws.
        return (oldItem as WidgetConfig).id == (newItem as WidgetConfig).id
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem as DocumentUploadWidgetConfig
    }

    override fun bindWithPayload(
            item: Any,
            holder: RecyclerView.ViewHolder,
            payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as DocumentUploadWidgetHolder).bindPayload(item as DocumentUploadWidgetConfig, payload)
    }

}
