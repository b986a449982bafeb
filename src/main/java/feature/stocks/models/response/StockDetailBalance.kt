/*
 * Holds balance data parsed by Gson from JSON: two Cta actions, an icon, a title and raw numeric
 * and string fields, all nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The property addBalCta reads the key "cta", so renaming the property keeps parsing intact, but
 * editing the annotation changes the key. The field isOrderInBounds stays a String, so compare it
 * as text.
 */
data class StockDetailBalance(
    @SerializedName("cta") val addBalCta: Cta?= null,
    @SerializedName("animatedIcon") val animatedIcon: ImageUrl?=null,
    @SerializedName("cta2") val cta2: Cta?=null,
    @SerializedName("avl_balance") val avlBalance: Number?=null,
    @SerializedName("animationIconToPositioninMs") val animationIconToPositioninMs: Number?=null,
    @SerializedName("requiredBalFormula") val requiredBalFormula: String?=null,
    @SerializedName("isOrderInBounds") val isOrderInBounds: String?=null,
    @SerializedName("avl_balance_title") val avlBalanceTitle: TextCommon?=null
)
