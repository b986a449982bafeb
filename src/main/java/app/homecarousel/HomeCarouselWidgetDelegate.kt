/*
 * Plugs the home carousel into a delegate-based RecyclerView adapter. It claims
 * HomeCarouselWidgetConfig items, wraps a new HomeCarouselWidget in each view holder, and binds
 * each config to that widget.
 */
package app.homecarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class HomeCarouselWidgetDelegate(
    val widgetListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HomeCarouselWidgetConfig::class.java) {

    /**
     * Both casts assume only HomeCarouselWidgetConfig items and holders from createViewHolder
     * reach this method; anything else throws ClassCastException.
     */
    override fun bindViewHolder(o: Any, holder: RecyclerView.ViewHolder) {
        val config = o as HomeCarouselWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        (vh.widget as HomeCarouselWidget).bindConfig(config)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as HomeCarouselWidgetConfig) == newItem as HomeCarouselWidgetConfig
    }

    /**
     * Identity is the config id, while areContentsTheSame uses full == equality, so a changed
     * config with the same id counts as the same item with new contents.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as HomeCarouselWidgetConfig).id == (newItem as HomeCarouselWidgetConfig).id
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(HomeCarouselWidget(parent.context, widgetListener))
    }

    override fun getViewType(): Int {
        return WidgetType.HOME_CAROUSEL_WIDGET.typeInt
    }

}
