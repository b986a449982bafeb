/*
 * Converts widget_data JSON to and from WidgetData, choosing between the daily active pot and
 * daily inactive pot config classes. Deserialization reads the template name and hands the same
 * object to Gson's context for the matching class. Serialization picks the class from the config's
 * own type. Both directions log failures to CrashReporter and return a fallback instead of
 * throwing.
 */
package com.raltanex.common.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonParseException
import app.actions.WidgetType
import crash.CrashReporter
import widgets4.DailyActivePotWidgetConfig
import widgets4.DailyInActivePotWidgetConfig
import java.lang.reflect.Type

// Picks the widget config class from the "widgetTemplateName" of the widget JSON.
class UsStocksHoldingJsonAdapter: JsonDeserializer<WidgetData?>, JsonSerializer<WidgetData> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): WidgetData? {
        try {
            val jsonObject = json.asJsonObject
            // A missing template name returns null, while an object, array or JSON null value
            // makes asString throw, which the catch below handles.
            val type = jsonObject.get("widgetTemplateName") ?: return null
            val config = when (type.asString) {
                WidgetType.DAILY_ACTIVE_POT_WIDGET.type -> {
                    context.deserialize<DailyActivePotWidgetConfig>(jsonObject, DailyActivePotWidgetConfig::class.java)
                }
                WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type -> {
                    context.deserialize<DailyInActivePotWidgetConfig>(jsonObject, DailyInActivePotWidgetConfig::class.java)
                }
                else -> null
            }
            // An unrecognised name still yields WidgetData, keeping the name and leaving the
            // config null.
            return WidgetData(type.asString, config)
        } catch (e: Exception) {
            CrashReporter.getInstance()
                .logException(IllegalArgumentException("Widget response parsing Us Stocks Holding tab -- $e"))
            return null
        }
    }

    override fun serialize(src: WidgetData?,typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        // This empty object is returned for a null src, an unrecognised type or a caught failure.
        var element: JsonElement = JsonObject()
        try {
            if (src != null){
                // The output is only the config's JSON, with no wrapper holding the template name.
                element =  when (src.widgetProperties?.type){
                    WidgetType.DAILY_ACTIVE_POT_WIDGET.type -> {
                        context.serialize(src.widgetProperties, DailyActivePotWidgetConfig::class.java)
                    }
                    WidgetType.DAILY_IN_ACTIVE_POT_WIDGET.type -> {
                        context.serialize(src.widgetProperties, DailyInActivePotWidgetConfig::class.java)
                    }
                    else -> element
                }
            }
        } catch (e: Exception) {
            CrashReporter.getInstance()
                .logException(IllegalArgumentException("Widget response in us Stock mini app holdings tab contract parsing serialize-- $e"))
        }
        return element
    }
}
