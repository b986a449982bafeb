/*
 * Gson wrapper whose only field holds the Category found under the JSON key data.
 */
package com.raltanex.common.story.model

import com.google.gson.annotations.SerializedName

data class StoryData(
    @SerializedName("data")
    val data: Category? = null
)
