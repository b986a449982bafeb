/*
 * Builds the portfolio view model from the fragment's application and needs the fragment attached.
 */
package feature.mutualfunds.ui.portfolio

class ViewModelInitializer(private val fragment: MutualFundPortfolioFragment) :
        () -> MutualFundPortfolioViewModel {
    override fun invoke(): MutualFundPortfolioViewModel {
        return MutualFundPortfolioViewModel(fragment.requireActivity().application)
    }
}
