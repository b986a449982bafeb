/*
 * Forwards a carousel item's CTA to the view's listener; nothing happens when viewListener is
 * null.
 */
package app.home.views

import com.raltanex.common.customview.BottomCarousalView
import com.raltanex.common.model.Cta

class CarousalCtaHandler(private val carousalView: BottomCarousalView) : (Cta) -> Unit {
    override fun invoke(cta: Cta) {
        carousalView.viewListener?.triggerCta(cta)
    }
}
