/*
 * Gson-mapped hidden-charges summary: headline amount, subtitle, their colours, icons, background
 * colour, and a list of banner rows.
 */
package feature.creditcard.models

import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys leave null and callers must check
 * each value.
 */
data class HiddenChargesResponse(
    @SerializedName("iconImage") val iconImage: IconData? = null,
    @SerializedName("indImage") val indImage: IconData? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("amountColor") val amountColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitleColor") val subtitleColor: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("bannerList") val bannerList: List<HiddenChargesBannerList>? = null
) {
    /**
     * One banner row; its subtitle colour key is "subTitleColor", unlike the parent's
     * "subtitleColor".
     */
    data class HiddenChargesBannerList(
        @SerializedName("title") val title: String? = null,
        @SerializedName("titleColor") val titleColor: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("subTitleColor") val subTitleColor: String? = null,
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("amountColor") val amountColor: String? = null
    )
}
