package app.home.views

import com.raltanex.common.customview.BottomCarousalView

/**
 * Retry hook. Each call runs BottomCarousalView.setupViewPager again on the same cardView.
 */
class BottomCarousalRetryAction(private val cardView: BottomCarousalView) : Function0<Unit> {

    override fun invoke() {
        BottomCarousalView.setupViewPager(cardView)
    }
}
