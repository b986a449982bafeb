/*
 * Mirrors the StockDetailBalance shape and adds animated text and top-position Cta and title
 * variants, using IndTextData titles instead of TextCommon.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * any key missing from the JSON keeps its null default.
 */
data class StockDetailBalanceNew(
    @SerializedName("cta") val addBalCta: Cta?= null,
    @SerializedName("animatedIcon") val animatedIcon: ImageUrl?=null,
    @SerializedName("avl_balance_animated_text") val animatedText: IndTextData?=null,
    @SerializedName("cta2") val cta2: Cta?=null,
    @SerializedName("cta2Top") val cta2Top: Cta?=null,
    @SerializedName("avl_balance") val avlBalance: Number?=null,
    @SerializedName("animationIconToPositioninMs") val animationIconToPositioninMs: Number?=null,
    @SerializedName("requiredBalFormula") val requiredBalFormula: String?=null,
    @SerializedName("avl_balance_title") val avlBalanceTitle: IndTextData?=null,
    @SerializedName("avl_balance_title_top") val avlBalanceTitleTop: IndTextData?=null
)
