package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * All fields default to null. Numeric values are typed Number, so the concrete subclass can vary.
 * isOrderInBounds is a String, not a Boolean.
 */
data class StockDetailBalance(
    @b_2("cta") val addBalCta: Cta?= null,
    @b_2("animatedIcon") val animatedIcon: ImageUrl?=null,
    @b_2("cta2") val cta2: Cta?=null,
    @b_2("avl_balance") val avlBalance: Number?=null,
    @b_2("animationIconToPositioninMs") val animationIconToPositioninMs: Number?=null,
    @b_2("requiredBalFormula") val requiredBalFormula: String?=null,
    @b_2("isOrderInBounds") val isOrderInBounds: String?=null,
    @b_2("avl_balance_title") val avlBalanceTitle: TextCommon?=null
)
