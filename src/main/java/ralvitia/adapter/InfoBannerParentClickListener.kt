/*
 * Click handler for the whole banner: a click passed on by DebouncedClickListener(500L) sends the
 * widget's CTA link, empty if null, to the holder's listener. Data and cta must be non-null.
 */
package ralvitia.adapter

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.InfoBannerWidget

class InfoBannerParentClickListener(private val holder: InfoBannerViewHolder, private val widget: InfoBannerWidget) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val listener = holder.ctaListener
        listener?.onLinkClicked(widget.data!!.cta!!.link.orEmpty())
    }
}
