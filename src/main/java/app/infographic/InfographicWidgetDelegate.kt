/*
 * Connects infographic widget configs to a delegating RecyclerView adapter. Each new holder wraps
 * an InfographicWidgetRenderer built from the parent's context and the given Lifecycle. Binding
 * casts that widget back and hands it the item as an InfographicWidgetConfig.
 */
package app.infographic

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.infographicwidget.InfographicWidgetConfig

class InfographicWidgetDelegate(private val lifecycleOwner : Lifecycle) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    InfographicWidgetConfig::class.java) {
    /**
     * Identity and content use the same config equality, so any change in content also counts as a
     * different item. An item of another type fails the cast.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as InfographicWidgetConfig == newItem as InfographicWidgetConfig
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as InfographicWidgetConfig == newItem as InfographicWidgetConfig
    }

    override fun createViewHolder(parent: ViewGroup):
            RecyclerView.ViewHolder {
        val context = parent.context
        return WidgetViewHolder(
            InfographicWidgetRenderer(
                context,
                lifecycleOwner
            )
        )
    }
    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as WidgetViewHolder<*>).widget.let {
            (it as InfographicWidgetRenderer).bind(item as InfographicWidgetConfig)
        }
    }

    override fun getViewType(): Int = WidgetType.IND_INFOGRAPHIC_WIDGET.typeInt
}
