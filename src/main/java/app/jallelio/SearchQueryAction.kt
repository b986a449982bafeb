/*
 * Forwards each query string it receives to the owning fragment's onSubTabSelected.
 */
package app.jallelio

class SearchQueryAction(private val owner: MiniAppsPortfolioBaseFragment) : ((String) -> Unit) {
    override fun invoke(query: String) = owner.onSubTabSelected(query)
}
