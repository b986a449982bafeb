/*
 * Adapts CommonCardImageView into a BaseWidget with a generic WidgetConfig, reports the common
 * card image type, and passes the caller's WidgetCallbacks to the view.
 */
package app.pagemodel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.config.WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CommonCardImageWidget(
    context: Context,
    viewListener: WidgetCallbacks
) : BaseWidget<CommonCardImageView, WidgetConfig>(context) {

    /**
     * The cast assumes widgetView is the CommonCardImageView returned by createView.
     */
    init {
        (widgetView as CommonCardImageView).viewListener = viewListener
    }

    override fun createView(context: Context): CommonCardImageView {
        return CommonCardImageView(context)
    }

    override fun getWidgetType(): String {
        return WidgetType.COMMON_CARD_IMAGE_WIDGET.type
    }
}
