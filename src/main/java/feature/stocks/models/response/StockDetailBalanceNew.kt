package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Like StockDetailBalance but without isOrderInBounds, with IndTextData titles instead of
 * TextCommon, and adding animated text plus top title and cta2 variants.
 */
data class StockDetailBalanceNew(
    @b_2("cta") val addBalCta: Cta?= null,
    @b_2("animatedIcon") val animatedIcon: ImageUrl?=null,
    @b_2("avl_balance_animated_text") val animatedText: IndTextData?=null,
    @b_2("cta2") val cta2: Cta?=null,
    @b_2("cta2Top") val cta2Top: Cta?=null,
    @b_2("avl_balance") val avlBalance: Number?=null,
    @b_2("animationIconToPositioninMs") val animationIconToPositioninMs: Number?=null,
    @b_2("requiredBalFormula") val requiredBalFormula: String?=null,
    @b_2("avl_balance_title") val avlBalanceTitle: IndTextData?=null,
    @b_2("avl_balance_title_top") val avlBalanceTitleTop: IndTextData?=null
)
