/*
 * Opens stock details for a clicked row. The broker id is passed on only when the fragment's
 * typeArgLazy value is nonzero, so type 0 opens without a broker. The label and dpId arguments are
 * not used.
 */
package app.stocks.portfolio

import app.util2.AppUtils

class StockActionHandler(private val fragment: StocksWatchlistFragment): (String, Int?, String, Int) -> Unit {

    override fun invoke(companyCode: String, stockBrokerId: Int?, label: String, dpId: Int) {
        if (fragment.typeArgLazy.value == 0) {
            AppUtils.openStockDetails(fragment.requireContext(), companyCode, null, null, false)
        } else {
            AppUtils.openStockDetails(fragment.requireContext(), companyCode, null, stockBrokerId, false)
        }
    }
}
