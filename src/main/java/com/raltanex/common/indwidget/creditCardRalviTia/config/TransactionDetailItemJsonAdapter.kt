/*
 * Converts a JSON array of transaction detail items to and from a list of two-label and
 * three-label item objects for Gson. Deserializing picks the class from each element's "type"
 * field, and serializing picks it from the item's name. Any other value falls back to the
 * two-label class. Each element is handled in its own try, so a failing element is reported to the
 * crash reporter and left out while the rest still convert.
 */
package com.raltanex.common.indwidget.creditCardRalviTia.config

import crash.CrashReporter
import app.creditcard.Named
import app.creditcard.ThreeLabelDetailItem
import app.creditcard.TransactionDetailsWidgetConfig
import app.creditcard.TwoLabelDetailItem
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TransactionDetailItemJsonAdapter : JsonDeserializer<Any>, JsonSerializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        val arr: ArrayList<Any> = arrayListOf()

        // Input that is not a JSON array throws from this call, because the call sits outside the
        // per-element try.
        json.asJsonArray.forEach {
            try {
                val objectInfo = it?.asJsonObject
                // For example, {"type":"threeLabel"} becomes a ThreeLabelDetailItem; a missing
                // type falls to the else branch.
                when (objectInfo?.get("type")?.asString) {
                    "twoLabel" -> {
                        arr.add(context.deserialize(objectInfo, TwoLabelDetailItem::class.java))
                    }

                    "threeLabel" -> {
                        arr.add(context.deserialize(objectInfo, ThreeLabelDetailItem::class.java))
                    }

                    // default case
                    else -> {
                        arr.add(context.deserialize(objectInfo, TwoLabelDetailItem::class.java))
                    }
                }
            } catch (exception: Exception) {
                // The element is reported and skipped, so the output list can be shorter than the
                // input.
                CrashReporter.getInstance().report(IllegalArgumentException(TransactionDetailsWidgetConfig::class.java.simpleName + " deserialize -- " + exception.toString()))
            }

        }

        return arr
    }

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null source yields an empty array; the cast assumes every item implements Named.
        val jsonArray = JsonArray()
        (src as List<Named>?)?.forEach {
            try {
                when (it.getName()) {
                    "twoLabel" -> {
                        jsonArray.add(context?.serialize(it, TwoLabelDetailItem::class.java))
                    }

                    "threeLabel" -> {
                        jsonArray.add(context?.serialize(it, ThreeLabelDetailItem::class.java))
                    }

                    // default case
                    else -> {
                        jsonArray.add(context?.serialize(it, TwoLabelDetailItem::class.java))
                    }
                }

            } catch (exception: Exception) {
                CrashReporter.getInstance().report(IllegalArgumentException(TransactionDetailsWidgetConfig::class.java.simpleName + " serialize -- " + exception.toString()))
            }

        }
        return jsonArray
    }
}
