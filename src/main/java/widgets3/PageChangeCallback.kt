/*
 * Starts the carousel's timed paging on its first scroll event. isAutoScrolling is set before
 * anything else, so later scroll events do nothing while the flag stays true.
 */
package widgets3

import app.util.a_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.s_2

internal class PageChangeCallback(
    private val widget: ImageCarouselWidgetView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!widget.isAutoScrolling) {
            widget.isAutoScrolling = true
            // A null or zero autoScrollSeconds, or a null lifecycle, leaves the flag set without
            // scheduling anything.
            widget.autoScrollSeconds?.let { seconds ->
                if (seconds != 0) {
                    widget.lifecycle?.let { lifecycle ->
                        a_2.m(lifecycle).b {
                            // Seconds are turned into milliseconds before moveToNextPage runs, for
                            // example 3 becomes 3000.
                            s_2.j((seconds * 1000).toLong())
                            widget.moveToNextPage()
                        }
                    }
                }
            }
        }
    }
}
