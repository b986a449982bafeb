/*
 * Gson model of display settings for one story; keys are mostly snake_case, but cardOpacity is
 * read from a camelCase key.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.IndGradientData
import com.google.gson.annotations.SerializedName

data class StoryConfig(
    @SerializedName("reversed")
    val reversed: Boolean? = false,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("gradient")
    val gradientData: IndGradientData? = null,

    @SerializedName("cardOpacity")
    val cardOpacity: Float? = null,

    @SerializedName("stock_name")
    val stockName: String? = null,

    @SerializedName("template_type")
    val templateType: String? = null,

    @SerializedName("story_group")
    val storyGroup: String? = null,

    @SerializedName("experiment_name")
    val experimentName: String? = null
)
