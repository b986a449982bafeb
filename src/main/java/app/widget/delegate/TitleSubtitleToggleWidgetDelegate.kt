/*
 * Maps title-subtitle toggle configs onto list rows, each a TitleSubtitleToggleWidgetHolder in a
 * WidgetViewHolder holding the constructor's listener. Rows are matched by id and compared with
 * the config's equals, and a changed config is passed whole as the payload to bindWithPayload.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget2.TitleSubtitleToggleWidgetConfig
import app.widgets.factory2.TitleSubtitleToggleWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleToggleWidgetDelegate(private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<TitleSubtitleToggleWidgetConfig, RecyclerView.ViewHolder>(
        TitleSubtitleToggleWidgetConfig::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(TitleSubtitleToggleWidgetHolder(parent.context, listener))
    }

    /**
     * Casting fails with ClassCastException unless the holder was made by createViewHolder.
     */
    override fun bindViewHolder(item: TitleSubtitleToggleWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TitleSubtitleToggleWidgetHolder).bindData(item)
    }

    override fun areItemsTheSame(
        oldItem: TitleSubtitleToggleWidgetConfig,
        newItem: TitleSubtitleToggleWidgetConfig
    ): Boolean {
        // Identity is the id alone, so a config whose other fields change keeps its row and is
        // updated in place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: TitleSubtitleToggleWidgetConfig,
        newItem: TitleSubtitleToggleWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getViewType() = WidgetType.TITLE_SUBTITLE_TOGGLE_WIDGET.typeInt

    override fun getChangePayload(
        oldItem: TitleSubtitleToggleWidgetConfig,
        newItem: TitleSubtitleToggleWidgetConfig
    ): Any {
        return newItem
    }

    /**
     * bindPayload receives the config returned by getChangePayload as its payload.
     */
    override fun bindWithPayload(
        item: TitleSubtitleToggleWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as TitleSubtitleToggleWidgetHolder).bindPayload(item, payload)
    }
}
