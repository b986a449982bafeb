package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Each of the four fields defaults to null independently of the others.
 */
data class PriceDataBasedOnType(

    @b_2("time")
    val time: IndTextData? = null,

    @b_2("price")
    val price: IndTextData? = null,

    @b_2("percentageChange")
    val percentageChange: IndTextData? = null,

    @b_2("logo")
    val logo: ImageUrl? = null
)
