/*
 * Connects TitleSubtitleItemsWidgetConfig items to TitleSubtitleItemsWidget rows. Both full binds
 * and payload binds are passed to the widget, and the new config serves as the change payload.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.TitleSubtitleItemsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.TitleSubtitleItemsWidget

/**
 * Shows TitleSubtitleItemsWidgetConfig through a TitleSubtitleItemsWidget widget wrapped in a
 * WidgetViewHolder. The listener is shared by all widgets.
 */
class TitleSubtitleItemsDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<TitleSubtitleItemsWidgetConfig, RecyclerView.ViewHolder>(TitleSubtitleItemsWidgetConfig::class.java)  {


    /**
     * Identity depends on the id alone, so an item keeps its row when other fields change.
     */
    override fun areItemsTheSame(item1: TitleSubtitleItemsWidgetConfig, item2: TitleSubtitleItemsWidgetConfig): Boolean = item1.id == item2.id


    /**
     * Content changes are detected through the config's own equals.
     */
    override fun areContentsTheSame(item1: TitleSubtitleItemsWidgetConfig, item2: TitleSubtitleItemsWidgetConfig): Boolean = item1 == item2


    /**
     * The payload is always the new config, so bindWithPayload receives that same config as its
     * payload.
     */
    override fun getChangePayload(item1: TitleSubtitleItemsWidgetConfig, item2: TitleSubtitleItemsWidgetConfig): Any = item2


    override fun getViewType(): Int = WidgetType.TITLE_SUBTITLE_ITEMS_WIDGET.typeInt


    /**
     * Each holder gets a fresh widget created with the row's context and the shared callbacks.
     */
    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val widget = TitleSubtitleItemsWidget(viewGroup.context, listener)
        return WidgetViewHolder(widget)
    }


    /**
     * The cast succeeds only for holders from createViewHolder; any other holder class throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: TitleSubtitleItemsWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<TitleSubtitleItemsWidget>).widget.bind(item)
    }


    /**
     * Unlike CategoryItemDelegate, this does not check the payload's type; the item and payload
     * are both passed to the widget to handle.
     */
    override fun bindWithPayload(item: TitleSubtitleItemsWidgetConfig, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        (viewHolder as WidgetViewHolder<TitleSubtitleItemsWidget>).widget.bindWithPayload(item, payload)
    }
}
