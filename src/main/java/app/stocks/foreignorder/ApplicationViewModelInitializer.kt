/*
 * Builds a CommonStocksViewModel from the host activity's Application on each call;
 * requireActivity throws when the fragment is detached.
 */
package app.stocks.foreignorder

import app.investments2.CommonStocksViewModel

internal class ApplicationViewModelInitializer(private val fragment: OrderForeignStocksFragment) : Function0<CommonStocksViewModel> {
    override fun invoke() = CommonStocksViewModel(fragment.requireActivity().application)
}
