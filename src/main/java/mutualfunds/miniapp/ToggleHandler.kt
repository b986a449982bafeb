/*
 * Callback that passes a boolean on to the summary view's portfolio button state; the fragment's
 * binding must be non-null when it is called.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment

class ToggleHandler(
    private val fragment: MutualFundPortfolioFragment
): (Boolean) -> Unit {
    override fun invoke(portfolioButtonState: Boolean) {
        val binding = fragment.binding!!
        binding.summaryView.setPortfolioButtonState(portfolioButtonState == true)
    }
}
