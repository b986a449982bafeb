/*
 * Adapts IndFaqWidgetConfig items to a RecyclerView using a FaqWidgetFactory view. That view takes
 * only a context, so no callback listener is involved. Entries match by id and count as unchanged
 * when their widgetProperties are equal.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.IndFaqWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.FaqWidgetFactory
import app.config.WidgetViewHolder

class IndFaqWidgetDelegate : ViewTypeDelegate<IndFaqWidgetConfig, RecyclerView.ViewHolder>(IndFaqWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(FaqWidgetFactory(parent.context))
    }

    override fun areItemsTheSame(
        oldItem: IndFaqWidgetConfig,
        newItem: IndFaqWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only widgetProperties is compared. A change confined to other config fields does not count
     * as a content change.
     */
    override fun areContentsTheSame(
        oldItem: IndFaqWidgetConfig,
        newItem: IndFaqWidgetConfig,
    ): Boolean {
        return oldItem.widgetProperties == newItem.widgetProperties
    }

    /**
     * Assumes the holder's widget is the FaqWidgetFactory made in createViewHolder.
     */
    override fun bindViewHolder(item: IndFaqWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.let {
            (it as FaqWidgetFactory).bindWidget(item)
        }
    }

    override fun getViewType(): Int = WidgetType.IND_FAQ_WIDGET.typeInt

}
