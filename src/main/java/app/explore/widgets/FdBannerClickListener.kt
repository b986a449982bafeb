/*
 * Handles debounced clicks (interval 500) on the banner by passing its button1 primary CTA to the
 * holder's listener when both exist.
 */
package app.explore.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.FdBanner

class FdBannerClickListener(
    private val data: FdBanner,
    private val holder: FdBannerViewHolder,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.button1?.primary?.let {
            holder.listener?.onCtaClicked(cta = it)
        }
    }
}
