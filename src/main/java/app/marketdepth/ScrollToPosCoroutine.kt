/*
 * Implements a suspend function type so it can be launched as a coroutine block. It requests a
 * scroll to the row after lastPosition, then refreshes the widget's pinned scroll positions.
 */
package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPosCoroutine(private val widget: PnlWidgetView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        widget.binding.recycler.scrollToPosition(widget.lastPosition + 1)
        // wait 50 ms before updating the pinned scroll positions
        androidx.room.s_2.j(50L)
        widget.updatePinScrollPositions()
    }
}
