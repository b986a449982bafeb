/*
 * Builds the list of detail sections for a floating details view from a JSON array of templates.
 * Each element carries a "templateName", which selects one of fourteen property classes. Its
 * "templateProperties" object is then decoded into that class through the calling context, so any
 * deserializers registered there for nested fields also apply. Unknown names are dropped, and an
 * element that throws while being read is logged to CrashReporter and skipped. The result holds
 * the recognised sections in input order.
 */
package com.raltanex.common.indwidget.ralvitia.model.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import feature.stocks.ui.usminiapp.model.AnalystForecastTemplateProperties
import feature.stocks.ui.usminiapp.model.AnalystRecommendationTemplateProperties
import feature.stocks.ui.usminiapp.model.CompanyDataTemplateProperties
import feature.stocks.ui.usminiapp.model.CompanyInfoDataTemplateProperties
import feature.stocks.ui.usminiapp.model.RenneNorTemplateProperties
import feature.stocks.ui.usminiapp.model.FloatingDataPropertiesInterface
import feature.stocks.ui.usminiapp.model.HoldingDataTemplateProperties
import feature.stocks.ui.usminiapp.model.HoldingStatsTemplateProperties
import feature.stocks.ui.usminiapp.model.InstitutionalHoldingTemplateProperties
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import feature.stocks.ui.usminiapp.model.MarketStatsDataTemplateProperties
import feature.stocks.ui.usminiapp.model.PerformanceTemplateProperties
import feature.stocks.ui.usminiapp.model.PriceStatsDataTemplateProperties
import feature.stocks.ui.usminiapp.model.RegionDataTemplateProperties
import feature.stocks.ui.usminiapp.model.TopHoldingDataTemplateProperties

import crash.CrashReporter

import java.lang.reflect.Type

class TelviZoDetailFloatingDetailsJsonDeserializer: JsonDeserializer<List<FloatingDataPropertiesInterface>> {
    /**
     * JsonParseException is declared, but failures in single elements are caught below; only a
     * failure of asJsonArray on an input that is not an array escapes.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<FloatingDataPropertiesInterface> {
        val floatingDetailsList = mutableListOf<FloatingDataPropertiesInterface>()
        json.asJsonArray.forEach { jsonItem ->
            try {
                val jsonObject = jsonItem?.asJsonObject
                // A missing "templateName" gives null, which falls through to the else branch and
                // adds nothing. A value that is not a string throws and is logged.
                val templateType = jsonObject?.get("templateName")?.asString
                // asJsonObject throws when "templateProperties" is present but is not an object,
                // so the whole element is skipped even if its name is known.
                val templateProperties = jsonObject?.get("templateProperties")?.asJsonObject

                // Names are matched exactly as written, case included. Example:
                // {"templateName":"RegionDataTemplate","templateProperties":{}} adds one
                // RegionDataTemplateProperties, while the same object with "regionDataTemplate"
                // adds nothing.
                when (templateType) {
                    "PriceStatsDataTemplate" -> floatingDetailsList.apply {
                        // Each branch adds one decoded object. apply returns the list itself, and
                        // that value of the branch is not used.
                        add(context.deserialize<PriceStatsDataTemplateProperties>(
                            templateProperties,
                            PriceStatsDataTemplateProperties::class.java
                        ))
                    }

                    "MarketStatsDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<MarketStatsDataTemplateProperties>(
                                templateProperties,
                                MarketStatsDataTemplateProperties::class.java
                            ))

                    }

                    "HoldingDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<HoldingDataTemplateProperties>(
                                templateProperties,
                                HoldingDataTemplateProperties::class.java
                            ))
                    }

                    "InvestmentDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<InvestmentDataTemplateProperties>(
                                templateProperties,
                                InvestmentDataTemplateProperties::class.java
                            ))

                    }

                    "HoldingStatsTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<HoldingStatsTemplateProperties>(
                                templateProperties,
                                HoldingStatsTemplateProperties::class.java
                            ))
                    }

                    "AnalystForecastTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<AnalystForecastTemplateProperties>(
                                templateProperties,
                                AnalystForecastTemplateProperties::class.java
                            ))
                    }

                    "TopHoldingDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<TopHoldingDataTemplateProperties>(
                                templateProperties,
                                TopHoldingDataTemplateProperties::class.java
                            ))
                    }

                    "InstituitionHoldingTemplate" -> floatingDetailsList.apply {
                        // The JSON name is spelt "Instituition", which differs from the class
                        // name; only that exact string reaches this branch.
                        add(context.deserialize<InstitutionalHoldingTemplateProperties>(
                                templateProperties,
                                InstitutionalHoldingTemplateProperties::class.java
                            ))
                    }

                    "CompanyDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<CompanyDataTemplateProperties>(
                                templateProperties,
                                CompanyDataTemplateProperties::class.java
                            ))
                    }

                    "KeystatsTemplate" -> floatingDetailsList.apply {
                        // The Keystats name does not match its class: this branch yields a
                        // PerformanceTemplateProperties.
                        add(context.deserialize<PerformanceTemplateProperties>(
                                templateProperties,
                                PerformanceTemplateProperties::class.java
                            ))
                    }

                    "RegionDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<RegionDataTemplateProperties>(
                                templateProperties,
                                RegionDataTemplateProperties::class.java
                            ))
                    }

                    "RenneNorTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<RenneNorTemplateProperties>(
                                templateProperties,
                                RenneNorTemplateProperties::class.java
                            ))
                    }

                    "CompanyInfoDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<CompanyInfoDataTemplateProperties>(
                                templateProperties,
                                CompanyInfoDataTemplateProperties::class.java
                            ))
                    }

                    "AnalystRecommendationDataTemplate" -> floatingDetailsList.apply {
                        add(context.deserialize<AnalystRecommendationTemplateProperties>(
                                templateProperties,
                                AnalystRecommendationTemplateProperties::class.java
                            ))
                    }

                    else -> { /* Unknown Type, do nothing */ }
                }
            } catch (e: Exception) {
                // The message holds only this parser's label and the exception's message, so the
                // log does not say which template failed.
                CrashReporter.getInstance().logException(
                    IllegalArgumentException(
                        "Mini app detail floating response contract parsing -- ${e.message}"
                    )
                )
            }
        }

        // An empty array, or one in which no element is recognised, returns an empty list rather
        // than null.
        return floatingDetailsList
    }
}
