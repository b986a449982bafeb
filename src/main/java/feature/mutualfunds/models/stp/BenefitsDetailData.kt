/*
 * Groups a title, subtitle and widget list parsed by Gson; unlike the neighbouring models it is
 * not Parcelable.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class BenefitsDetailData(
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("widgets")
    val widgets: List<WidgetsData>? = null
)
