/*
 * Connects LazyLoadingWidgetConfig items to a RecyclerView through ViewTypeDelegate.
 * createViewHolder wraps a new LazyLoadingWidgetHolder in a WidgetViewHolder, and bindViewHolder
 * casts both arguments and hands the config to bindConfig. Both diff checks compare whole configs.
 * On recycle, a nested config found in an inactive or cached state is moved back to progress, and
 * the listener is told.
 */
package lazyloading

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetState
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class LazyLoadingWidgetDelegate(private val viewListener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(LazyLoadingWidgetConfig::class.java) {
    override fun getViewType(): Int = WidgetType.LAZY_LOADING_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return WidgetViewHolder(LazyLoadingWidgetHolder(context, viewListener))
    }

    /**
     * Both casts throw if the item or holder is of another type, so this delegate relies on being
     * used only for its own view type.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        val data = item as LazyLoadingWidgetConfig
        val vh = viewHolder as WidgetViewHolder<*>
        ((vh.widget) as LazyLoadingWidgetHolder).bindConfig(data)
    }

    /**
     * Data class equality covers widgetData, so any change in the nested config makes the items
     * count as different rather than updated.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val a = oldItem as LazyLoadingWidgetConfig
        val b = newItem as LazyLoadingWidgetConfig
        return a == b
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldWidgetConfig = oldItem as LazyLoadingWidgetConfig
        val newWidgetConfig = newItem as LazyLoadingWidgetConfig
        return oldWidgetConfig == newWidgetConfig
    }

    /**
     * Does nothing when config, widgetData or the nested widgetConfig is null.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val vh = viewHolder as WidgetViewHolder<*>
        (vh.widget as LazyLoadingWidgetHolder).config?.widgetData?.widgetConfig?.let {
            val isInActiveOrCacheState =
                (it.widgetStateType == WidgetState.INACTIVE.value) || (it.widgetStateType == WidgetState.ACTIVE_FROM_CACHE.value)
            // Only INACTIVE and ACTIVE_FROM_CACHE are reset. The state is written into the
            // existing object, so every holder of that reference sees PROGRESS before
            // updateWidgetParams receives it with null as the second argument.
            if (isInActiveOrCacheState) {
                // change in current state
                it.widgetStateType = WidgetState.PROGRESS.value
                viewListener?.updateWidgetParams(it, null)
            }

        }
    }
}
