/*
 * Click handler for a banner's CTA text: when DebouncedClickListener(500L) passes a click on, it
 * sends the widget's CTA link, or an empty string if the link is null, to the holder's listener.
 */
package ralvitia.adapter

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget

class InfoBannerCtaClickListener(private val holder: InfoBannerViewHolder, private val widget: InfoBannerWidget) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val listener = holder.ctaListener
        // Throws NullPointerException if data or cta is null, so it is attached only in the CTA
        // branch of bindViewHolder.
        listener?.onLinkClicked(widget.data!!.cta!!.link.orEmpty())
    }
}
