/*
 * Debounced click listener that has the activity open the bonds tracking path, over https, on the
 * host named by the deeplink_host string resource.
 */
package bonds.portfolio.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import `in`.raltanex.R

class TrackBondsClickA(val activity: BondsPortfolioActivity) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        activity.openUrl("https://${activity.getString(R.string.deeplink_host)}/portfolio/track/bonds", false)
    }
}
