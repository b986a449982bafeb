/*
 * Debounced click listener that makes the activity open the https bonds tracking path under the
 * host taken from the deeplink_host string.
 */
package bonds.portfolio.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import `in`.raltanex.R

class TrackBondsClickB(val activity: BondsPortfolioActivity) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        activity.openUrl("https://${activity.getString(R.string.deeplink_host)}/portfolio/track/bonds", false)
    }
}
