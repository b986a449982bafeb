/*
 * Connects the generic button CTA widget to a delegate-based RecyclerView list. It builds a holder
 * that wraps a GenericButtonCtaWidget sharing the given callbacks, reports the widget's view type,
 * forwards full and payload binds to that widget, and supplies the diff checks. The casts in bind
 * and bindWithPayload assume every holder passed in was made by createViewHolder.
 */
package app.pagemodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indProfile.GenericButtonCtaWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class GenericButtonCtaAdapter(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<GenericButtonCtaWidgetConfig, RecyclerView.ViewHolder>(GenericButtonCtaWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            GenericButtonCtaWidget(
                parent.context,
                viewListener
            )
        )
    }

    /**
     * The view type int comes from the shared WidgetType enum, which keeps this widget's type
     * apart from other delegates in the same list.
     */
    override fun getViewType() = WidgetType.GENERIC_BUTTON_CTA_WIDGET.typeInt

    override fun bind(item: GenericButtonCtaWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as GenericButtonCtaWidget).bindConfig(item)
    }

    override fun bindWithPayload(
        item: GenericButtonCtaWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as GenericButtonCtaWidget).bindConfigWithPayload(item, payload)
    }

    override fun areItemsTheSame(
        oldItem: GenericButtonCtaWidgetConfig,
        newItem: GenericButtonCtaWidgetConfig
    ): Boolean = oldItem.data == newItem.data

    override fun areContentsTheSame(
        oldItem: GenericButtonCtaWidgetConfig,
        newItem: GenericButtonCtaWidgetConfig
    ): Boolean = oldItem.data == newItem.data

    /**
     * The payload given to bindWithPayload is the whole new config, not a partial change.
     */
    override fun getChangePayload(
        oldItem: GenericButtonCtaWidgetConfig,
        newItem: GenericButtonCtaWidgetConfig
    ): Any? = newItem
}
