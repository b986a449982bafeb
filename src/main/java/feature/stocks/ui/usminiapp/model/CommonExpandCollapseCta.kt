package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

/**
 * Footer toggle of an expandable card: the label shown while collapsed, the one shown while
 * expanded, and their colour.
 */
data class CommonExpandCollapseCta(
    @SerializedName("collapsed_label") val collapsedLabel: String? = null,
    @SerializedName("expanded_label") val expandedLabel: String? = null,
    @SerializedName("label_color") val labelColor: String? = null
)
