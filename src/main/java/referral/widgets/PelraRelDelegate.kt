/*
 * Connects PelraRelWidgetConfig items to a RecyclerView under the REFERRAL_CTAS_WIDGET type
 * number. Each holder wraps a new PelraRelWidgetHolder that gets the shared callbacks, and binding
 * casts the holder back to that widget. Rows match by id and differ by equality. Payload binds
 * call bindPayload with the value and the payload, and full binds call bindConfig.
 */
package referral.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.referralWidget.model.PelraRelWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import pelrarel.PelraRelWidgetHolder

class PelraRelDelegate(
    val viewListener: WidgetCallbacks,
) : ViewTypeDelegate<PelraRelWidgetConfig, RecyclerView.ViewHolder>(PelraRelWidgetConfig::class.java) {

    override fun getViewType(): Int {
        return WidgetType.REFERRAL_CTAS_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            PelraRelWidgetHolder(
                parent.context,
                viewListener
            )
        )
    }

    override fun areItemsTheSame(
        oldItem: PelraRelWidgetConfig,
        newItem: PelraRelWidgetConfig
    ): Boolean {
        // Matching by id lets an edited config update its existing row instead of being removed
        // and inserted again.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PelraRelWidgetConfig,
        newItem: PelraRelWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: PelraRelWidgetConfig,
        newItem: PelraRelWidgetConfig
    ): Any? {
        // The payload is the complete new config, not a set of changed fields.
        return newItem
    }

    override fun bindViewHolderWithPayload(
        value: PelraRelWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as PelraRelWidgetHolder).bindPayload(value, payload)
    }

    /**
     * Assumes the holder came from createViewHolder above, otherwise the casts throw.
     */
    override fun bindViewHolder(
        value: PelraRelWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as PelraRelWidgetHolder).bindConfig(value)
    }
}
