/*
 * Converts a JSON array of portfolio summary states into a list of typed objects and back, using
 * the "type" string to choose between the hot-state and empty-state response classes. Reading and
 * writing both delegate each entry to Gson's context with the chosen class. Any other type, or a
 * missing one, drops that entry. A failure on one entry is recorded with CrashReporter and does
 * not stop the rest of the array.
 */
package com.raltanex.common.indwidget.dashboardwidgets.podsummarywidget

import app.homecarousel.HomeCarouselCard
import app.widget.podsummary.PodSummaryWidgetConfig
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryEmptyStateResponse
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryHotStateResponse
import crash.CrashReporter
import java.lang.reflect.Type

internal class PortfolioSummaryStateDeserializer : JsonDeserializer<Any>, JsonSerializer<Any> {

    override fun deserialize(
        json: JsonElement?, type: Type?, context: JsonDeserializationContext?,
    ): Any {
        // Stays empty when json or context is null. Example: [{"type":"empty_state"}, {},
        // {"type":"hot_state"}] gives an empty-state object followed by a hot-state object; the
        // entry without a type is skipped.
        val list = mutableListOf<Any>()

        json?.asJsonArray?.run {
            context?.run {
                forEach {
                    try {
                        // A non-object entry throws here and is caught below, so only that entry
                        // is lost.
                        val jsonObject = it?.asJsonObject
                        val stateType = jsonObject?.get("type")?.asString

                        when {
                            jsonObject == null || stateType == null -> {}

                            stateType == "hot_state" -> list.add(
                                deserialize<PortfolioSummaryHotStateResponse>(
                                    jsonObject, PortfolioSummaryHotStateResponse::class.java,
                                )
                            )

                            stateType == "empty_state" -> list.add(
                                deserialize<PortfolioSummaryEmptyStateResponse>(
                                    jsonObject, PortfolioSummaryEmptyStateResponse::class.java
                                )
                            )

                            else -> {}
                        }
                    } catch (e: Exception) {
                        CrashReporter.getInstance().recordException(
                            IllegalArgumentException("POD summary widget response contract parsing -- $e")
                        )
                    }
                }
            }
        }

        return list
    }

    override fun serialize(
        src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?,
    ): JsonElement {
        // A null src gives an empty array.
        val jsonArray = JsonArray()

        (src as List<HomeCarouselCard>?)?.forEach {
            try {
                // The card's getCardType() must be "hot_state" or "empty_state" to be written;
                // other cards are omitted, which keeps the output readable by deserialize above.
                val stateClass = when (it.getCardType()) {
                    "hot_state" -> PortfolioSummaryHotStateResponse::class.java
                    "empty_state" -> PortfolioSummaryEmptyStateResponse::class.java
                    else -> null
                }
                // The concrete class tells Gson which fields to write for the card.
                stateClass?.let { clazz -> jsonArray.add(context?.serialize(it, clazz)) }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(
                    IllegalArgumentException("${PodSummaryWidgetConfig::class.java.simpleName} serialize -- $e")
                )
            }
        }

        return jsonArray
    }
}
