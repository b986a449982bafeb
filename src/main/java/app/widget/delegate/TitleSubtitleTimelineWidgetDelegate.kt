/*
 * Maps timeline configs onto list rows, drawing each with a TitleSubtitleLogoListWidgetHolder
 * wrapped in a WidgetViewHolder and given the constructor's listener. Rows are matched by id and
 * compared with the config's equals; no payload methods are overridden, so change handling is what
 * ViewTypeDelegate provides.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.TitleSubtitleTimelineWidgetConfig
import app.widgets.factory2.TitleSubtitleLogoListWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleTimelineWidgetDelegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<TitleSubtitleTimelineWidgetConfig, RecyclerView.ViewHolder>(
        TitleSubtitleTimelineWidgetConfig::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(TitleSubtitleLogoListWidgetHolder(parent.context, listener))
    }

    /**
     * The holder is cast to TitleSubtitleLogoListWidgetHolder, so it must come from
     * createViewHolder above.
     */
    override fun bindViewHolder(item: TitleSubtitleTimelineWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TitleSubtitleLogoListWidgetHolder).bindData(item)
    }

    override fun areItemsTheSame(oldItem: TitleSubtitleTimelineWidgetConfig, newItem: TitleSubtitleTimelineWidgetConfig): Boolean {
        // Only id counts for identity; changes to other fields keep the row and go through
        // areContentsTheSame.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TitleSubtitleTimelineWidgetConfig, newItem: TitleSubtitleTimelineWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun getViewType() = WidgetType.TITLE_SUBTITLE_TIMELINE_WIDGET.typeInt
}
