/*
 * Connects CardWithTopIconAndFooterConfig list items to CardWithTopIconCtaFactory widgets in a
 * RecyclerView. createViewHolder wraps a new factory, built with the handler, in a
 * WidgetViewHolder, and bind and bindWithPayload later cast the holder back to reach that factory.
 * Diffing matches items by id, compares contents with equals, and sends the whole new config as
 * the change payload.
 */
package widgets.delegates

import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget.config.CardWithTopIconAndFooterConfig
import app.widgetviews.CardWithTopIconCtaFactory
import android.view.ViewGroup
import widget.listview.ListViewListener

/**
 * Delegate to show the [CardWithTopIconCtaFactory] in a recycler view
 */

class CardWithTopIconDelegate(private val handler: ListViewListener) :
    ViewTypeDelegate<CardWithTopIconAndFooterConfig, RecyclerView.ViewHolder>(CardWithTopIconAndFooterConfig::class.java) {

    override fun getViewType(): Int = WidgetType.CARD_WITH_TOP_ICON_AND_CTA.typeInt

    /**
     * Each holder gets its own factory, while the one handler passed to this delegate is shared by
     * all of them.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        CardWithTopIconCtaFactory(parent.context, handler)
    )

    override fun areItemsTheSame(
        oldItem: CardWithTopIconAndFooterConfig,
        newItem: CardWithTopIconAndFooterConfig,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CardWithTopIconAndFooterConfig,
        newItem: CardWithTopIconAndFooterConfig,
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Because the payload is the full new config, a partial rebind still receives every field, not
     * a set of differences.
     */
    override fun getChangePayload(
        oldItem: CardWithTopIconAndFooterConfig,
        newItem: CardWithTopIconAndFooterConfig,
    ): Any? {
        return newItem
    }

    override fun bindWithPayload(
        item: CardWithTopIconAndFooterConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as CardWithTopIconCtaFactory).bindPayload(item, payload)
    }

    override fun bind(item: CardWithTopIconAndFooterConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as CardWithTopIconCtaFactory).bindConfig(item)
    }

}
