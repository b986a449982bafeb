/*
 * Wraps the webview widget's properties from widget_properties and reports its widget type and
 * validity.
 */
package com.raltanex.common.indwidget.webviewwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import app.json.JsonKey

data class CommonWebviewWidgetConfig(
    @JsonKey("widget_properties")
    val webviewWidgetData: WebviewWidgetData? = null

): WidgetConfig() {

    override val type: String get() {
        return WidgetType.COMMON_WEBVIEW_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.COMMON_WEBVIEW_WIDGET.typeInt
    }

    override fun isValidConfig(): Boolean {
        // Valid only when the properties hold text or a url; other fields alone fail the check.
        return webviewWidgetData != null && (webviewWidgetData.text != null || webviewWidgetData.url != null)
    }
}
