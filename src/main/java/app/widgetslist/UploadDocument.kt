/*
 * Walks the widget list and logs one CTA event for each widget of the four upload kinds, skipping
 * every other widget. Each event carries the widget's apiKey and selected or uploaded file path,
 * and an empty string stands in for any missing field. Selfie widgets also pass two camera timing
 * values, while image upload widgets pass apiKey and apiValue positionally, plus their
 * extraParams.
 */
package app.widgetslist

import app.widget2.DocumentUploadWidgetConfig
import app.widget2.ImageUploadWidgetConfig
import app.widget2.OptionalUploadWidgetConfig
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.model.Cta

fun WidgetsListViewModel.uploadDocument(it: List<Any>, cta: Cta?) {
    for (widget in it) {
        when (widget) {
            is OptionalUploadWidgetConfig -> {
                // A widget with no properties is still logged, with an empty apiKey and file path.
                logCtaEvent(cta, apiKey = widget.widgetProperties?.apiKey ?: "", filePath = widget.widgetProperties?.selectedFilePath ?: "")
            }
            is DocumentUploadWidgetConfig -> {
                logCtaEvent(cta, apiKey = widget.documentUploadWidgetData?.apiKey ?: "", filePath = widget.documentUploadWidgetData?.selectedFilePath ?: "")
            }
            is SelfieWidgetConfig -> {
                logCtaEvent(cta, apiKey = widget.selfieWidgetData?.apiKey ?: "", filePath = widget.selfieWidgetData?.uploadedState?.filePath ?: "", cameraTime = widget.selfieWidgetData?.uploadedState?.metaInfo1 ?: "", cameraTimeAtUpload = widget.selfieWidgetData?.uploadedState?.metaInfo2 ?: "")
            }
            is ImageUploadWidgetConfig -> {
                logCtaEvent(cta, widget.widgetProperties?.apiKey ?: "", widget.widgetProperties?.apiValue ?: "", extraParams = widget.widgetProperties?.extraParams)
            }
        }
    }
}
