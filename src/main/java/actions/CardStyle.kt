package actions

import android.view.View
import androidx.annotation.ColorInt
import app.actions.applyCardStyle
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Styles [containerView] from [stylingData] (background, corners, stroke, elevation), as
 * WidgetCardStyler.applyCardStyle does. The third argument is the fallback background colour;
 * the widgets that call this form name it cornerRadius and pass null.
 */
fun applyCardStyle(stylingData: WidgetCardData, containerView: View, @ColorInt cornerRadius: Int?) =
    stylingData.applyCardStyle(containerView, cornerRadius)
