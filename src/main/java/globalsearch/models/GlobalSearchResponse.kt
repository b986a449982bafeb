/*
 * Describes the JSON body of a global search call as nested Kotlin data classes that Gson fills
 * through their @SerializedName keys, with @Keep on most classes so code shrinking keeps the names
 * Gson needs. The tree runs top-down: GlobalSearchResponse holds Data, Data holds the filters and
 * SearchResults, SearchResults holds sections, and each section holds items with their icon, price
 * meta, actions and bookmark state. Every field is nullable, so readers must handle any missing
 * key. Only BookMarkData.isBookmarked is mutable; every other value changes only through copy.
 */
package globalsearch.models

import androidx.annotation.Keep
import app.actions.PageBroadcastEvents
import com.google.gson.annotations.SerializedName
import com.raltanex.common.customview.categoryCard.Event
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.PercentageTicking
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Request
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

/**
 * Top of the tree: success, data and error have no defaults, so Kotlin callers must pass them,
 * even as null, while placeholder, events and startCta may be left out. Nothing here ties success
 * to error or data, so a caller reading data still has to null-check it whatever success says.
 */
@Keep
data class GlobalSearchResponse(
    val success: Boolean?,
    val data: Data?,
    val error: String?,
    @SerializedName("placeholder")
    val placeholder: IndTextData? = null,
    @SerializedName("events")
    val events: EventData? = null,
    @SerializedName("start_cta")
    val startCta: com.raltanex.common.model.Cta? = null
) {
    /**
     * Payload of a search: the query string as returned, the filters to show and the paged
     * results. A null filters list and an empty one both leave no filters to show.
     */
    @Keep
    data class Data(
        val query: String?,
        val filters: List<Filter>?,
        @SerializedName("search_results")
        val searchResults: SearchResults?
    ) {
        /**
         * One filter option. queryParams holds its request parameters as plain string pairs, and
         * selected marks the option sent back as active; nothing here stops several options from
         * being marked selected at once. endpoint and broadCasts default to null when built in
         * Kotlin.
         */
        @Keep
        data class Filter(
            val label: String?,
            @SerializedName("query_params")
            val queryParams: HashMap<String, String>?,
            val selected: Boolean?,
            val events: List<Event>?,
            @SerializedName("endpoint")
            val endpoint: String? = null,
            @SerializedName("broadcast_events")
            val broadCasts: PageBroadcastEvents? = null
        ) {
            /**
             * Reads the "filter" key from queryParams. It returns null when queryParams is null or
             * lacks the key: {"filter":"stocks","page":"2"} gives "stocks", while {"page":"2"}
             * gives null.
             */
            fun getFilter() = queryParams?.get("filter")
        }

        /**
         * One page of results: the sections in data plus the offset and is_completed values sent
         * with them. Both paging fields are nullable, so code that pages on them must choose its
         * own handling for a missing value.
         */
        @Keep
        data class SearchResults(
            val data: List<SearchResultSection>?,
            val offset: Int?,
            @SerializedName("is_completed")
            val isCompleted: Boolean?,
        ) {
            /**
             * One section of results. Its items may arrive as a flat list in data, as rows of
             * BubbleButtonData in data_rows, or both; this class keeps whatever was sent and does
             * not check either against viewType or columnCount. bgColor and borderColor accept the
             * camelCase key or its snake_case alternate, so {"bg_color":"#FFFFFF"} and
             * {"bgColor":"#FFFFFF"} fill the same field.
             */
            @Keep
            data class SearchResultSection(
                @SerializedName("view_type")
                val viewType: String?,
                @SerializedName("column_count")
                val columnCount: Int?,
                @SerializedName("grid_corner_radius")
                val gridCornerRadius: CornerRadius? = null,
                @SerializedName(value = "bgColor", alternate = ["bg_color"])
                val bgColor : String? = null,
                @SerializedName(value = "borderColor", alternate = ["border_color"])
                val borderColor : String? = null,
                val data: List<SearchResultItem>?,
                @SerializedName("data_rows")
                val dataRows: List<List<BubbleButtonData>>? = null
            ) {
                // String form keeps the "Data" label used for this section
                override fun toString(): String =
                    "Data(viewType=$viewType, columnCount=$columnCount, gridCornerRadius=$gridCornerRadius, " +
                        "bgColor=$bgColor, borderColor=$borderColor, data=$data, dataRows=$dataRows)"

                /**
                 * One result entry, carrying price meta, the main cta, CtaDetails for the end,
                 * second end, card and icon actions, six logos, seven titles and bookmark data.
                 * Because it is a data class, equals compares every field, isSelected included, so
                 * item.copy(isSelected = true) does not equal item, and any equality-based
                 * comparison treats the two as different. itemType falls back to "FUND_CARD" and
                 * showDivider to false when the Kotlin constructor applies its defaults.
                 */
                @Keep
                data class SearchResultItem(
                    @SerializedName("id")
                    val id: String?,
                    @SerializedName("isDynamic")
                    val isDynamic: Boolean?,
                    @SerializedName("watchlist_id")
                    val watchListId: String?,
                    val title: String?,
                    val icon: Icon?,
                    val meta: Meta?,
                    val events: List<Event>?,
                    @SerializedName("is_bookmarked")
                    val isBookmarked: Boolean?,
                    @SerializedName("bookmark_disabled")
                    val bookmarkDisabled: Boolean?,
                    val description: String?,
                    val quantity: Float?,
                    val category: String?,
                    @SerializedName("nav_link")
                    val navLink: String?,
                    @SerializedName("briefcase_icon")
                    val briefcaseIcon: String?,
                    @SerializedName("icon_tag")
                    val iconTag: String?,
                    @SerializedName("cta")
                    val cta: Cta?,
                    @SerializedName(value = "bgColor", alternate = ["bg_color"])
                    val bgColor : String? = null,
                    @SerializedName(value = "borderColor", alternate = ["border_color"])
                    val borderColor : String? = null,
                    @SerializedName("corner_radius")
                    val cornerRadius: CornerRadius? = null,
                    @SerializedName("margin")
                    val margin: WidgetConfigSpacingData? = null,
                    @SerializedName("item_type")
                    val itemType: String? = "FUND_CARD",
                    @SerializedName("end_cta")
                    val endCta: CtaDetails? = null,
                    @SerializedName("end_cta_2")
                    val endCta2: CtaDetails? = null,
                    @SerializedName("card_cta")
                    val cardCta: CtaDetails? = null,
                    @SerializedName("show_divider")
                    val showDivider: Boolean? = false,
                    @SerializedName("logo1")
                    val logo1: ImageUrl? = null,
                    @SerializedName("logo1Text")
                    val logo1Text: IndTextData? = null,
                    @SerializedName("logo2")
                    val logo2: ImageUrl? = null,
                    @SerializedName("logo3")
                    val logo3: ImageUrl? = null,
                    @SerializedName("logo4")
                    val logo4: ImageUrl? = null,
                    @SerializedName("logo5")
                    val logo5: ImageUrl? = null,
                    @SerializedName("logo6")
                    val logo6: ImageUrl? = null,
                    @SerializedName("title1")
                    val title1: IndTextData ? = null,
                    @SerializedName("title2")
                    val title2: IndTextData ? = null,
                    @SerializedName("title3")
                    val title3: IndTextData ? = null,
                    @SerializedName("title4")
                    val title4: IndTextData ? = null,
                    @SerializedName("title5")
                    val title5: IndTextData ? = null,
                    @SerializedName("title6")
                    val title6: IndTextData ? = null,
                    @SerializedName("title7")
                    val title7: IndTextData ? = null,
                    @SerializedName("defaultPadding")
                    val defaultPadding: WidgetConfigSpacingData? = null,
                    @SerializedName("end_bookmark")
                    val bookMarkData: BookMarkData? = null,
                    @SerializedName("icon_action")
                    val iconAction : CtaDetails? = null,
                    val skipContainer : Boolean? = null,
                    /** Set on copies of the items the F&O card lists for its selected sub-option. */
                    val isSelected: Boolean? = null
                ) {
                    // String form keeps the "Data" label used for this item
                    override fun toString(): String =
                        "Data(id=$id, isDynamic=$isDynamic, watchListId=$watchListId, title=$title, icon=$icon, " +
                            "meta=$meta, events=$events, isBookmarked=$isBookmarked, " +
                            "bookmarkDisabled=$bookmarkDisabled, description=$description, quantity=$quantity, " +
                            "category=$category, navLink=$navLink, briefcaseIcon=$briefcaseIcon, iconTag=$iconTag, " +
                            "cta=$cta, bgColor=$bgColor, borderColor=$borderColor, cornerRadius=$cornerRadius, " +
                            "margin=$margin, itemType=$itemType, endCta=$endCta, endCta2=$endCta2, " +
                            "cardCta=$cardCta, showDivider=$showDivider, logo1=$logo1, logo1Text=$logo1Text, " +
                            "logo2=$logo2, logo3=$logo3, logo4=$logo4, logo5=$logo5, logo6=$logo6, " +
                            "title1=$title1, title2=$title2, title3=$title3, title4=$title4, title5=$title5, " +
                            "title6=$title6, title7=$title7, defaultPadding=$defaultPadding, " +
                            "bookMarkData=$bookMarkData, iconAction=$iconAction, skipContainer=$skipContainer)"

                    // Bookmark icons for both states, toast texts and the events to send on each
                    // change. isBookmarked is the only var in the tree, so it can be flipped in
                    // place. The generated equals and hashCode read it, so an instance changed
                    // while it sits in a hash-based set or serves as a map key can no longer be
                    // found there. The toast texts get their fixed defaults when the Kotlin
                    // constructor is used.
                    data class BookMarkData(
                        @SerializedName("bookmarked_logo")
                        val bookmarkedLogo:ImageUrl? = null,
                        @SerializedName("unbookmarked_logo")
                        val unbookMarkedLogo: ImageUrl? = null,
                        @SerializedName("is_bookmarked")
                        var isBookmarked: Boolean? = null,
                        @SerializedName("bookmark_toast_data")
                        val bookmark_toast_data: String? = "Added to Watchlist",
                        @SerializedName("unbookmark_toast_data")
                        val unbookmark_toast_data: String? = "Removed from Watchlist",
                        @SerializedName("bookmarked_event")
                        val bookMarkedEventData: EventData? = null,
                        @SerializedName("unbookmarked_event")
                        val unBookMarkedEventData: EventData? = null
                    )
                    // This nested Cta is a different type from com.raltanex.common.model.Cta.
                    // That is why startCta spells out the full package name.
                    @Keep
                    data class Cta(
                        val label: String?,
                        @SerializedName("nav_links")
                        val navLinks: Navlink?,
                        @SerializedName("request")
                        val request: Request? = null,
                        @SerializedName("clearAfterTransition")
                        val clearAfterTransition: Boolean? = null,
                    )

                    // Icon source in two formats; either string may be null, so a consumer needs a
                    // fallback when one is missing.
                    @Keep
                    data class Icon(
                        val png: String?,
                        val svg: String?
                    )

                    // Live price details for an item. Two Kotlin names differ from their keys:
                    // livePriceFormula reads "formula" and priceFormula reads
                    // "live_price_formula", so renaming either property must keep its
                    // @SerializedName. perChange comes as a Float, separate from the
                    // per_change_string text, and websocketPath accepts either key spelling.
                    @Keep
                    data class Meta(
                        @SerializedName("live_price")
                        val livePrice: String?,
                        val change: String?,
                        @SerializedName("per_change")
                        val perChange: Float?,
                        @SerializedName("has_meta")
                        val hasMeta: Boolean?,
                        @SerializedName("trend_icon")
                        val trendIcon: String?,
                        @SerializedName("per_change_string")
                        val perChangeString: String?,
                        @SerializedName("per_change_color")
                        val perChangeColor: String?,
                        @SerializedName("firebase_url")
                        val fireBaseUrl: String? = null,
                        @SerializedName("updated_at")
                        val updatedAt: Long? = null,
                        @SerializedName("firebase_path")
                        val fireBasePath: String? = null,
                        @SerializedName("formula")
                        val livePriceFormula: Formula? = null,
                        @SerializedName("live_price_formula")
                        val priceFormula: Formula? = null,
                        @SerializedName("percent_change_formula")
                        val percentChangeFormula: Formula? = null,
                        @SerializedName("percentage_ticking")
                        val percentageTicking: PercentageTicking? = null,
                        @SerializedName(value = "websocketPath", alternate = ["websocket_path"])
                        val websocketPath: String? = null
                    )

                    // Holds only an android link; Gson skips any other keys in this JSON object
                    // because no field matches them.
                    @Keep
                    data class Navlink(
                        val android: String?
                    )
                }
            }
        }
    }
}
