/*
 * Callback that closes the verify-account sheet only when given true; false and null do nothing.
 * The fragment's binding must then be non-null.
 */
package mutualfunds.miniapp

import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment

class OnTrueHandler(
    private val fragment: MutualFundPortfolioFragment
): (Boolean?) -> Unit {
    override fun invoke(closeVerifyAcctSheet: Boolean?) {
        if (closeVerifyAcctSheet == true) {
            val binding = fragment.binding!!
            binding.summaryView.closeVerifyAccountSheet()
        }
    }
}
