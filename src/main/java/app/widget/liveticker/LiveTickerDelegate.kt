/*
 * Adapter delegate that shows LiveTickerWithLottieWidgetConfig items in a RecyclerView.
 * createViewHolder wraps a new LiveTickerViewFactory in a WidgetViewHolder and gives it the
 * lifecycle and callbacks from the constructor. bindViewHolder later casts that holder back and
 * hands it the config.
 */
package app.widget.liveticker

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class LiveTickerDelegate(private val lifeCycle: Lifecycle?, private val viewListener: WidgetCallbacks?): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(LiveTickerWithLottieWidgetConfig::class.java) {

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // Both casts assume the holder came from createViewHolder below and the item is this
        // delegate's config class. Anything else throws ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget as LiveTickerViewFactory
        val config = item as LiveTickerWithLottieWidgetConfig
        widget.bindConfig(config)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as LiveTickerWithLottieWidgetConfig == newItem as LiveTickerWithLottieWidgetConfig
    }

    /**
     * Uses full equality, the same test as areContentsTheSame, so any change in a config makes old
     * and new entries count as different items.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldWidget = oldItem as LiveTickerWithLottieWidgetConfig
        val newWidget = newItem as LiveTickerWithLottieWidgetConfig

        return oldWidget == newWidget
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = LiveTickerViewFactory(parent.context, lifeCycle, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        // The integer form of the widget type identifies the holders this delegate creates.
        return WidgetType.LIVE_TICKER_WITH_LOTTIE_WIDGET.typeInt
    }
}
