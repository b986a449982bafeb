package config

import android.view.View
import app.config.WidgetConfig
import app.config.applyPaddingDefaults
import app.config.applyPadding

/**
 * The call forms of app.config's applyWidgetPadding some widgets use: the config's widget padding
 * goes on the given view (parent / rootLayout / targetView), each unset side taking its default
 * in dp.
 */
fun View.applyWidgetPadding(
    config: WidgetConfig?,
    defaultLeft: Int = 0,
    defaultRight: Int = 0,
    defaultTop: Int = 0,
    defaultBottom: Int = 0,
    parent: View
) = applyPadding(defaultLeft, defaultRight, defaultTop, defaultBottom, parent.context, parent, config?.widgetPaddingData)

@JvmName("applyWidgetPaddingToRoot")
fun View.applyWidgetPadding(config: WidgetConfig?, rootLayout: View) =
    applyPaddingDefaults(rootLayout.context, rootLayout, config?.widgetPaddingData)

@JvmName("applyWidgetPaddingOf")
fun applyWidgetPadding(
    view: View,
    config: WidgetConfig?,
    defaultLeft: Int,
    defaultRight: Int,
    defaultTop: Int,
    defaultBottom: Int,
    targetView: View
) = view.applyWidgetPadding(config, defaultLeft, defaultRight, defaultTop, defaultBottom, targetView)
