/*
 * When invoked with no arguments, asks the owning fragment to show its portfolio view.
 */
package app.jallelio

class RefreshAction(private val owner: MiniAppsPortfolioBaseFragment) : (() -> Unit) {
    override fun invoke() = owner.showPortfolioView()
}
