/*
 * Gson adapter for a list of WidgetConfig that drops null entries in both directions. A JSON array
 * such as [{...}, null] reads back as a one-element list, and serializing a null list gives [].
 */
package com.raltanex.core.indwidget

import app.config.WidgetConfig
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class WidgetConfigListDeserializer : JsonDeserializer<List<WidgetConfig?>>, JsonSerializer<List<WidgetConfig?>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<WidgetConfig?> {
        val list = mutableListOf<WidgetConfig?>()
        // asJsonArray throws IllegalStateException if the JSON value is not an array.
        json.asJsonArray.forEach { element ->
            val item: WidgetConfig? =
                context.deserialize(
                    element,
                    WidgetConfig::class.java
                )
            // Entries that Gson reads as null, such as a JSON null, are left out of the result.
            item?.let { list.add(item) }
        }
        return list
    }

    override fun serialize(
        src: List<WidgetConfig?>?,
        typOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val array = JsonArray()
        src?.forEach {
            // Null items are skipped, so the output array may be shorter than the source list.
            it?.let { array.add(context.serialize(it, WidgetConfig::class.java)) }
        }
        return array
    }
}
