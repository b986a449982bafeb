package app.stocks.foreignorder

internal class OpenDeeplinkAction(
    private val fragment: OrderForeignStocksFragment,
    private val deeplink: String,
) : Function0<Unit> {
    /**
     * The captured deeplink opens only when this action is invoked, not when it is built.
     */
    override fun invoke() {
        fragment.openDeeplink(deeplink)
    }
}
