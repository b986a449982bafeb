/*
 * Holds a trigger-price option's hint and toggle text plus styled title, subtitle, toggle title
 * and info action, read from JSON by Gson.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Keys mix snake_case and camelCase and must match the payload exactly; the EH-suffixed fields
 * form a second, parallel set of title, subtitle, toggle title and info action, and any field
 * whose key is absent stays null.
 */
data class OrderForeignStocksTriggerPriceDataConfig(
    @SerializedName("toggle_text") val toggleText: String? = null,
    @SerializedName("trigger_price_hint_text") val triggerPriceHintText: String? = null,
    @SerializedName("toggleTitle") val toggleTitle: IndTextData? = null,
    @SerializedName("infoCTA") val infoCTA: Cta? = null,
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: IndTextData? = null,
    @SerializedName("toggleTitleEH") val toggleTitleEH: IndTextData? = null,
    @SerializedName("infoCTAEH") val infoCTAEH: Cta? = null,
    @SerializedName("titleEH") val titleEH: IndTextData? = null,
    @SerializedName("subtitleEH") val subtitleEH: IndTextData? = null
)
