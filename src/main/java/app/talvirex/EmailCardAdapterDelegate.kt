/*
 * Plugs the email tracking card into a view-type-delegated RecyclerView adapter: it creates an
 * EmailCardWidget holder carrying the listener, binds each JalraZoEmailCardConfig to it, and
 * supplies diffing by id and equality.
 */
package app.talvirex

import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.model.talviRex.JalraZoEmailCardConfig
import android.view.ViewGroup
import app.config.WidgetViewHolder

internal class EmailCardAdapterDelegate(private val listener: EmailCardListener) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(JalraZoEmailCardConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(EmailCardWidget(parent.context, listener))
    }

    /**
     * Must agree with the type EmailCardWidget reports, since both come from
     * MF_TRACKING_EMAIL_WIDGET.
     */
    override fun getViewType(): Int = WidgetType.MF_TRACKING_EMAIL_WIDGET.typeInt

    /**
     * Identity is the id; the casts assume only JalraZoEmailCardConfig items reach this
     * delegate.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as JalraZoEmailCardConfig).id == (newItem as JalraZoEmailCardConfig).id

    /**
     * Falls back to equals, so a config with the same id but changed fields is rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as EmailCardWidget).bindConfig(item as JalraZoEmailCardConfig)
    }

}
