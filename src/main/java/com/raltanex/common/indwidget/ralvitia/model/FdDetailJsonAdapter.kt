/*
 * Converts a JSON array of widget objects to and from a list of ExploreWidgetType, choosing each
 * element's concrete class by a tag. Reading checks each object's "type" string and passes the
 * object to the Gson context with the matching class. Writing switches on each item's viewType and
 * serializes it as that class. Both directions keep input order and skip entries whose tag is not
 * listed. They also catch failures one element at a time, so a bad entry is reported and dropped
 * instead of aborting the whole list.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import app.dashboard.investments.DashboardInvestmentsWidgetConfig
import app.graphs.NewHoldingsDataConfig
import app.widgets.factory2.CarousalWidgetConfig
import crash.CrashReporter
import java.lang.reflect.Type

/**
 * Handles List<ExploreWidgetType> as a whole. The two when blocks list the same seventeen tags, so
 * a tag added to only one of them would be read but never written, or the other way round.
 */
class FdDetailJsonAdapter: JsonDeserializer<List<ExploreWidgetType>>,
    JsonSerializer<List<ExploreWidgetType>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<ExploreWidgetType> {
        // Elements are appended in array order. Entries that fail or carry an unknown tag leave no
        // gap, so output positions need not match input positions.
        val list = ArrayList<ExploreWidgetType>()
        // json.asJsonArray sits outside the try, so input that is not an array throws out of
        // deserialize instead of yielding an empty list.
        json.asJsonArray.forEach {
            try {
                // A JsonNull or primitive element makes asJsonObject throw; the catch below
                // records it and the loop moves on.
                val jsonElement = it?.asJsonObject
                // A missing "type" key gives null and matches no branch, while a non-primitive
                // value makes asString throw. FdDetail also binds this key to its type field, so
                // the tag is kept in that object.
                val viewType = jsonElement?.get("type")?.asString
                // There is no else branch, so an unrecognised tag such as "foo_card" adds nothing
                // and records no error.
                when (viewType) {
                    "detail_card" -> {
                        // The context hands the object back to Gson with the concrete class, so
                        // that class's own field annotations and any adapter Gson has for it
                        // apply.
                        list.add(context.deserialize(jsonElement, FdDetail::class.java))
                    }

                    "banner_card" -> {
                        list.add(context.deserialize(jsonElement, FdBanner::class.java))
                    }

                    "stock_category" -> {
                        list.add(context.deserialize(jsonElement, StockCategoryDataWidget::class.java))
                    }
                    "bottom_cta" -> {
                        list.add(context.deserialize(jsonElement, BottomCtaWidget::class.java))
                    }
                    "insights_widget" -> {
                        list.add(context.deserialize(jsonElement, InsightsWidgetConfig::class.java))
                    }
                    "zero_state" -> {
                        list.add(context.deserialize(jsonElement, ZeroStateWidget::class.java))
                    }

                    "us_search" -> {
                        list.add(context.deserialize(jsonElement, SearchWidget::class.java))
                    }

                    "dashboard_investments_widget" -> {
                        list.add(context.deserialize(jsonElement, DashboardInvestmentsWidgetConfig::class.java))
                    }

                    "stock_category_header" -> {
                        list.add(context.deserialize(jsonElement, StockHeaderDataWidget::class.java))
                    }
                    "mf_explore_top_holdings_widget" -> {
                        list.add(context.deserialize(jsonElement, NewHoldingsDataConfig::class.java))
                    }
                    "progress_nudge_widget" -> {
                        list.add(context.deserialize(jsonElement, ProgressNudgeWidgetConfig::class.java))
                    }

                    "carousal_widget" -> {
                        list.add(context.deserialize(jsonElement, CarousalWidgetConfig::class.java))
                    }
                    "investmentTemplate" -> {
                        list.add(context.deserialize(jsonElement, WhatIfInvestedDataWidget::class.java))
                    }
                    "index_card" -> {
                        list.add(context.deserialize(jsonElement, IndexCardsWidget::class.java))
                    }
                    "trendingStocks" -> {
                        list.add(context.deserialize(jsonElement, TrendingStocksDataWidget::class.java))
                    }
                    "whats_new_card" -> {
                        list.add(context.deserialize(jsonElement, WhatsNewDataWidget::class.java))
                    }
                    "info_banner" -> {
                        list.add(context.deserialize(jsonElement, InfoBannerWidget::class.java))
                    }
                }
            } catch (e: Exception) {
                // Any exception from this element, including one thrown inside the nested
                // deserialization, is wrapped with its text in an IllegalArgumentException and
                // recorded. The element is then omitted and the next one is processed.
                CrashReporter.getInstance().recordException(IllegalArgumentException("MiniAppPortfolioExploreWidgetConfig deserialize -- $e"))
            }
        }
        return list
    }

    /**
     * Returns an empty JsonArray when src is null. Each item is routed by its viewType property,
     * not by any stored type field.
     */
    override fun serialize(
        src: List<ExploreWidgetType>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        src?.forEach {
            try {
                // Uses the same tags as deserialize, and an item whose viewType matches none is
                // left out with no report. Writing as the named class emits that class's fields.
                // For example, an FdDetail with id 3 yields an object containing "id": 3 but no
                // viewType key.
                when (it.viewType) {
                    "detail_card" -> { jsonArray.add(context.serialize(it, FdDetail::class.java))}
                    "banner_card" -> { jsonArray.add(context.serialize(it, FdBanner::class.java))}
                    "stock_category"-> {jsonArray.add(context.serialize(it, StockCategoryDataWidget::class.java))}
                    "bottom_cta"-> {jsonArray.add(context.serialize(it, BottomCtaWidget::class.java))}
                    "insights_widget" -> {jsonArray.add(context.serialize(it, InsightsWidgetConfig::class.java))}
                    "zero_state" -> {jsonArray.add(context.serialize(it, ZeroStateWidget::class.java))}
                    "us_search" -> {jsonArray.add(context.serialize(it, SearchWidget::class.java))}
                    "dashboard_investments_widget" -> {jsonArray.add(context.serialize(it, DashboardInvestmentsWidgetConfig::class.java))}
                    "stock_category_header" -> {jsonArray.add(context.serialize(it, StockHeaderDataWidget::class.java))}
                    "mf_explore_top_holdings_widget" -> {jsonArray.add(context.serialize(it, NewHoldingsDataConfig::class.java))}
                    "progress_nudge_widget" -> {jsonArray.add(context.serialize(it, ProgressNudgeWidgetConfig::class.java))}
                    "carousal_widget" -> {jsonArray.add(context.serialize(it, CarousalWidgetConfig::class.java))}
                    "investmentTemplate" -> {jsonArray.add(context.serialize(it, WhatIfInvestedDataWidget::class.java))}
                    "index_card" -> {jsonArray.add(context.serialize(it, IndexCardsWidget::class.java))}
                    "trendingStocks" -> {jsonArray.add(context.serialize(it, TrendingStocksDataWidget::class.java))}
                    "whats_new_card" -> {jsonArray.add(context.serialize(it, WhatsNewDataWidget::class.java))}
                    "info_banner" -> {jsonArray.add(context.serialize(it, InfoBannerWidget::class.java))}
                }
            } catch (e: Exception){
                // A failure for one item is recorded the same way as on read, and that item is
                // missing from the returned array.
                CrashReporter.getInstance().recordException(IllegalArgumentException("MiniAppPortfolioExploreWidgetConfig serialize -- $e"))
            }
        }
        return jsonArray
    }
}
