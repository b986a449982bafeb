/*
 * Requests further explore pages for its list widget as the list scrolls.
 */
package app.raltanex.callbacks

import app.cards.ConfigurableLoadMoreListener

internal class ExplorePagingCallback(private val owner: ElraLorListWidget) :
    ConfigurableLoadMoreListener(0) {

    override fun isLoading(): Boolean = owner.viewListener?.isGraphExpanded() ?: false

    override fun loadMore() {
        // The page is incremented before the request, so the first call asks for page 2.
        owner.page++
        owner.widgetConfig?.let { owner.viewListener?.onExploreItemClicked(it, owner.page) }
    }
}
