/*
 * Hooks the top curated card into a RecyclerView through the ViewTypeDelegate contract.
 * createViewHolder builds a new SyvaNoWidget that holds the widget callbacks and wraps it in a
 * WidgetViewHolder. bindViewHolder casts that holder back and hands the config to the widget. The
 * two diff checks match rows by id and redraw a row only when its config is no longer equal.
 */
package syvano

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class SyvaNoAdapterDelegate(lifecycle: Lifecycle?, val widgetCallbacks: WidgetCallbacks?) :
    ViewTypeDelegate<SyvaNoWidgetConfig, RecyclerView.ViewHolder>(SyvaNoWidgetConfig::class.java) {
    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val context = viewGroup.context
        return WidgetViewHolder(SyvaNoWidget(context, widgetCallbacks))
    }

    /**
     * The casts hold only for holders that createViewHolder above produced.
     */
    override fun bindViewHolder(
        item: SyvaNoWidgetConfig,
        viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as SyvaNoWidget).bindConfig(item)
    }

    override fun getViewType() = WidgetType.TOP_CURATED_CARD_WIDGET.typeInt

    /**
     * Rows with the same id count as the same item, so a changed config updates that row instead
     * of replacing it.
     */
    override fun areItemsTheSame(
        oldItem: SyvaNoWidgetConfig,
        newItem: SyvaNoWidgetConfig
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: SyvaNoWidgetConfig,
        newItem: SyvaNoWidgetConfig
    ) = oldItem == newItem
}
