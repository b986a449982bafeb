/*
 * Lets a RecyclerView show DailyActivePotDetailCardWidgetConfig items. The base class is keyed on
 * that config class and getViewType supplies the matching type int. onCreateViewHolder wraps a new
 * card holder in WidgetViewHolder, and both bind methods cast the item and holder back to those
 * types. Diffing pairs rows by id and compares whole configs with ==. When content differs,
 * getChangePayload returns the new config, which reaches the holder through bindPayload.
 */
package app.widgets.delegates2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import jalvovio.DailyActivePotDetailCardWidgetHolder
import app.config.WidgetViewHolder
import widgets4.DailyActivePotDetailCardWidgetConfig

class DailyActivePotDetailCardDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DailyActivePotDetailCardWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.DAILY_ACTIVE_POT_DETAIL_CARD_WIDGET.typeInt
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DailyActivePotDetailCardWidgetHolder(parent.context, listener))
    }

    /**
     * The casts assume this delegate only gets its own config type and holders made by
     * onCreateViewHolder; any other pair throws ClassCastException.
     */
    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as DailyActivePotDetailCardWidgetConfig).run {
            ((holder as WidgetViewHolder<*>).widget as DailyActivePotDetailCardWidgetHolder).bind(this)
        }
    }

    /**
     * Uses the same casts as a full bind. The payload is forwarded untouched, so the holder
     * decides what to refresh.
     */
    override fun onBindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        (item as DailyActivePotDetailCardWidgetConfig).run {
            ((holder as WidgetViewHolder<*>).widget as DailyActivePotDetailCardWidgetHolder).bindPayload(this, payload)
        }
    }

    /**
     * Returns the new config itself rather than a diff, so the payload carries the complete new
     * state.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as DailyActivePotDetailCardWidgetConfig
    }

    /**
     * An equal id means the same row, even when every other field differs.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DailyActivePotDetailCardWidgetConfig).id == (newItem as DailyActivePotDetailCardWidgetConfig).id
    }

    /**
     * Compares with equals on the whole config, so a change in any field marks the row as changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DailyActivePotDetailCardWidgetConfig) == (newItem as DailyActivePotDetailCardWidgetConfig)
    }
}
