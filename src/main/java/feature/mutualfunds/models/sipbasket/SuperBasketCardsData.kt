/*
 * Carries a super basket card's amount, title, subtitle, colors, logo and navigation link as Gson
 * parses them; every field is nullable with a null default.
 */
package feature.mutualfunds.models.sipbasket

import com.raltanex.common.model.ImageData
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, for example amountTxtColor reads
 * basket_amount_text_color, so the annotations fix the keys.
 */
data class SuperBasketCardsData(
    @SerializedName("basket_amount")
    val amount: String? = null,
    @SerializedName("basket_amount_text_color")
    val amountTxtColor: String? = null,
    @SerializedName("basket_amount_bgColor")
    val amountBgColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_text_color")
    val titleTxtColor: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitle_text_color")
    val subtitleTxtColor: String? = null,
    @SerializedName("card_bgColor")
    val cardBgColor: String? = null,
    @SerializedName("prime_logo")
    val primeLogo: ImageData? = null,
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
)
