/*
 * Hosts a title-subtitle-CTA widget view for WidgetConfigData, matching items by id and comparing
 * contents with equals. No payload handling is defined here, unlike the saved-options and UPI
 * delegates.
 */
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.TitleSubtitleCtaV2WidgetItem
import app.payment.widget.WidgetConfigData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TitleSubtitleCtaV2Delegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<WidgetConfigData, RecyclerView.ViewHolder>(
        WidgetConfigData::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(TitleSubtitleCtaV2WidgetItem(parent.context, listener))

    /**
     * A holder that is not a WidgetViewHolder around this widget throws ClassCastException.
     */
    override fun bindViewHolder(item: WidgetConfigData, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TitleSubtitleCtaV2WidgetItem).bind(item)
    }

    override fun getViewType() = WidgetType.TITLE_SUBTITLE_CTA_V2_WIDGET.typeInt

    override fun areItemsTheSame(
        oldItem: WidgetConfigData,
        newItem: WidgetConfigData
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: WidgetConfigData,
        newItem: WidgetConfigData
    ) = oldItem == newItem

}
