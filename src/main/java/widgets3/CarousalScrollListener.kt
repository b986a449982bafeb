/*
 * Reacts to scrolling of the carousel's RecyclerView. When a scroll settles, a fully visible
 * CVLStockWidgetConfig item triggers a vibration and a scrollToPosition call with its id. The
 * first scroll event also launches, once, a lifecycle-bound coroutine that passes the
 * autoScrollInterval in milliseconds to s_2.j and then calls scrollToNext.
 */
package widgets3

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.s_2
import app.ui.AppUtils2
import androidx.lifecycle.coroutineScope
import app.widget2.CVLStockWidgetConfig

class CarousalScrollListener(
    val carousel: CarouselWidgetView,
    val context: Context
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so only a settled scroll goes on.
        if (i != 0) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // This is -1 when no item is fully visible; getOrNull then yields null and the method
        // returns.
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val items = carousel.adapter?.differ?.currentList
        if (items?.getOrNull(firstVisible) == null || carousel.adapter?.differ?.currentList?.getOrNull(firstVisible) !is CVLStockWidgetConfig) return
        AppUtils2.vibrate(context, 60L, 2)
        carousel.viewListener?.scrollToPosition((carousel.adapter?.differ?.currentList?.getOrNull(firstVisible) as CVLStockWidgetConfig).id)
    }

    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        // isScrolledByUser makes this run once. Every later scroll event returns here, even when
        // autoScrollInterval is null or 0.
        if (carousel.isScrolledByUser) return
        carousel.isScrolledByUser = true
        val seconds = carousel.autoScrollInterval?.toInt() ?: return
        if (seconds != 0) {
            // With no lifecycle nothing is launched, yet isScrolledByUser stays true.
            carousel.lifecycle?.let { lifecycle ->
                lifecycle.coroutineScope.launchWhenStarted {
                    // For example, an autoScrollInterval of 3 gives 3000 before scrollToNext runs.
                    s_2.j((seconds * 1000).toLong())
                    carousel.scrollToNext()
                }
            }
        }
    }
}
