/*
 * Holds an InputFileWidgetView for a DocumentUploadWidgetConfig and reports the document-upload
 * widget type string.
 */
package app.widgets.factory2

import android.content.Context
import android.view.View
import app.actions.WidgetType
import app.config.BaseWidget
import app.widget2.DocumentUploadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets3.InputFileWidgetView

class DocumentUploadWidgetHolder : BaseWidget<InputFileWidgetView, DocumentUploadWidgetConfig> {
    /**
     * Sets the listener after super(context) returns; callbacks is non-null, and the cast throws
     * ClassCastException unless widgetView is an InputFileWidgetView.
     */
    constructor(context: Context, callbacks: WidgetCallbacks) : super(context) {
        (widgetView as InputFileWidgetView).viewListener = callbacks
    }

    override fun createView(context: Context): InputFileWidgetView = InputFileWidgetView(context)

    override fun getWidgetType(): String = WidgetType.DOCUMENT_UPLOAD_WIDGET.type
}
