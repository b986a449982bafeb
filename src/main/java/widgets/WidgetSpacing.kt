package widgets

import android.view.View
import app.config.WidgetConfig
import app.config.applyMargins

/**
 * app.config's applySpacing called with the view as first argument: the config's widget spacing
 * goes on the view as margins, each unset side taking its default in dp.
 */
fun applySpacing(
    view: View,
    config: WidgetConfig?,
    defaultLeft: Int,
    defaultRight: Int,
    defaultTop: Int,
    defaultBottom: Int
) = applyMargins(defaultLeft, defaultRight, defaultTop, defaultBottom, view.context, view, config?.widgetSpacingData)
