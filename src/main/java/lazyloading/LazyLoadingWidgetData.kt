/*
 * Pairs a nested widget config, which the delegate resets on recycle, with loading data that
 * supplies the animation.
 */
package lazyloading

import app.config.WidgetConfig
import com.raltanex.core.indwidget.model.WidgetConfigLoadingData

data class LazyLoadingWidgetData(
    val widgetConfig: WidgetConfig? = null, // dynamic widget config
    val widgetConfigLoadingData: WidgetConfigLoadingData? = null
)
