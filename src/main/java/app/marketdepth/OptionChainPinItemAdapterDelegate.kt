/*
 * Turns OptionChainPinItemConfig items into RecyclerView rows. Diffing keys rows by id and redraws
 * only when the configs are unequal. createViewHolder builds an OptionChainPinItemViewHolder
 * wrapped in a WidgetViewHolder, and bindViewHolder unwraps that pair to pass each config in. The
 * lifecycle and callbacks given to the constructor are shared by every holder this delegate
 * creates.
 */
package app.marketdepth

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.marketdepth.OptionChainPinItemConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class OptionChainPinItemAdapterDelegate(
    private val lifecycleOwner: Lifecycle,
    private val viewListener: WidgetCallbacks,
) : ViewTypeDelegate<OptionChainPinItemConfig, RecyclerView.ViewHolder>(OptionChainPinItemConfig::class.java) {

    val stateListener: StateHolder? = null

    /**
     * A matching id keeps the row in place, so a changed config shows up as an update and not as a
     * remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: OptionChainPinItemConfig, newItem: OptionChainPinItemConfig) =
        oldItem.id == newItem.id

    /**
     * Uses the config's equals, so any difference it reports rebinds the row.
     */
    override fun areContentsTheSame(oldItem: OptionChainPinItemConfig, newItem: OptionChainPinItemConfig) =
        oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val optionChainPinItemWidgetView = OptionChainPinItemViewHolder(context, lifecycleOwner, stateListener, viewListener)
        return WidgetViewHolder(optionChainPinItemWidgetView)
    }

    /**
     * This integer links the rows this delegate claims to the holders it creates.
     */
    override fun getViewType() = WidgetType.OPTION_CHAIN_PIN_ITEM_WIDGET.typeInt

    /**
     * The casts expect a holder made by createViewHolder above; a holder of any other kind throws
     * ClassCastException.
     */
    override fun bindViewHolder(data: OptionChainPinItemConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as OptionChainPinItemViewHolder).bindConfig(data)
    }
}
