/*
 * Suspend function object that asks the use case's repository for the currency-switch masthead
 * with the given flag; the scope argument is unused.
 */
package app.investments.stockdetail

import kotlinx.coroutines.CoroutineScope

class FetchCurrencySwitchCoroutine(
    private val useCase: GetStockPortfolioWidgetsUseCase,
    private val currencySwitch: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = useCase.repository.fetchCurrencySwitchMasthead(currencySwitch)
}
