/*
 * Connects TelvaTiaConfig items to a RecyclerView list. Each new holder wraps a freshly built
 * TelvaTiaProvider, and binding casts the holder back to that provider and hands it the config.
 * Items count as the same item when their ids match.
 */
package app.telvatia

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.telvatia.model.TelvaTiaConfig
import app.config.WidgetViewHolder

class TelvaTiaAdapterDelegate : ViewTypeDelegate<TelvaTiaConfig, RecyclerView.ViewHolder>(TelvaTiaConfig::class.java) { 
    /**
     * Depends on TelvaTiaConfig equality; an equal config skips rebinding.
     */
    override fun areContentsTheSame(old: TelvaTiaConfig, new: TelvaTiaConfig) = old == new
    override fun areItemsTheSame(old: TelvaTiaConfig, new: TelvaTiaConfig) = old.id == new.id
    override fun getViewType() = WidgetType.SPACE_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = TelvaTiaProvider(context)
        return WidgetViewHolder(widget)
    }

    /**
     * The casts expect a holder made by createViewHolder above. A holder wrapping any other widget
     * throws ClassCastException.
     */
    override fun bindViewHolder(baseConfig: TelvaTiaConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<*>).widget.let { view ->
            val widget = view as TelvaTiaProvider
            widget.bindConfig(baseConfig)
        }
    }
}
