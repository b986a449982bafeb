/*
 * Converts a Gson JSON array of cards into a list of typed card models and back, choosing the
 * model class from each card's "type" string, with "neo_card_1" and "neo_card_2" as the only
 * handled values. Each element is handled in its own try, so a bad card is logged to the crash
 * reporter and skipped while the rest of the list is kept.
 */
package com.raltanex.common.indwidget.supersaverwidgets.config

import crash.CrashReporter
import app.model2.CardTypeProvider
import app.model2.EvraBexCardWidgetConfig
import app.model2.NeoCard1TemplateProperties
import app.model2.NeoCard2TemplateProperties
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EvraBexCardJsonAdapter : JsonDeserializer<Any?>, JsonSerializer<Any?> {


    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        // Outside the per-item try: input that is not an array throws out of deserialize instead
        // of being logged.
        val cardArray = json.asJsonArray
        val cards = ArrayList<Any>()
        for (cardElement in cardArray) {
            try {
                val cardObject = cardElement?.asJsonObject
                val cardType = cardObject?.get(TYPE)?.asString
                // A missing or unknown type matches no branch and the card is dropped silently;
                // e.g. [{"type":"neo_card_1"},{"type":"x"},5] yields a one-item list, and only the
                // 5 is logged, because asJsonObject throws on it.
                when (cardType) {
                    "neo_card_1" -> cards.add(
                        context.deserialize(
                            cardObject,
                            NeoCard1TemplateProperties::class.java
                        )
                    )
                    "neo_card_2" -> cards.add(
                        context.deserialize(
                            cardObject,
                            NeoCard2TemplateProperties::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().log(
                    IllegalArgumentException(EvraBexCardWidgetConfig::class.java.simpleName + " deserialize -- " + e)
                )
            }
        }
        return cards
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // Unchecked cast: a null src gives an empty array, while a non-list src throws here,
        // outside the per-item try.
        val card = src as List<CardTypeProvider>?
        val cardArray = JsonArray()
        if (card != null) {
            for (type in card) {
                try {
                    // Each item is written with the class its card type names, and items of any
                    // other type are left out, so the output can be shorter than the input list.
                    when (type.getCardType()) {
                        "neo_card_1" -> cardArray.add(
                            context.serialize(
                                type,
                                NeoCard1TemplateProperties::class.java
                            )
                        )
                        "neo_card_2" -> cardArray.add(
                            context.serialize(
                                type,
                                NeoCard2TemplateProperties::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().log(
                        IllegalArgumentException(EvraBexCardWidgetConfig::class.java.simpleName + " serialize -- " + e)
                    )
                }
            }
        }
        return cardArray
    }

    companion object {
        private const val TYPE = "type"
    }
}
