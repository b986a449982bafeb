/*
 * Wraps a document upload widget's "widget_properties" JSON block in a WidgetConfig, typed as
 * WidgetType.DOCUMENT_UPLOAD_WIDGET.
 */
package app.widget2

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DocumentUploadWidgetConfig(
    @SerializedName("widget_properties")
    val documentUploadWidgetData: DocumentUploadWidgetData? = null
) : WidgetConfig() {
    /**
     * True only when Gson filled the properties block.
     */
    override fun isValidConfig(): Boolean = documentUploadWidgetData != null
    override val type: String get() = WidgetType.DOCUMENT_UPLOAD_WIDGET.type
    override val typeInt: Int get() = WidgetType.DOCUMENT_UPLOAD_WIDGET.typeInt
}
