/*
 * Watches a linear list's first visible position. When it changes, it marks the analysis at that
 * index in the owner's selected timeline as selected, clears the others, and pushes the selected
 * one to the owner's portfolio list.
 */
package widgets

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PortfolioScrollListener(private val recyclerView: RecyclerView, private val owner: DorreViaView) : RecyclerView.OnScrollListener() {
    // Keeps the selected analysis of the selected timeline in sync with the scrolled-to position
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val focusedItemPosition = (this.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Acts only on a position change, so repeated events for the same item do nothing. A -1
        // from an empty list deselects every analysis.
        if (focusedItemPosition != owner.selectedIndex) {
            owner.selectedIndex = focusedItemPosition
            // Only the first timeline with selected true is used. If there is none, nothing is
            // updated, although selectedIndex has already moved.
            owner.widgetConfig?.widgetData?.timelines?.find {
                it.selected == true
            }?.analyses?.forEachIndexed { index, portfolioAnalysis ->
                val selected = index == focusedItemPosition
                portfolioAnalysis.isSelected = selected
                if (selected)
                    owner.updatePortfolioList(portfolioAnalysis)

            }
        }
    }
}
