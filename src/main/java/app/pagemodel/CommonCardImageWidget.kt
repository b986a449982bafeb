package app.pagemodel

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CommonCardImageWidget(
    context: Context,
    viewListener: WidgetCallbacks
) : BaseWidget(context) {

    /**
     * The cast depends on createView returning a CommonCardImageView; any other view throws here.
     */
    init {
        (widgetView as CommonCardImageView).viewListener = viewListener
    }

    override fun createView(context: Context): View {
        return CommonCardImageView(context)
    }

    override fun widgetType(): String {
        return WidgetType.COMMON_CARD_IMAGE_WIDGET.type
    }
}
