/*
 * Toggles a graph widget between its candlestick view and its regular chart on each debounced
 * click, keeping the current mode in the widget's candleChartEnabled flag. Switching on loads the
 * candle chart, shows graphWebView, hides chartParent, sets the toggle icon to the line image and
 * logs a chart_toggle event with is_candlestick true. Switching off reverses the visibility, sets
 * the candlestick icon and logs the same event with false.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.View
import analytics.track
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

internal class ChartToggleClickListener(
    private val widget: MiniAppDetailGraphWidgetView,
    private val context: Context
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        val trackingContext = this.context
        with(widget) {
            if (!candleChartEnabled) {
                // Without widget data nothing changes: the flag stays false and no event is
                // logged, so the next click tries again.
                widgetConfig?.widgetData?.let { data ->
                    loadCandleChart(data)
                    candleChartEnabled = true
                    MiniAppDetailGraphWidgetView.bindingOf(widget).let { binding ->
                        binding.graphWebView.show()
                        binding.chartParent.hide()
                        binding.candleChartToggle.bindImageUrlWithDefaults(widgetConfig?.widgetData?.lineImg)
                    }
                    trackingContext.track(
                        "chart_toggle",
                        arrayOf<Pair<String, Any>>("is_candlestick" to true),
                        false
                    )
                }
            } else {
                candleChartEnabled = false
                MiniAppDetailGraphWidgetView.bindingOf(widget).let { binding ->
                    binding.graphWebView.hide()
                    binding.chartParent.show()
                    binding.candleChartToggle.bindImageUrlWithDefaults(widgetConfig?.widgetData?.candleStickImg)
                }
                trackingContext.track(
                    "chart_toggle",
                    arrayOf<Pair<String, Any>>("is_candlestick" to false),
                    false
                )
            }
        }
    }
}
