/*
 * Wraps ImageWithWelneZoWidgetView in BaseWidget and hands the page callbacks to that view once,
 * during construction. The adapter delegate creates one factory per view holder.
 */
package widget.imagefooter

import android.content.Context
import android.view.View
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.BaseWidget
import com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model.ImageWithWelneZoWidgetConfig

/**
 * The widgetView cast only succeeds while createView below returns an
 * ImageWithWelneZoWidgetView.
 */
class ImageWithWelneZoViewFactory(context: Context, widgetCallbacks: WidgetCallbacks)
    : BaseWidget<ImageWithWelneZoWidgetView, ImageWithWelneZoWidgetConfig>(context){
    init {
        (widgetView as ImageWithWelneZoWidgetView).viewListener = widgetCallbacks
    }

    override fun createView(context: Context): ImageWithWelneZoWidgetView = ImageWithWelneZoWidgetView(context)

    override fun getWidgetType(): String = WidgetType.IMAGE_WITH_FOOTER_CTA.type
}
