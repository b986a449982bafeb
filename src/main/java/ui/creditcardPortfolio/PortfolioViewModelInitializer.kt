/*
 * Supplies a factory that creates the portfolio view model from the activity's application.
 */
package ui.creditcardPortfolio

class PortfolioViewModelInitializer(
    val fragment: CreditCardPortfolioFragment
)
    : () -> CreditCardPortfolioViewModel {
    override fun invoke(): CreditCardPortfolioViewModel =
        CreditCardPortfolioViewModel(fragment.requireActivity().application)
}
