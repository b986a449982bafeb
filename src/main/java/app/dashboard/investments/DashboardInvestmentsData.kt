/*
 * Gson-mapped properties of the investments dashboard widget: the investment list with grid
 * sizing, titles and images for the collapsed and expanded states, a heading CTA, card config and
 * nudge card data.
 */
package app.dashboard.investments

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.home.NudgeCardData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Several JSON keys differ from the property names (list, maxVisible, extra_props, card_config),
 * so renaming a property is harmless but changing a SerializedName value stops that field from
 * parsing.
 */
data class DashboardInvestmentsData(
    @SerializedName("headingCta") val headingCta: CtaDetails? = null,
    @SerializedName("list") val investmentsList: List<DashboardInvestment>? = null,
    @SerializedName("spanCount") val spanCount: Int? = null,
    @SerializedName("maxVisible") val maxVisibleGridItems: Int? = null,
    @SerializedName("collapsedTitle") val collapsedTitle: String? = null,
    @SerializedName("collapsedImageUrl") val collapsedImageUrl: String? = null,
    @SerializedName("expandedTitle") val expandedTitle: String? = null,
    @SerializedName("expandedImageUrl") val expandedImageUrl: String? = null,
    @SerializedName("extra_props") val extraProps: ExtraProps? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("nudge_card_data") val nudgeCardData: NudgeCardData? = null,
)
