/*
 * A factory lambda that builds a new StockDetailsAddedViewModel from the activity's application;
 * it requires the fragment to be attached.
 */
package stocks.detailadded.clicks

import feature.stocks.ui.add.detailadded.StockDetailsAddedViewModel

class ViewModelInitializer(private val fragment: StockAddedWithoutAutoTrackFragment): () -> StockDetailsAddedViewModel {
    override fun invoke() = StockDetailsAddedViewModel(fragment.requireActivity().application)
}
