package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the caller, so the pinned scroll positions are updated only after the wait resumes.
 */
suspend fun PnlWidgetView.scrollToPos() {
    binding.recyclerView.m0(lastPosition + 1)
    // wait 50 ms before updating the pinned scroll positions
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        androidx.room.s_2.j(50L, continuation)
    }
    PnlWidgetView.updatePinScrollPositions(this)
}
