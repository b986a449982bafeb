/*
 * RecyclerView delegate for IndStockAnalysisButtonConfig items. It reports the button widget's
 * type int and creates an IndStockAnalysisButtonWidgetHolder wrapped in WidgetViewHolder. Binding
 * casts the item and holder back to those types. Besides a full bind, it supports partial updates:
 * getChangePayload returns the new config, and onBindViewHolderWithPayload forwards item and
 * payload to the holder's bindPayload.
 */
package app.widgets.delegates2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import jalvovio.IndStockAnalysisButtonWidgetHolder
import app.config.WidgetViewHolder
import widgets4.IndStockAnalysisButtonConfig

/**
 * The constructor takes a non-null WidgetCallbacks, unlike the pot widget delegates, whose
 * listener may be null.
 */
class IndStockAnalysisButtonDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockAnalysisButtonConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.IND_STOCK_ANALYSIS_BUTTON_WIDGET.typeInt
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(IndStockAnalysisButtonWidgetHolder(parent.context,listener))
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as IndStockAnalysisButtonConfig).run {
            ((holder as WidgetViewHolder<*>).widget as IndStockAnalysisButtonWidgetHolder).bind(this)
        }
    }

    /**
     * Returns the entire new config as the payload. For example, if only widgetProperties changed,
     * the holder still receives the whole new config.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as IndStockAnalysisButtonConfig
    }

    /**
     * The payload is passed on without inspection, so its meaning is decided by bindPayload in the
     * holder.
     */
    override fun onBindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        (item as IndStockAnalysisButtonConfig).run {
            ((holder as WidgetViewHolder<*>).widget as IndStockAnalysisButtonWidgetHolder).bindPayload(this,payload)
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity is the widget id; content compares only widgetProperties, so other fields
        // never mark a row as changed.
        return (oldItem as IndStockAnalysisButtonConfig).id == (newItem as IndStockAnalysisButtonConfig).id
    }

    /**
     * The result depends on how widgetProperties implements equals; if it compared by reference,
     * every freshly parsed config would count as changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as IndStockAnalysisButtonConfig).widgetProperties == (newItem as IndStockAnalysisButtonConfig).widgetProperties
    }


}
