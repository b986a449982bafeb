package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Every field defaults to null, so any part may be absent. animationIconToPositioninMs is a bare
 * Number; convert it before use.
 */
data class OrderForeignStocksBalanceInfo(
  @b_2("balance") val balance: IndTextData? = null,
  @b_2("orderValue") val orderValue: IndTextData? = null,
  @b_2("infoCTA") val infoCTA: Cta? = null,
  @b_2("addMoneyCTA") val addMoneyCTA: Cta? = null,
  @b_2("blockedBalance") val blockedBalance: IndTextData? = null,
  @b_2("blockedBalanceCta") val blockedBalanceCta: Cta? = null,
  @b_2("animated_icon") val animatedIcon: ImageUrl? = null,
  @b_2("avl_balance_animated_text") val animatedText: IndTextData? = null,
  @b_2("animation_icon_to_position_in_ms") val animationIconToPositioninMs: Number? = null
)
