/*
 * Binds TitleSubtitleWidgetConfig models through a TitleSubtitleWidgetFactory held in a
 * WidgetViewHolder, with a full bind path and a partial payload path. getChangePayload hands the
 * new config over as the payload. bindWithPayload passes the model and that payload to the
 * factory's bindPayload instead of bindData.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.TitleSubtitleWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.TitleSubtitleWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * [ViewTypeDelegate<*, *>] for [TitleSubtitleWidgetConfig]
 */
class TitleSubtitleDelegate (
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TitleSubtitleWidgetConfig::class.java) {

    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        // set widget data

        (holder as WidgetViewHolder<*>).widget.let {
            (it as TitleSubtitleWidgetFactory).bindData(model as TitleSubtitleWidgetConfig)
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TitleSubtitleWidgetConfig).id == (newItem as TitleSubtitleWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as TitleSubtitleWidgetConfig) == (newItem as TitleSubtitleWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(TitleSubtitleWidgetFactory(parent.context, viewListener))
    }

    override fun getViewType(): Int = WidgetType.TITLE_SUBTITLE_WIDGET.typeInt

    /**
     * Casts the holder's widget to the factory made in createViewHolder, so a holder from another
     * delegate throws ClassCastException.
     */
    override fun bindWithPayload(model: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val widget = (holder as WidgetViewHolder<*>).widget as TitleSubtitleWidgetFactory

        widget.bindPayload(model as TitleSubtitleWidgetConfig, payload)
    }

    /**
     * Returns the new item itself, so the payload is never null and is the same config that
     * bindWithPayload later receives as its model.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem
    }
}
