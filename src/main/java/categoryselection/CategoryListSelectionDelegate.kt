/*
 * Connects the category list selection config to a list row. It builds a WidgetViewHolder around a
 * CategoryListSelectionViewFactory and binds the config through that factory. The widget's id
 * decides item identity, and full config equality decides whether the contents changed.
 */
package categoryselection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CategoryListSelectionDelegate(private val viewListener: WidgetCallbacks) :
    ViewTypeDelegate<CategoryListSelectionWidgetConfig, RecyclerView.ViewHolder>(CategoryListSelectionWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Each holder gets its own factory, and so its own widget view, wired to the shared
        // viewListener.
        return WidgetViewHolder(CategoryListSelectionViewFactory(context, viewListener))
    }

    override fun getViewType(): Int {
        return WidgetType.CATEGORY_LIST_SELECTION_WIDGET.typeInt
    }

    override fun bindViewHolder(item: CategoryListSelectionWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>)
            .widget as CategoryListSelectionViewFactory).bindConfig(item)
    }

    override fun areItemsTheSame(oldItem: CategoryListSelectionWidgetConfig, newItem: CategoryListSelectionWidgetConfig): Boolean {
        // Configs with equal ids are treated as the same row, and equals then decides whether it
        // is rebound.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CategoryListSelectionWidgetConfig, newItem: CategoryListSelectionWidgetConfig): Boolean {
        return oldItem == newItem
    }

}
