/*
 * No-argument function that rebuilds the carousel's view pager through setupViewPager each time it
 * is invoked.
 */
package app.home.views

import com.raltanex.common.customview.BottomCarousalView
import com.raltanex.common.customview.BottomCarousalView.Companion.setupViewPager

class BottomCarousalRetryAction(private val cardView: BottomCarousalView) : Function0<Unit> {

    override fun invoke() {
        cardView.setupViewPager()
    }
}
