package app.evvimex

import logging.Logger2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * missingKeys keeps growing across merges until it is cleared.
 */
class StyleMerger {
    private val styleIdKey = "style_id"
    private val pureStyleKeysKey = "pureStyleKeys"
    val missingKeys by lazy { mutableSetOf<String>() }

    /**
     * The top-level node has no inherited style or pure-style keys.
     */
    fun merge(styles: Map<String, JsonObject>, data: JsonElement?): JsonElement? {
        return mergeWithStyles(styles, null, data, null, null)
    }

    /**
     * this is called from merge and iteratively at every node for both object as well as array data.
     * This function chunks out the styles for particular data nodes and calls the merge accordingly updating the data which is then returned.
     * In case node is Primitive the value is directly updated and returned.
     */
    fun mergeWithStyles(styles: Map<String, JsonObject>, style: JsonElement?, data: JsonElement?, key: String?, pureStyleKeys: JsonObject?): JsonElement? {
        // Objects are modified in place and the same instance is returned.
        if (data is JsonObject) {
            val dataObject = data.asJsonObject
            val styleKeyElement = dataObject.get(styleIdKey)
            var mergedStyle: JsonObject? = null
            if (styleKeyElement is JsonPrimitive) {
                val styleId = styleKeyElement.asString
                if (!styleId.isNullOrEmpty()) {
                    Logger2.log("Raw json merger PRINT - $styleId")
                    // Example: "card###platform" is looked up as "card###android".
                    val styleKey = styleId.replace("###platform", "###android", false)
                    if (styles.containsKey(styleKey)) {
                        mergedStyle = styles[styleKey]
                    } else {
                        missingKeys.add(styleKey)
                    }
                }
            }
            // The node's own style_id wins. If it has none, or that id is not found, the style
            // handed down from the parent key is used.
            if (mergedStyle == null && style is JsonObject) {
                mergedStyle = style.asJsonObject
            }
            Logger2.log("Merger Object : \nstyle - $mergedStyle \ndata - $data")
            val pureStyleKeyElement = mergedStyle?.get(pureStyleKeysKey)
            val pureStyleKeys = if (pureStyleKeyElement is JsonObject) pureStyleKeyElement.asJsonObject else null
            // Only keys present in the style are visited, so data-only keys stay untouched. A
            // style key with an object value that is missing from data becomes JSON null unless it
            // is a pure style key.
            mergedStyle?.keySet()?.forEach {
                dataObject.add(it, mergeWithStyles(styles, mergedStyle[it], dataObject[it], it, pureStyleKeys))
            }
            return data
        } else if (data is JsonArray) {
            val dataArray = data.asJsonArray
            Logger2.log("Merger Array : \nstyle - \n$style \ndata - \n$data")
            // Elements are merged with no inherited style, so they are styled only through their
            // own style_id. Primitive elements stay unchanged.
            dataArray.forEachIndexed { index, item ->
                val jsonData = when(item) {
                    is JsonObject -> item
                    is JsonArray -> item
                    else -> null
                }
                if (jsonData != null) {
                    dataArray[index] = merge(styles, jsonData)
                }
            }
            return dataArray
        }
        Logger2.log("Merger : Primitive \nstyle - \n$style \ndata - \n$data")
        // A primitive already in data always beats the style value. A primitive style value fills
        // a missing or JSON-null data value.
        return when {
            data is JsonPrimitive -> { data.asJsonPrimitive }
            style is JsonPrimitive -> { style.getAsJsonPrimitive() }
            // a pure style key keeps the style's own value
            pureStyleKeys != null && pureStyleKeys.has(key) -> { style }
            else -> { data }
        }
    }
}
