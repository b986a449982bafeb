/*
 * Converts a Gson JSON array of transaction-widget items into a list of typed models and back,
 * mapping "month_card", "txn_card", "horizontal_image_title_widget" and "separator" to one model
 * class each. Reading looks up the kind under "type" and, when that key is absent, under
 * "widgetTemplateName"; writing asks each item for getTransactionType(). Every element is
 * converted inside its own try, so a failing one is logged to the crash reporter with the widget
 * config's name and skipped, and the rest of the list survives.
 */
package com.raltanex.common.indwidget.supersaverwidgets.config

import crash.CrashReporter
import app.model2.MonthCardTemplateProperties
import app.model2.NeoTransactionItem
import app.model2.NeoTransactionsWidgetConfig
import app.model2.SeparatorTemplateProperties
import app.model2.TalveMexTemplateProperties
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
import java.lang.reflect.Type

class NeoTransactionJsonAdapter : JsonDeserializer<Any?>, JsonSerializer<Any?> {


    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
       // Outside the per-item try: a non-array input throws out of deserialize rather than being
       // logged.
       val txnsArray = json.asJsonArray
        val txns = ArrayList<Any>()
        for (txnElement in txnsArray) {
            try {
                val txnObject = txnElement?.asJsonObject
                // The fallback applies only when "type" is missing:
                // {"widgetTemplateName":"separator"} becomes a separator,
                // {"type":"txn_card","widgetTemplateName":"separator"} stays a txn card, and a
                // "type" of JSON null throws on asString and is logged instead of falling back.
                val txnType = txnObject?.get(TYPE)?.asString ?: txnObject?.get(TEMPLATE_NAME)?.asString
                // No else branch: an item whose kind is missing or unrecognised adds nothing and
                // logs nothing.
                when (txnType) {
                    "month_card" -> txns.add(
                        context.deserialize(
                            txnObject,
                            MonthCardTemplateProperties::class.java
                        )
                    )
                    "txn_card" -> txns.add(
                        context.deserialize(
                            txnObject,
                            TalveMexTemplateProperties::class.java
                        )
                    )
                    "horizontal_image_title_widget" -> txns.add(
                        context.deserialize(
                            txnObject,
                            QuaroRaWidgetConfig::class.java
                        )
                    )
                    "separator" -> txns.add(
                        context.deserialize(
                            txnObject,
                            SeparatorTemplateProperties::class.java
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                CrashReporter.getInstance().log(
                    java.lang.IllegalArgumentException(
                        NeoTransactionsWidgetConfig::class.java.simpleName + " deserialize -- " + e
                    )
                )
            }
        }
        return txns
    }

    override fun serialize(
        src: Any?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // Unchecked cast: a null src yields an empty array, and a non-list src throws here,
        // outside the per-item try.
        val types = src as List<NeoTransactionItem>?
        val txnArray = JsonArray()
        if (types != null) {
            for (type in types) {
                try {
                    // Items are written with the class their transaction type names; any other
                    // type is omitted, so the written array can be shorter than the list and those
                    // entries are lost on a round trip.
                    when (type.getTransactionType()) {
                        "month_card" -> txnArray.add(
                            context.serialize(
                                type,
                                MonthCardTemplateProperties::class.java
                            )
                        )
                        "txn_card" -> txnArray.add(
                            context.serialize(
                                type,
                                TalveMexTemplateProperties::class.java
                            )
                        )
                        "horizontal_image_title_widget" -> txnArray.add(
                            context.serialize(
                                type,
                                QuaroRaWidgetConfig::class.java
                            )
                        )
                        "separator" -> txnArray.add(
                            context.serialize(
                                type,
                                SeparatorTemplateProperties::class.java
                            )
                        )
                    }
                } catch (e: Exception) {
                    CrashReporter.getInstance().log(
                        IllegalArgumentException(
                            NeoTransactionsWidgetConfig::class.java.simpleName + " serialize -- " + e
                        )
                    )
                }
            }
        }
        return txnArray
    }

    companion object {
        private const val TYPE = "type"
        /**
         * Read only as the fallback key when an element has no "type".
         */
        private const val TEMPLATE_NAME = "widgetTemplateName"
    }
}
