/*
 * Groups a time, a price and a percentage change as display text, plus a logo image. Each is null
 * when the JSON omits it.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PriceDataBasedOnType(

    @SerializedName("time")
    val time: IndTextData? = null,

    @SerializedName("price")
    val price: IndTextData? = null,

    @SerializedName("percentageChange")
    val percentageChange: IndTextData? = null,

    @SerializedName("logo")
    val logo: ImageUrl? = null
)
