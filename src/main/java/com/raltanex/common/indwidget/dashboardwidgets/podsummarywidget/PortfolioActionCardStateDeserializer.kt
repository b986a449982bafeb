/*
 * Turns a JSON array of action-card states into a list of typed state objects and back, picking
 * the concrete class from each entry's "type" string: "features", "explore" or "assets". Both
 * directions hand each entry to Gson's context with that class, so field mapping is whatever Gson
 * does for the chosen class. Entries with a missing or unknown type are dropped. An exception on
 * one entry is recorded with CrashReporter and skips only that entry, so the output keeps the
 * order of the entries that succeeded.
 */
package com.raltanex.common.indwidget.dashboardwidgets.podsummarywidget

import app.widget.podsummary.ActionCardsAssetStateResponse
import app.widget.podsummary.ActionCardsExploreStateResponse
import app.widget.podsummary.ActionCardsFeatureStateResponse
import app.widget.podsummary.ActionCardsState
import app.widget.podsummary.PodSummaryWidgetConfig
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import crash.CrashReporter
import java.lang.reflect.Type

internal class PortfolioActionCardStateDeserializer : JsonDeserializer<Any>, JsonSerializer<Any> {

    override fun deserialize(
        json: JsonElement?, type: Type?, context: JsonDeserializationContext?
    ): Any {
        // A null json or null context returns this list empty. Example: [{"type":"features"},
        // {"type":"other"}, {"type":"assets"}] yields two objects, a features state and then an
        // assets state.
        val list = mutableListOf<Any>()

        json?.asJsonArray?.run {
            context?.run {
                forEach {
                    try {
                        // asJsonObject throws on a non-object entry such as a string or number;
                        // the catch below records it and the loop moves on to the next entry.
                        val jsonObject = it?.asJsonObject
                        val stateType = jsonObject?.get("type")?.asString

                        when {
                            jsonObject == null || stateType == null -> {}

                            stateType == "features" -> list.add(
                                deserialize<ActionCardsFeatureStateResponse>(
                                    jsonObject, ActionCardsFeatureStateResponse::class.java
                                )
                            )

                            stateType == "explore" -> list.add(
                                deserialize<ActionCardsExploreStateResponse>(
                                    jsonObject, ActionCardsExploreStateResponse::class.java
                                )
                            )

                            stateType == "assets" -> list.add(
                                deserialize<ActionCardsAssetStateResponse>(
                                    jsonObject, ActionCardsAssetStateResponse::class.java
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
        src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        // A null src leaves this array empty.
        val jsonArray = JsonArray()

        (src as List<ActionCardsState>?)?.forEach {
            try {
                // Uses the same three type strings as deserialize, so a list written here reads
                // back into the same classes; a state whose type() is anything else is left out of
                // the array.
                val stateClass = when (it.type()) {
                    "features" -> ActionCardsFeatureStateResponse::class.java
                    "explore" -> ActionCardsExploreStateResponse::class.java
                    "assets" -> ActionCardsAssetStateResponse::class.java
                    else -> null
                }
                // Passing the concrete class, not ActionCardsState, makes Gson write that class's
                // own fields.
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
