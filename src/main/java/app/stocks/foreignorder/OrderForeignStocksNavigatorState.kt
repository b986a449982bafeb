/*
 * Navigation request: an optional navlink plus open-order and close flags, all defaulting to null.
 */
package app.stocks.foreignorder

internal data class OrderForeignStocksNavigatorState(
        val navlink: String? = null,
        val openOrderScreen: Boolean? = null,
        val closeScreen: Boolean? = null
)
