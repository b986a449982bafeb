/*
 * Turns a JSON array of analyst recommendation rows into view items for a table. The calling Gson
 * context first decodes each element into one AnalystRecommendationTableRow, and the element's
 * "type" then picks which of three view items to build. Null strings become empty and null numbers
 * become zero. An element that fails to parse is reported to CrashReporter and skipped, so one bad
 * row does not drop the rest.
 */
package com.raltanex.common.indwidget.ralvitia.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationColHeadingViewItem
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationConsensusRowViewItem
import com.raltanex.common.indwidget.ralvitia.model.TelviZoDetailFloatingRecommendationRowViewItem

import feature.stocks.ui.usminiapp.model.AnalystRecommendationChildItemInterface
import feature.stocks.ui.usminiapp.model.AnalystRecommendationTableRow

import crash.CrashReporter

import java.lang.reflect.Type

class AnalystRecommendationChildItemJsonDeserializer: JsonDeserializer<List<AnalystRecommendationChildItemInterface>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<AnalystRecommendationChildItemInterface> {

        // Recognised rows keep their input order, and an empty array yields an empty list.
        val kotlinRecommendationChildList = mutableListOf<AnalystRecommendationChildItemInterface>()

        // asJsonArray is outside the try, so an input that is not an array throws out of
        // deserialize instead of being logged.
        json.asJsonArray.forEach { jsonItem ->
            try {
                val jsonObject = jsonItem?.asJsonObject
                // asString throws when "type" is an object or array, and the catch below turns
                // that into a logged skip. Elements with no "type" key are skipped without any
                // log.
                val itemType = jsonObject?.get("type")?.asString
                if (itemType != null) {
                    // The row is decoded only after its type is known, and the same decoded fields
                    // serve all three item kinds.
                    val kotlinRecommendationChildItem: AnalystRecommendationTableRow = context.deserialize(
                        jsonObject,
                        AnalystRecommendationTableRow::class.java
                    )

                    kotlinRecommendationChildItem.run {
                        // Matching is exact and case-sensitive: "header" and "item_data" are lower
                        // case, but "Consensus" is capitalised. Example:
                        // {"type":"item_data","name":"Buy","currentRatio":0.4} gives a row named
                        // Buy with current, oneMonth and threeMonth set to "" and the two month
                        // ratios set to 0.0, while currentRatio stays 0.4. Any other type adds
                        // nothing.
                        when (itemType) {
                            "header" -> kotlinRecommendationChildList.add(
                                TelviZoDetailFloatingRecommendationColHeadingViewItem(
                                    current = this.current.orEmpty(),
                                    oneMonth = this.oneMonth.orEmpty(),
                                    threeMonth = this.threeMonth.orEmpty()
                                )
                            )
                            "Consensus" -> kotlinRecommendationChildList.add(
                                TelviZoDetailFloatingRecommendationConsensusRowViewItem(
                                    name = this.name.orEmpty(),
                                    current = this.current.orEmpty(),
                                    oneMonth = this.oneMonth.orEmpty(),
                                    threeMonth = this.threeMonth.orEmpty(),
                                    currentBgColor = this.currentBgColor.orEmpty(),
                                    oneMonthBgColor = this.oneMonthBgColor.orEmpty(),
                                    threeMonthBgColor = this.threeMonthBgColor.orEmpty(),
                                    currentProgCount = this.currentProgCount ?: 0,
                                    oneMonthProgCount = this.oneMonthProgCount ?: 0,
                                    threeMonthProgCount = this.threeMonthProgCount ?: 0,
                                    currentProgBgColor = this.currentProgBgColor.orEmpty(),
                                    oneMonthProgBgColor = this.oneMonthProgBgColor.orEmpty(),
                                    threeMonthProgBgColor = this.threeMonthProgBgColor.orEmpty(),
                                )
                            )
                            "item_data" -> kotlinRecommendationChildList.add(
                                TelviZoDetailFloatingRecommendationRowViewItem(
                                    name = this.name.orEmpty(),
                                    current = this.current.orEmpty(),
                                    oneMonth = this.oneMonth.orEmpty(),
                                    threeMonth = this.threeMonth.orEmpty(),
                                    currentRatio = this.currentRatio ?: 0.0,
                                    oneMonthRatio = this.oneMonthRatio ?: 0.0,
                                    threeMonthRatio = this.threeMonthRatio ?: 0.0
                                )
                            )
                            else -> { /* Unknown Type, do nothing */ }
                        }
                    }
                }

            } catch (e: Exception) {
                // Only the message of the exception is wrapped, so its original stack trace is not
                // passed on.
                CrashReporter.getInstance().logException(
                    IllegalArgumentException(
                        "PerformanceTemplate Item floating response contract parsing -- ${e.message}"
                    )
                )
            }
        }
        return kotlinRecommendationChildList
    }
}
