/*
 * Carries balance, order-value and blocked-balance texts, their CTAs, and an animated icon with
 * its text, all nullable and filled by Gson from JSON keys.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase and snake_case; the timing field is typed Number, so callers convert it (e.g.
 * toLong) before using it as milliseconds.
 */
data class OrderForeignStocksBalanceInfo(
  @SerializedName("balance") val balance: IndTextData? = null,
  @SerializedName("orderValue") val orderValue: IndTextData? = null,
  @SerializedName("infoCTA") val infoCTA: Cta? = null,
  @SerializedName("addMoneyCTA") val addMoneyCTA: Cta? = null,
  @SerializedName("blockedBalance") val blockedBalance: IndTextData? = null,
  @SerializedName("blockedBalanceCta") val blockedBalanceCta: Cta? = null,
  @SerializedName("animated_icon") val animatedIcon: ImageUrl? = null,
  @SerializedName("avl_balance_animated_text") val animatedText: IndTextData? = null,
  @SerializedName("animation_icon_to_position_in_ms") val animationIconToPositioninMs: Number? = null
)
