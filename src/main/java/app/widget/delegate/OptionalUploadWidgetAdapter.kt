/*
 * Wires optional upload widget configs into the list. Creation wraps an OptionalUploadWidgetHolder
 * in a WidgetViewHolder, full binds call bindData, and payload binds call bindDataWithPayload. The
 * payload comes from getChangePayload and is the new config. Because areContentsTheSame is
 * constant false, a config kept under the same id is reported as changed on every comparison.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.OptionalUploadWidgetConfig
import app.widgets.factory2.OptionalUploadWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class OptionalUploadWidgetAdapter(val listener: WidgetCallbacks) : ViewTypeDelegate<OptionalUploadWidgetConfig, RecyclerView.ViewHolder>(
    OptionalUploadWidgetConfig::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = OptionalUploadWidgetHolder(parent.context, listener),
        )
    }

    override fun bindViewHolder(item: OptionalUploadWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<OptionalUploadWidgetConfig>).let { viewHolder ->
            ( viewHolder.widget as OptionalUploadWidgetHolder ).bindData(item)
        }
    }

    /**
     * Uses the same cast chain as the full bind; the holder gets both the current item and the
     * payload object.
     */
    override fun bindWithPayload(
        item: OptionalUploadWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (holder as WidgetViewHolder<OptionalUploadWidgetConfig>).let { viewHolder ->
            (viewHolder.widget as OptionalUploadWidgetHolder).bindDataWithPayload(item, payload)
        }
    }

    override fun getViewType(): Int = WidgetType.OPTIONAL_UPLOAD_WIDGET.typeInt

    /**
     * The payload is the new config itself, so item and payload carry the same data.
     */
    override fun getChangePayload(oldItem: OptionalUploadWidgetConfig, newItem: OptionalUploadWidgetConfig): Any {
        return newItem
    }

    override fun areItemsTheSame(oldItem: OptionalUploadWidgetConfig, newItem: OptionalUploadWidgetConfig): Boolean = oldItem.id == newItem.id
    /**
     * Constant false: two identical configs with the same id still count as changed, so a matched
     * row is always refreshed.
     */
    override fun areContentsTheSame(oldItem: OptionalUploadWidgetConfig, newItem: OptionalUploadWidgetConfig): Boolean  = false
}
