/*
 * Carries one key-statistic entry for a performance template, read by Gson from snake_case JSON
 * keys into nullable fields that stay null when a key is absent. Implementing
 * PerformanceTemplateChildItemInterface lets it sit in a list of mixed child items.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl

/**
 * No field is required or validated here; midPer and midValue are the only numeric fields, and
 * midValueStr carries a separate string form.
 */
data class PerformanceKeyStats(
    @SerializedName("type") val type: String? = null,
    @SerializedName("left") val left: String? = null,
    @SerializedName("right") val right: String? = null,
    @SerializedName("mid_text") val midText: String? = null,
    @SerializedName("mid_per") val midPer: Double? = null,
    @SerializedName("mid_value_str") val midValueStr: String? = null,
    @SerializedName("gradient_color_left") val gradientColorLeft: String? = null,
    @SerializedName("gradient_color_right") val gradientColorRight: String? = null,
    @SerializedName("mid_value") val midValue: Double? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("left_indicator_text") val leftIndicatorText: String? = null,
    @SerializedName("right_indicator_text") val rightIndicatorText: String? = null
) : PerformanceTemplateChildItemInterface
