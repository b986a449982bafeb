/*
 * Debounced click handler for a bottom carousel view that triggers the cancel CTA's primary of the
 * banner response stored in the view's tag.
 */
package app.home.views

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.BottomBannersResponse
import com.raltanex.common.customview.BottomCarousalView

class BottomCarousalClickListener(private val cardView: BottomCarousalView) : DebouncedClickListener(500L) {


    override fun onDebouncedClick(v: View) {
        // Any other tag type, or no tag, ends the click silently.
        val response = cardView.tag as? BottomBannersResponse ?: return
        cardView.viewListener?.defaultTriggerCta(response.cancelCta?.primary)
    }
}
