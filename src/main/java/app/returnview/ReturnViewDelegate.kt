/*
 * Adapter delegate for ReturnViewWidgetConfig items under the RETURN_VIEW_WIDGET view type. It
 * creates a ReturnViewHolder wrapped in a WidgetViewHolder and passes on the lifecycle and
 * listeners it was built with. On bind it unwraps that holder and hands it the config.
 */
package app.returnview

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.returnviewwidget.ReturnViewWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ReturnViewDelegate(
    val viewListener: ActionListener?,
    val widgetViewListener: WidgetCallbacks?,
    val lifecycle: Lifecycle,
    val stateChangeListener: StateHolder?
) :
    ViewTypeDelegate<ReturnViewWidgetConfig, RecyclerView.ViewHolder>(ReturnViewWidgetConfig::class.java) {
    /**
     * Identity and content checks both use equals. A config that differs in any compared field
     * therefore counts as a new item, not as an update of the old one.
     */
    override fun areItemsTheSame(oldItem: ReturnViewWidgetConfig, newItem: ReturnViewWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun getViewType(): Int {
        return WidgetType.RETURN_VIEW_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            ReturnViewHolder(parent.context, lifecycle, viewListener, widgetViewListener, stateChangeListener)
        )
    }

    override fun areContentsTheSame(oldItem: ReturnViewWidgetConfig, newItem: ReturnViewWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(viewModel: ReturnViewWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The casts assume the holder came from createViewHolder; a holder of any other type
        // throws ClassCastException here.
        val config = viewModel
        (holder as WidgetViewHolder<*>).widget.let {
            (it as ReturnViewHolder).bindConfig(config)
        }
    }
}
