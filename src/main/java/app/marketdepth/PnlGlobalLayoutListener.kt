/*
 * On the first layout pass, stores the selected row index, or the middle row if none is selected.
 * Unless auto-scroll is disabled, it then sets the pinned position and refreshes the pinned scroll
 * positions.
 */
package app.marketdepth

import android.view.ViewTreeObserver
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView

class PnlGlobalLayoutListener(
    private val pnlView: PnlWidgetView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // runs only once: detach right after the first layout pass
        pnlView.binding.recycler.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val data = pnlView.widgetData
        pnlView.indexOfFirst = data?.rows?.indexOfFirst {
            it.selected == true
        } ?: (data?.rows?.size ?: 2).div(2)

        // indexOfFirst returns -1, not null, when no row is selected, so this fallback is needed;
        // for example, 7 rows give 3, empty rows give 0, and null rows give 1.
        if (pnlView.indexOfFirst == -1) {
            pnlView.indexOfFirst = (data?.rows?.size ?: 2).div(2)
        }

        if (data?.disableAutoScroll == true)
            return

        pnlView.pos = data?.posFromTop ?: 2

        pnlView.updatePinScrollPositions()
    }
}
