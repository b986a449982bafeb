/*
 * Lets a String? property hold a nested JSON object or array. deserialize keeps the value as text
 * and serialize restores its structure, so it is not written back as a quoted string.
 */
package com.raltanex.common.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Keeps a JSON value as its raw string and parses it back when serializing
class JsonStringAdapter : JsonDeserializer<String?>, JsonSerializer<String?> {

    override fun serialize(src: String?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonParser.parseString(src)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String {
        // toString gives compact JSON text, so {"a":1} becomes that text. A JSON string "x" keeps
        // its quotes.
        return json.toString()
    }
}
