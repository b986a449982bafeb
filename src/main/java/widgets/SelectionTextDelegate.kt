/*
 * Shows SelectionTextWidgetConfig items through a SelectionTextWidgetCreator in a WidgetViewHolder
 * and passes each config to the widget with bindConfig.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets3.SelectionTextWidgetCreator
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.SelectionTextWidgetConfig
import app.config.WidgetViewHolder

class SelectionTextDelegate(
    page: NavWidgetView
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SelectionTextWidgetConfig::class.java) {

    /**
     * The NavWidgetView given to the constructor is kept only as WidgetCallbacks and is passed in
     * that form to each SelectionTextWidgetCreator.
     */
    private val page: WidgetCallbacks = page

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as SelectionTextWidgetCreator
        widget.bindConfig(model as SelectionTextWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any two items count as the same item, so whether a row changes rests on the equality
        // test in areContentsTheSame alone.
        return true
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = SelectionTextWidgetCreator(parent.context, page)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.SELECTION_TEXT_WIDGET.typeInt
    }

}
