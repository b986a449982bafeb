/*
 * Converts a JSON array of mixed card kinds to and from a List<FdCard>. Each element's concrete
 * class comes from a type string ("type" when reading, cardType when writing), and the Gson
 * context does the field mapping. Each element is handled inside its own try/catch, so a bad
 * element is logged to CrashReporter and dropped without failing the list.
 */
package com.raltanex.common.indwidget.kycwidgets.config

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import app.action.MyStockItemWidgetConfigData
import app.widget2.FdCard
import app.widget2.FdCardData
import app.widget2.RiskCardData
import crash.CrashReporter

class RadioCardJsonAdapter : JsonDeserializer<List<FdCard>>, JsonSerializer<List<FdCard>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<FdCard> {
        // Holds only the cards that parsed, so the result can be shorter than the input: three
        // elements where the second throws give two cards.
        val reg: MutableList<FdCard> = mutableListOf()
        // asJsonArray is outside the per-element try, so non-array input throws out of deserialize
        // instead of being logged.
        json.asJsonArray.forEach {
            try {
                val obj = it?.asJsonObject
                val type = obj?.get("type")?.asString
                // Unknown or missing types are read as risk cards
                val clss = when(type) {
                    "card" -> FdCardData::class.java
                    "risk_card" -> RiskCardData::class.java
                    "myStockItemCard" -> MyStockItemWidgetConfigData::class.java
                    else -> RiskCardData::class.java
                }
                // The context applies the chosen class's annotations and any registered adapters;
                // {"type":"card",...} becomes an FdCardData.
                val card: FdCard = context.deserialize(obj, clss)
                reg.add(card)
            } catch (e: Exception) {
                val exp = IllegalArgumentException("${FdCard::class.java.simpleName} deserialize -- $e")
                CrashReporter.getInstance().logException(exp)
            }

        }
        return reg
    }

    override fun serialize(
        src: List<FdCard>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        // A null list gives an empty JSON array.
        src?.forEach {
            try {
                val clss = when(it.cardType) {
                    "card" -> FdCardData::class.java
                    "risk_card" -> RiskCardData::class.java
                    "myStockItemCard" -> MyStockItemWidgetConfigData::class.java
                    else -> RiskCardData::class.java
                }
                // Passing the concrete class makes Gson write that class's fields rather than only
                // those declared on FdCard.
                val card = context.serialize(it, clss)
                jsonArray.add(card)
            } catch (e: Exception) {
                val exp = IllegalArgumentException("${FdCard::class.java.simpleName} serialize -- $e")
                CrashReporter.getInstance().logException(exp)
            }
        }
        return jsonArray
    }
}
