/*
 * Parses a JSON array of performance key-stat entries into a mixed list for display. Gson decodes
 * every element that has a "type" into a PerformanceKeyStats. "progress_type" entries are kept as
 * that object, and "return_type" entries are mapped to a DetailList. When an element fails to
 * parse, the failure is logged to CrashReporter and the element is skipped.
 */
package com.raltanex.common.indwidget.ralvitia.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import feature.stocks.ui.usminiapp.model.DetailList
import feature.stocks.ui.usminiapp.model.PerformanceKeyStats
import feature.stocks.ui.usminiapp.model.PerformanceTemplateChildItemInterface

import crash.CrashReporter

import java.lang.reflect.Type

class PerformanceTemplateChildItemJsonDeserializer: JsonDeserializer<List<PerformanceTemplateChildItemInterface>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<PerformanceTemplateChildItemInterface> {

        val rechargeKotlinObjectList = mutableListOf<PerformanceTemplateChildItemInterface>()

        // Only the loop over elements is guarded, so an input that is not an array throws from
        // asJsonArray.
        json.asJsonArray.forEach { jsonElement ->
            try {
                val jsonObject = jsonElement?.asJsonObject
                val type = jsonObject?.get("type")?.asString

                if (type != null) {
                    val rechargeKotlinPerformanceKeyStats: PerformanceKeyStats = context.deserialize(
                            jsonObject, PerformanceKeyStats::class.java
                        )

                    rechargeKotlinPerformanceKeyStats.apply {
                        // Any other type adds nothing, and that includes these two names written
                        // in a different case.
                        if (type == "progress_type")
                            rechargeKotlinObjectList.add(this)
                        else if (type == "return_type")
                            // Null key, value and color become "" for title, subtitle and color,
                            // but icon is passed on unchanged. Example:
                            // {"type":"return_type","key":"1Y","value":"12%"} gives title "1Y",
                            // subtitle "12%" and color "".
                            rechargeKotlinObjectList.add(
                                DetailList(
                                    title = key.orEmpty(),
                                    subtitle = value.orEmpty(),
                                    color = color.orEmpty(),
                                    logo = icon
                                )
                            )
                    }
                }

            } catch (e: Exception) {
                CrashReporter.getInstance().logException(
                    IllegalArgumentException(
                        "PerformanceTemplate Item floating response contract parsing -- ${e.message}"
                    )
                )
            }

        }
        return rechargeKotlinObjectList
    }
}
