/*
 * Clicks the fragment's analysis call-to-action when asked to show it and the button is visible.
 */
package app.portfolio.analysis

import androidx.core.view.isVisible

internal class AnalysisCtaClickListener(private val fragment: PortfolioTabsFragment) : (Boolean) -> Unit {
    override fun invoke(showCta: Boolean) {
        if (showCta && fragment.binding.analysisCta.isVisible) fragment.binding.analysisCta.performClick()
    }
}
