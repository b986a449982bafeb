package app.stocks.foreignorder

/**
 * One navigation step of the US stock order screen: open a navlink, close the screen, or open the
 * order form. Each field is acted on independently.
 */
data class ForeignOrderNavigatorState(
    val navlink: String? = null,
    val closeScreen: Boolean = false,
    val openOrderScreen: Boolean = false
)
