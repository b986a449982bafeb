/*
 * Maps a progress flag onto the fragment: true calls showProgress and false calls hideProgress.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment
import kotlin.jvm.internal.Lambda

class ProgressVisibilityListener(
    private val fragment: StockDetailTabFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(showProgress: Boolean) {
        if (showProgress) fragment.showProgress() else fragment.hideProgress()
    }
}
