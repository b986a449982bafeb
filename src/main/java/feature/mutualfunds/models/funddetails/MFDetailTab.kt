/*
 * Gson model for one tab entry, mapped from snake_case JSON keys.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys leave it null.
 */
data class MFDetailTab(
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("tab_title")
    val tabTitle: String? = null,
    @SerializedName("tab_type")
    val tabType: String? = null,
    @SerializedName("position")
    val position: Int? = null
)
