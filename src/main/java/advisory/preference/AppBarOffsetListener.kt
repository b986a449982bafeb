/*
 * Fades a toolbar label in as the app bar collapses, on the screen selected by type. Alpha is the
 * absolute offset divided by the total scroll range. Fully expanded (offset 0) gives 0, an offset
 * of -150 with a range of 300 gives 0.5, and full collapse gives 1.
 */
package advisory.preference

import com.google.android.material.appbar.AppBarLayout
import com.raltanex.common.advisory.AdvisoryDetailActivity
import app.actions.FeatureBaseActivity
import feature.bonds.ui.portfolio.BondsPortfolioActivity
import kotlin.math.abs

class AppBarOffsetListener(private val target: FeatureBaseActivity, private val type: Int): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
       // 0 targets the advisory detail screen, any other type the bonds portfolio screen
       when(type) {
           0 -> {
               // If type and target disagree, this cast throws ClassCastException.
               val activity = target as AdvisoryDetailActivity
               val alpha =
                       (abs(verticalOffset.toFloat()) / activity.binding!!.appBar.totalScrollRange)
                   activity.binding!!.toolbarText.alpha = alpha
           }
           else -> {
               val activity = target as BondsPortfolioActivity
               val alpha =
                   (abs(verticalOffset.toFloat()) / activity.binding.appBar.totalScrollRange)
               activity.binding.bottomText.alpha = alpha
           }
       }
    }
}
