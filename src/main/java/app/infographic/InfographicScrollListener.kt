/*
 * Refreshes the view's selected item on each scroll; when an auto-scroll interval is set, it sets
 * scrollPaused and resets auto-scroll only while not already paused.
 */
package app.infographic

import androidx.recyclerview.widget.RecyclerView

class InfographicScrollListener(private val view: InfographicWidgetView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        view.updateSelectedItem(view)

        view.autoScrollIntervalSeconds?.let {
            if (view.scrollPaused) return
            view.scrollPaused = true
            view.resetAutoScroll(view)
        }
    }
}
