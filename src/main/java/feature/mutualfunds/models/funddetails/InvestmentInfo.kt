/*
 * Nullable Gson model for one investment info entry with title, subtitle, style and text color,
 * where the key "subtitle" fills subTitle.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class InvestmentInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null
)
