/*
 * Binds DailyActivePotWidgetConfig items to RecyclerView rows. getViewType returns this widget's
 * type int. onCreateViewHolder wraps a new DailyActivePotWidgetHolder in WidgetViewHolder, and
 * onBindViewHolder casts both back and calls bind. No payload methods are overridden here, and
 * rows are diffed by id and whole-config equality.
 */
package app.widgets.delegates2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import jalvovio.DailyActivePotWidgetHolder
import app.config.WidgetViewHolder
import widgets4.DailyActivePotWidgetConfig

/**
 * listener may be null; it is passed as is to every holder this delegate creates.
 */
class DailyActivePotWidgetDelegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DailyActivePotWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.DAILY_ACTIVE_POT_WIDGET.typeInt
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DailyActivePotWidgetHolder(parent.context, listener))
    }

    /**
     * Throws ClassCastException if the adapter hands this delegate another item or holder type.
     */
    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as DailyActivePotWidgetConfig).run {
            ((holder as WidgetViewHolder<*>).widget as DailyActivePotWidgetHolder).bind(this)
        }
    }

    /**
     * Rows match by id. areContentsTheSame then uses equals on the whole config to decide whether
     * a rebind is needed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DailyActivePotWidgetConfig).id == (newItem as DailyActivePotWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DailyActivePotWidgetConfig) == (newItem as DailyActivePotWidgetConfig)
    }
}
