/*
 * Maps full-quantity order options, the allowed time-in-force values and extended-hours support,
 * each null when absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class OrderForeignStocksOrderFullQtyConfig(

    @SerializedName("timeInforce")
    val timeInforce: List<String>? =null,

    @SerializedName("isExtendedHoursSupported")
    val isExtendedHoursSupported: Boolean? =null
)
