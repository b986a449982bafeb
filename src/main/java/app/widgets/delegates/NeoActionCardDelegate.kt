/*
 * Binds NeoCardWidgetConfig models into RecyclerView rows backed by a NeoActionCardWidgetFactory
 * view. createViewHolder wraps a new factory, built with the shared WidgetCallbacks, in a
 * WidgetViewHolder. bind later casts that holder back to reach the same factory and hands it the
 * config.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.NeoCardWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.NeoActionCardWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * Delegate for [NeoCardWidgetConfig]
 */
class NeoActionCardDelegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NeoCardWidgetConfig::class.java) {

    /**
     * Each cast throws ClassCastException if the model or holder belongs to another delegate's
     * type.
     */
    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        model as NeoCardWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget
        widget as NeoActionCardWidgetFactory

        widget.bindData(model)
    }

    /**
     * Identity is the config id, while the content check below compares the whole config.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as NeoCardWidgetConfig).id == (newItem as NeoCardWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as NeoCardWidgetConfig) == newItem as NeoCardWidgetConfig
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(NeoActionCardWidgetFactory(parent.context, viewListener))
    }

    override fun getViewType(): Int = WidgetType.NEO_ACTION_CARD.typeInt
}
