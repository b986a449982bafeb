/*
 * Connects VideoWidgetConfig items to a RecyclerView of mixed widgets. It builds the video widget
 * holder, binds configs either fully or by payload, and answers the list's diffing questions.
 * Every item and holder is cast without a check, so it must receive only VideoWidgetConfig items
 * and holders it created itself.
 */
package app.videowidget

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.videowidget.model.VideoWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class VideoWidgetDelegate(
    private val lifecycleOwner: Lifecycle,
    private val clickListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(VideoWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(VideoWidgetViewHolder(parent.context, lifecycleOwner, clickListener))
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val videoWidgetConfig = item as VideoWidgetConfig
        (holder as WidgetViewHolder<VideoWidgetViewHolder>).widget.bindConfig(
            videoWidgetConfig
        )
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val videoWidgetConfig = item as VideoWidgetConfig
        (holder as WidgetViewHolder<VideoWidgetViewHolder>).widget.bindPayload(videoWidgetConfig, payload = payload)
    }

    override fun getViewType() = WidgetType.VIDEO_WIDGET.typeInt

    /**
     * Identity is the config id alone, so a changed config with the same id counts as an update to
     * the existing row, not as a new row.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as VideoWidgetConfig).id == (newItem as VideoWidgetConfig).id
    }

    /**
     * Compares using VideoWidgetConfig's equals; any difference it detects leads to a rebind.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as VideoWidgetConfig) == (newItem as VideoWidgetConfig)
    }

    /**
     * The payload is the whole new config, which bindWithPayload passes to the widget together
     * with that same config.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as VideoWidgetConfig
    }

}
