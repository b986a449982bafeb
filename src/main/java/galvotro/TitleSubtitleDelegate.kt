/*
 * Puts TitleSubtitleBackgroundWidgetConfig items into a RecyclerView list by hosting a
 * TitleSubtitleBackgroundWidget inside a generic WidgetViewHolder. createViewHolder builds the
 * widget with the shared listener. Full binds and payload binds both cast the holder back to that
 * widget and forward the config to it. The diff callbacks match items by id, compare contents by
 * equality, and pass the whole new config as the payload.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.creditcard.TitleSubtitleBackgroundWidgetConfig
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.TitleSubtitleBackgroundWidget

class TitleSubtitleDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<TitleSubtitleBackgroundWidgetConfig, RecyclerView.ViewHolder>(
    TitleSubtitleBackgroundWidgetConfig::class.java) {
    /**
     * The view type comes from the widget-type enum and has to stay unique among the adapter's
     * delegates.
     */
    override fun getViewType() = WidgetType.TITLE_SUBTITLE_BACKGROUND_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = TitleSubtitleBackgroundWidget(
                context = parent.context, viewListener = listener
            )
        )
    }

    override fun bind(data: TitleSubtitleBackgroundWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The holder must come from createViewHolder above; any other holder or widget type fails
        // the casts with ClassCastException.
        val widget = (holder as WidgetViewHolder<*>).widget


        widget as TitleSubtitleBackgroundWidget
        widget.bindConfig(data)
    }

    override fun bindWithPayload(
        item: TitleSubtitleBackgroundWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val widget = (holder as WidgetViewHolder<*>).widget
        widget as TitleSubtitleBackgroundWidget
        widget.bindPayload(item, payload)
    }

    override fun getChangePayload(oldItem: TitleSubtitleBackgroundWidgetConfig, newItem: TitleSubtitleBackgroundWidgetConfig): Any {
        // The widget receives the full new config as the payload rather than a field-level diff.
        return newItem
    }

    override fun areContentsTheSame(oldItem: TitleSubtitleBackgroundWidgetConfig, newItem: TitleSubtitleBackgroundWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: TitleSubtitleBackgroundWidgetConfig,
        newItem: TitleSubtitleBackgroundWidgetConfig
    ): Boolean {
        // Identity is the id alone, so an item whose id is kept but whose fields change is updated
        // in place instead of being replaced.
        return oldItem.id == newItem.id
    }
}
