/*
 * Gson model for the home screen's top navigation bar; left and right icon arrays are parsed by
 * HomeTopNavItemsDeserializer, and every field is null when absent.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class HomeTopNavData(
    @SerializedName("left_icons")
    @JsonAdapter(HomeTopNavItemsDeserializer::class)
    val leftIcons: List<HomeTopNavItemData>? = null,
    @SerializedName("right_icons")
    @JsonAdapter(HomeTopNavItemsDeserializer::class)
    val rightIcons: List<HomeTopNavItemData>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
