/*
 * Copies a widget config by writing it to JSON and reading it back as WidgetConfig.
 */
package app.config

import com.raltanex.core.BaseApplication

/**
 * Copies a config through a JSON round trip
 */
class WidgetConfigCopier {
    fun copyConfig(widgetConfig: WidgetConfig?): WidgetConfig? {
        // A null config yields null without touching the converter.
        widgetConfig ?: return null
        val jsonConverter = BaseApplication.getJsonConverter()
        val json = jsonConverter.getGson().toJson(widgetConfig)
        return jsonConverter.fromJson(WidgetConfig::class.java, json)
    }
}
