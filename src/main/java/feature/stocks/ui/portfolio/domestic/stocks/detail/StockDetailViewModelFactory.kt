/*
 * Builds a StockOrderActivityViewModel from the application context of the bottom sheet's host
 * activity and that application's tracker. invoke must run only while the fragment is attached,
 * because a null activity makes the cast throw.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.BaseApplication

internal class StockDetailViewModelFactory(private val fragment: StockOrderOptionsBottomSheet) :
    Function0<StockOrderActivityViewModel> {

    override fun invoke(): StockOrderActivityViewModel {
        return StockOrderActivityViewModel(
            fragment.activity?.applicationContext as BaseApplication,
            (fragment.activity?.applicationContext as BaseApplication).tracker
        )
    }
}
