/*
 * Builds an OrderForeignStocksViewModel2 from the fragment's ticker and transaction type. The
 * application, the UsStocksRepository instance and the tracker are all taken from the hosting
 * activity.
 */
package app.stocks.foreignorder

import com.raltanex.core.BaseApplication
import stocks.data.UsStocksRepository

/**
 * Creates the order view model for the fragment's ticker and transaction type.
 */
internal class ViewModelFactoryProvider(
    private val fragment: OrderForeignStocksFragment
) : () -> OrderForeignStocksViewModel2 {

    /**
     * requireActivity throws if the fragment is not attached, and the casts throw if the
     * application is not a BaseApplication, so this must run while the fragment is attached.
     */
    override fun invoke(): OrderForeignStocksViewModel2 {
        return OrderForeignStocksViewModel2(
            fragment.requireActivity().application,
            fragment.ticker,
            fragment.transactionType,
            UsStocksRepository.getInstance((fragment.requireActivity().application as BaseApplication)),
            (fragment.requireActivity().application as BaseApplication).tracker
        )
    }
}
