/*
 * Binds ProgressVerticalSpendsWidgetConfig items to a ProgressVerticalSpendsWidget held by a
 * WidgetViewHolder. Only full binds are defined here, so every bind passes the whole config to
 * bindConfig. Rows keep their identity by id and are compared by equality.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.ProgressVerticalSpendsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import creditcard.widgets.ProgressVerticalSpendsWidget

class ProgressVerticalSpendsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ProgressVerticalSpendsWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The widget is built from the context alone, with no callbacks attached.
        return WidgetViewHolder(ProgressVerticalSpendsWidget(parent.context))
    }

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        item as ProgressVerticalSpendsWidgetConfig
        val widget = (holder as WidgetViewHolder<*>).widget as ProgressVerticalSpendsWidget
        widget.bindConfig(item)
    }

    override fun getViewType(): Int {
        return WidgetType.PROGRESS_VERTICAL_SPENDS_WIDGET.typeInt
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as ProgressVerticalSpendsWidgetConfig
        newItem as ProgressVerticalSpendsWidgetConfig
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as ProgressVerticalSpendsWidgetConfig
        newItem as ProgressVerticalSpendsWidgetConfig
        // Only ids are compared, so the same id with new contents counts as a changed row, not a
        // new one.
        return oldItem.id == newItem.id
    }
}
