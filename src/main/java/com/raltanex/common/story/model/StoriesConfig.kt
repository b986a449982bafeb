package com.raltanex.common.story.model

import com.raltanex.common.model.widget.BroadcastData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so an empty config is valid and readers must pick
 * their own fallback for each value. Several property names differ from their quoted keys, e.g.
 * nextPrefetchOffset for prefetch_offset.
 */
data class StoriesConfig(
    @b_2("total_stories") val totalStories: Int? = null,
    @b_2("progress_color_regular") val progressColorRegular: String? = null,
    @b_2("progress_color_regular_opacity") val progressColorRegularOpacity: Double? = null,
    @b_2("progress_color_active") val progressColorActive: String? = null,
    @b_2("progress_bar_height") val progressBarHeight: Int? = null,
    @b_2("story_offset") val storyOffset: Int? = null,
    @b_2("next_category") val nextCategoryUrl: String? = null,
    @b_2("next_page") val nextPageUrl: String? = null,
    @b_2("previous_category") val previousCategoryUrl: String? = null,
    @b_2("previous_page") val previousPageUrl: String? = null,
    @b_2("prefetch_offset") val nextPrefetchOffset: Int? = null,
    @b_2("prefetch_offset_prev")val prevPrefetchOffset: Int? = null,
    @b_2("category_count") val categoryCount: Int? = null,
    @b_2("progress_bars_count") val progressBarsCount: Int? = null,
    @b_2("broadcast_list")val broadcastList: List<BroadcastData>? = null,
    @b_2("broadcast")val broadcastData: BroadcastData? = null
)
