/*
 * Function object that builds a StockDetailsAddedViewModel from the fragment's application;
 * requireActivity() throws if the fragment is detached.
 */
package stocks.detailadded.clicks

import feature.stocks.ui.add.detailadded.StockDetailsAddedViewModel

class DetailAddedViewModelCreator(
    private val fragment: StockAddedFragment
) : () -> StockDetailsAddedViewModel {
    override fun invoke(): StockDetailsAddedViewModel {
        val app = fragment.requireActivity().application
        return StockDetailsAddedViewModel(app)
    }
}
