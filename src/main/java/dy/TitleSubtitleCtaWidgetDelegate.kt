/*
 * Shows TitleSubtitleCtaWidgetConfig items in a RecyclerView under the title-subtitle-CTA widget
 * type. Each holder wraps a TitleSubtitleCtaWidgetFactory built with the delegate's optional
 * listener, and binding casts back to that factory to pass the config. Equal ids mark the same
 * entry, and unequal configs trigger a rebind.
 */
package dy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import feature.payment.model.genericPayment.TitleSubtitleCtaWidgetConfig
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import payment.widgets.TitleSubtitleCtaWidgetFactory

class TitleSubtitleCtaWidgetDelegate(
    private val listener: PaymentsNavigationListener?,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TitleSubtitleCtaWidgetConfig::class.java) {

    override fun getViewType() = WidgetType.TITLE_SUBTITLE_CTA_WIDGET.typeInt

    /**
     * Every holder gets the same listener instance that was passed to the delegate.
     */
    override fun createViewHolder(parent: ViewGroup) = WidgetViewHolder(
        TitleSubtitleCtaWidgetFactory(parent.context, listener)
    )

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TitleSubtitleCtaWidgetFactory).bind(item as TitleSubtitleCtaWidgetConfig)
    }

    /**
     * Only the id is compared here, so a config whose other fields change stays the same entry and
     * is then checked by areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as TitleSubtitleCtaWidgetConfig
        newItem as TitleSubtitleCtaWidgetConfig
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as TitleSubtitleCtaWidgetConfig == newItem as TitleSubtitleCtaWidgetConfig
    }
}
