package app.marketdepth

import com.raltanex.common.indwidget.marketdepth.PnlWidgetView

internal suspend fun pnlShimmerCoroutine(widget: PnlWidgetView){
    // Wait one second before applying the shimmer state
    androidx.room.s_2.j(1000L)
    val binding = PnlWidgetView.bindingOf(widget).shimmerLayout
    // Shimmer stays on only when bottomTextShimmer is exactly true. Null widget data turns it off.
    binding.setShimmering(widget.widgetData?.bottomTextShimmer == true)
}
