/*
 * Gson model for a percentage change: display text, a color string read from the key color into
 * valueColor, and a logo.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class OrderForeignStocksHeaderPercentageData(

    @SerializedName("value_str")
    val valueStr: String? = null,

    @SerializedName("color")
    val valueColor: String? = null,

    @SerializedName("logo")
    val logo: ImageData? = null
)
