/*
 * Adapter delegate for footer card configs in a RecyclerView list. It diffs
 * IndStocksDetailFooterCardConfig items, gives each view holder its own FooterCardWidgetDelegate
 * and binds configs or payloads into it. Every holder it binds must be one it created, since each
 * bind casts the holder's widget to FooterCardWidgetDelegate.
 */
package app.miniapp.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class FooterCardAdapterDelegate(val widgetListener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksDetailFooterCardConfig::class.java) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity is the id alone, so two configs with the same id are one row even if other
        // fields differ.
        return (oldItem as IndStocksDetailFooterCardConfig).id == (newItem as IndStocksDetailFooterCardConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // == calls equals, so whether contents match depends on how the config class defines
        // equality.
        return oldItem as IndStocksDetailFooterCardConfig == newItem as IndStocksDetailFooterCardConfig
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // The payload is the whole new config: two configs with id 7 whose other fields differ
        // yield the new id-7 config.
        return newItem as IndStocksDetailFooterCardConfig
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as FooterCardWidgetDelegate).bindConfig(item as IndStocksDetailFooterCardConfig)
    }

    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as FooterCardWidgetDelegate).bindPayload(item as IndStocksDetailFooterCardConfig, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own widget delegate built with the parent's context, while all of
        // them share one listener.
        return WidgetViewHolder(FooterCardWidgetDelegate(parent.context, widgetListener))
    }

    override fun getViewType(): Int {
        return WidgetType.IND_STOCK_DETAIL_FOOTER_WIDGET.typeInt
    }
}
