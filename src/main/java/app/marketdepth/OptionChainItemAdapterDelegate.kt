/*
 * Plugs option chain item configs into a delegate-based RecyclerView adapter. createViewHolder
 * wraps a new OptionChainItemViewHolder in a WidgetViewHolder, and both bind methods unwrap that
 * same pair to pass the config on. The diff callbacks treat configs with equal ids as the same row
 * and compare whole configs for content changes.
 */
package app.marketdepth

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.marketdepth.OptionChainWidgetItemConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Creates and binds option chain item widgets inside a widget list.
 */
class OptionChainItemAdapterDelegate(
    val lifecycleOwner: Lifecycle, private val listener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(OptionChainWidgetItemConfig::class.java) {

    private val viewModel: StateHolder? = null

    override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
        // The cast assumes the adapter routes only OptionChainWidgetItemConfig data here, the
        // class given to the superclass; any other data throws ClassCastException.
        val config = data as OptionChainWidgetItemConfig
        ((holder as WidgetViewHolder<*>).widget as OptionChainItemViewHolder).bind(config)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as OptionChainWidgetItemConfig
        newItem as OptionChainWidgetItemConfig
        val sameIds = oldItem.id == newItem.id

        return sameIds
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as OptionChainWidgetItemConfig
        newItem as OptionChainWidgetItemConfig
        // Uses the config's equals, so any difference it detects counts as a content change.
        return oldItem == newItem
    }

    override fun bindWithPayload(data: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = data as OptionChainWidgetItemConfig
        ((holder as WidgetViewHolder<*>).widget as OptionChainItemViewHolder).bindPayload(config, payload)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as OptionChainWidgetItemConfig
        newItem as OptionChainWidgetItemConfig

        // The payload is the whole new config rather than a field diff, so bindPayload receives
        // the latest state.
        return newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            OptionChainItemViewHolder(
                parent.context,
                lifecycleOwner,
                viewModel,
                listener
            )
        )
    }

    override fun getViewType(): Int {
        return WidgetType.OPTION_CHAIN_ITEM_WIDGET.typeInt
    }
}
