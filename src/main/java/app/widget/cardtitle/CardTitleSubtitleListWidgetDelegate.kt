/*
 * Renders a CardTitleSubtitleListWidgetConfig with a CardTitleSubtitleListWidget, created once per
 * view holder and wrapped in WidgetViewHolder. Rows count as the same item when their ids match.
 * On a change, the new config is passed as the payload to the widget's bindPayload instead of
 * doing a full bind.
 */
package app.widget.cardtitle

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.CardTitleSubtitleListWidget
import com.raltanex.common.indwidget.cardTitleSubtitleListWidget.model.CardTitleSubtitleListWidgetConfig

class CardTitleSubtitleListWidgetDelegate : ViewTypeDelegate<CardTitleSubtitleListWidgetConfig, RecyclerView.ViewHolder>(
    CardTitleSubtitleListWidgetConfig::class.java
) {
    /**
     * The view type comes from the WidgetType entry rather than a layout id, because
     * createViewHolder builds the widget in code.
     */
    override fun getViewType(): Int = WidgetType.CARD_TITLE_SUBTITLE_LIST_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(
            widget = CardTitleSubtitleListWidget(
                context = parent.context
            )
        )

    override fun areItemsTheSame(oldItem: CardTitleSubtitleListWidgetConfig, newItem: CardTitleSubtitleListWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CardTitleSubtitleListWidgetConfig,
        newItem: CardTitleSubtitleListWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Both binds cast the holder's widget to CardTitleSubtitleListWidget, which is correct for
     * holders made by createViewHolder here.
     */
    override fun bind(item: CardTitleSubtitleListWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).widget.apply {
            (this as CardTitleSubtitleListWidget).bind(item)
        }
    }

    override fun getChangePayload(
        oldItem: CardTitleSubtitleListWidgetConfig,
        newItem: CardTitleSubtitleListWidgetConfig
    ): Any? = newItem

    /**
     * Hands the widget both the item and the payload, and getChangePayload makes that payload the
     * new config itself.
     */
    override fun bindWithPayload(
        item: CardTitleSubtitleListWidgetConfig,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as WidgetViewHolder<*>).widget.apply {
            (this as CardTitleSubtitleListWidget).bindPayload(item, payload)
        }
    }
}
