/*
 * Adapts filter widget configs to a RecyclerView through the ViewTypeDelegate contract. The
 * delegate is registered for GenericFilterWidgetConfig and reports its view type from WidgetType.
 * createViewHolder builds one widget per holder, sharing the constructor's lifecycle and
 * callbacks, and bindViewHolder pushes each config into it. Diffing treats equal ids as the same
 * row and full equality as unchanged content, so an edited config with the same id rebinds in
 * place.
 */
package filterwidget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Each WidgetConfig row becomes a GenericFilterWidgetFactory (a FilterWidgetView) inside a
 * WidgetViewHolder.
 */
class FilterOptionDelegate(
    private val lifecycleOwner: Lifecycle?,
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<WidgetConfig, RecyclerView.ViewHolder>(
    GenericFilterWidgetConfig::class.java
) {

    override fun getViewType(): Int =
        WidgetType.GENERIC_FILTER_OPTION_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = GenericFilterWidgetFactory(
            context = parent.context,
            lifecycle = lifecycleOwner,
            listener = listener
        )
        return WidgetViewHolder(widget)
    }

    override fun areItemsTheSame(oldItem: WidgetConfig, newItem: WidgetConfig): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: WidgetConfig, newItem: WidgetConfig): Boolean = oldItem == newItem

    override fun bindViewHolder(item: WidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        // The holder must come from createViewHolder above; any other holder or widget type fails
        // these casts.
        val widgetHolder = viewHolder as WidgetViewHolder<*>
        val genericWidget = widgetHolder.widget as GenericFilterWidgetFactory
        // A config of another type binds as null, which hides the view.
        genericWidget.bindData(item as? GenericFilterWidgetConfig)
    }
}
