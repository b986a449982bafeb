/*
 * Holds stories playback settings parsed by Gson: progress-bar look, story and prefetch offsets,
 * links to neighbouring categories and pages, and broadcast data. Every property is nullable, so a
 * JSON key that is absent leaves its property null and callers must supply a fallback.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.widget.BroadcastData
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, e.g. "next_category" becomes nextCategoryUrl
 * and "prefetch_offset" becomes nextPrefetchOffset.
 */
data class StoriesConfig(
    @SerializedName("total_stories") val totalStories: Int? = null,
    @SerializedName("progress_color_regular") val progressColorRegular: String? = null,
    @SerializedName("progress_color_regular_opacity") val progressColorRegularOpacity: Double? = null,
    @SerializedName("progress_color_active") val progressColorActive: String? = null,
    @SerializedName("progress_bar_height") val progressBarHeight: Int? = null,
    @SerializedName("story_offset") val storyOffset: Int? = null,
    @SerializedName("next_category") val nextCategoryUrl: String? = null,
    @SerializedName("next_page") val nextPageUrl: String? = null,
    @SerializedName("previous_category") val previousCategoryUrl: String? = null,
    @SerializedName("previous_page") val previousPageUrl: String? = null,
    @SerializedName("prefetch_offset") val nextPrefetchOffset: Int? = null,
    @SerializedName("prefetch_offset_prev")val prevPrefetchOffset: Int? = null,
    @SerializedName("category_count") val categoryCount: Int? = null,
    @SerializedName("progress_bars_count") val progressBarsCount: Int? = null,
    @SerializedName("broadcast_list")val broadcastList: List<BroadcastData>? = null,
    @SerializedName("broadcast")val broadcastData: BroadcastData? = null
)
