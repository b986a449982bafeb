/*
 * Debounced click passing the banner's button1 primary CTA to onItemClick; does nothing if
 * button1, its primary, or onItemClick is null.
 */
package app.home.views

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.BottomBannerData
import com.raltanex.common.customview.BottomCarouselViewHolder

class CtaClickListener(val view: BottomCarouselViewHolder, val data: BottomBannerData) : DebouncedClickListener(500L) {


    override fun onDebouncedClick(v: View) {
        view.onItemClick?.invoke(data.button1?.primary ?: return)
    }

}
