/*
 * Radio title-subtitle configs are bound to RecyclerView rows through a WidgetViewHolder wrapping
 * a RadioTitleSubtitleWidgetFactory, built with the callbacks in createViewHolder and cast back in
 * both bind paths. Rows match by id, yet contents never compare equal. Every surviving id is
 * therefore reported as changed, with the new config as payload, and goes through updateWidget.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.widget2.RadioTitleSubtitleWidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType
import app.widgets.factory2.RadioTitleSubtitleWidgetFactory

class RadioTitleSubtitleWidgetDelegate(
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<RadioTitleSubtitleWidgetConfig, RecyclerView.ViewHolder>(RadioTitleSubtitleWidgetConfig::class.java) {

    override fun areItemsTheSame(
        oldItem: RadioTitleSubtitleWidgetConfig,
        newItem: RadioTitleSubtitleWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RadioTitleSubtitleWidgetConfig,
        newItem: RadioTitleSubtitleWidgetConfig
    ): Boolean {
        // Always false, so even an unchanged config is rebound; the new config reaches
        // updateWidget as the payload.
        return false
    }

    override fun getChangePayload(
        oldItem: RadioTitleSubtitleWidgetConfig,
        newItem: RadioTitleSubtitleWidgetConfig
    ): Any {
        return newItem
    }

    override fun getViewType(): Int {
        return WidgetType.RADIO_TITLE_SUBTITLE_WIDGET.typeInt
    }

    /**
     * A holder not built by createViewHolder here fails one of the two casts.
     */
    override fun bind(item: RadioTitleSubtitleWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as RadioTitleSubtitleWidgetFactory).bindWidget(item)
    }

    override fun bindWithPayload(
        item: RadioTitleSubtitleWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as RadioTitleSubtitleWidgetFactory).updateWidget(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        RadioTitleSubtitleWidgetFactory(parent.context, listener)
    )
}
