/*
 * Shows an OverallFundPortfolioFragment full screen.
 */
package feature.mutualfunds.ui.portfolio

import android.os.Bundle
import android.widget.FrameLayout
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.ui.distribution.OverallFundPortfolioFragment

class OverallAnalysisActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = "OverallAnalysis"

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { layoutParams = FrameLayout.LayoutParams(-1, -1) })

        // The fragment goes into android.R.id.content under the tag "OverallAnalysisActivity", so
        // it can later be found by that tag.
        FragmentNavigator.openFragmentWithTag(
            this,
            OverallFundPortfolioFragment(),
            android.R.id.content,
            false,
            tag = "OverallAnalysisActivity"
        )

    }
}
