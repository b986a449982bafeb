package widgetcore

import android.content.Context
import android.view.View
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

/*
 * The padding / margin helpers of app.config (applyPadding, applyMargins) under the parameter names
 * the explore widgets call them with: each *Style is the default for its side, used when the
 * widget's spacing data leaves that side unset.
 */

fun applyPadding(
    bottomStyle: Int,
    topStyle: Int,
    leftStyle: Int,
    rightStyle: Int,
    context: Context,
    view: View,
    widgetPaddingData: WidgetConfigSpacingData?
) = app.config.applyPadding(leftStyle, rightStyle, topStyle, bottomStyle, context, view, widgetPaddingData)

fun applyMargins(
    topStyle: Int,
    rightStyle: Int,
    bottomStyle: Int,
    leftStyle: Int,
    context: Context,
    widgetSpacingData: WidgetConfigSpacingData?,
    view: View
) = app.config.applyMargins(leftStyle, rightStyle, topStyle, bottomStyle, context, view, widgetSpacingData)
