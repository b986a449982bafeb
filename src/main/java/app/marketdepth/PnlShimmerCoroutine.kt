/*
 * Suspending block that sets the shimmer state from bottomTextShimmer. Only an explicit true
 * enables it, so null widget data or a null flag passes false.
 */
package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import kotlinx.coroutines.CoroutineScope

internal class PnlShimmerCoroutine(private val widget: PnlWidgetView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait one second before applying the shimmer state
        androidx.room.s_2.j(1000L)
        val binding = widget.binding.shimmer
        binding.setShimmering(widget.widgetData?.bottomTextShimmer == true)
    }
}
