/*
 * Forwards each tab position it receives to the owning fragment's onTabPositionChanged.
 */
package app.jallelio

class TabIndexAction(private val owner: MiniAppsPortfolioBaseFragment) : ((Int) -> Unit) {
    override fun invoke(index: Int) = owner.onTabPositionChanged(index)
}
