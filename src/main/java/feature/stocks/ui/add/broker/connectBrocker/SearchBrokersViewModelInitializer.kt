/*
 * Factory building a SelectBrokersViewModel from the fragment's application, which must be a
 * BaseApplication.
 */
package feature.stocks.ui.add.broker.connectBrocker

import com.raltanex.core.BaseApplication

class SearchBrokersViewModelInitializer(
    private val fragment: SearchBrokersBottomSheet
) : () -> SelectBrokersViewModel {
    override fun invoke(): SelectBrokersViewModel =
        SelectBrokersViewModel(application = fragment.activity?.applicationContext as BaseApplication)
}
