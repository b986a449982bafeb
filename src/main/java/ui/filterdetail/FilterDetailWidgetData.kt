/*
 * Gson model of a filter-detail card: spacing, four text slots, progress bar and subtitle, bubble
 * rows, and card border and background styling.
 */
package ui.filterdetail

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData

/**
 * Every field is nullable with a null default, so a partial JSON object still parses and leaves
 * missing parts null.
 */
data class FilterDetailWidgetData(
    @SerializedName("widget_spacing") val widgetSpacing: WidgetConfigSpacingData? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("subTitle1") val subTitle1: IndTextData? = null,
    @SerializedName("subTitle2") val subTitle2: IndTextData? = null,
    @SerializedName("progressBar") val progressBar: ProgressBarData? = null,
    @SerializedName("progressSubtitle") val progressSubtitle: IndTextData? = null,
    @SerializedName("bubble_rows") val bubbleRows: BubbleRows? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("borderRadius") val borderRadius: Int? = null,
    @SerializedName("borderStroke") val borderStroke: Int? = null,
    @SerializedName("borderColor") val borderColor: String? = null
)
