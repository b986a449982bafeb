package widgetutil

import app.config.WidgetConfig
import app.util.Utils

/** Copies this config's url, spacing and padding onto [dst] (nothing for a null dst). */
fun WidgetConfig.copyWidgetProperties(dst: WidgetConfig?) = Utils.copyWidgetProperties(this, dst)
