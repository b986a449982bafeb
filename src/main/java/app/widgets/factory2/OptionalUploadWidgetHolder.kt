/*
 * Holds a DocumentUploadWidget for an OptionalUploadWidgetConfig and reports the
 * OPTIONAL_UPLOAD_WIDGET type, not the document-upload type.
 */
package app.widgets.factory2

import android.content.Context
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.OptionalUploadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.DocumentUploadWidget

class OptionalUploadWidgetHolder : BaseWidget<DocumentUploadWidget, OptionalUploadWidgetConfig> {

    /**
     * Sets the non-null callbacks after super(context); the cast throws ClassCastException unless
     * widgetView is a DocumentUploadWidget.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as DocumentUploadWidget).viewListener = callbacks
    }

    override fun createView(context: Context): DocumentUploadWidget = DocumentUploadWidget(context)

    override fun getWidgetType(): String = WidgetType.OPTIONAL_UPLOAD_WIDGET.type
}
