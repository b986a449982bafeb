/*
 * Debounced click handler that reports the holder's adapter position and the banner's cancel CTA
 * primary, which may be null, to onItemCtaClick.
 */
package app.home.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.widget2.BottomBannerData
import com.raltanex.common.customview.BottomCarouselViewHolder

class CtaItemClickListener(val view: BottomCarouselViewHolder, val data: BottomBannerData) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // Skips clicks while the holder has no adapter position.
        if (view.adapterPosition == RecyclerView.NO_POSITION) return
        view.onItemCtaClick?.invoke(view.adapterPosition, data.cancelCta?.primary)
    }

}
