/*
 * One company entry of stock content: an optional logo and title text, each null when absent from
 * JSON.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class CVLStockContentCompanyItem(
        @SerializedName("logo")
        val logo: ImageUrl? = null,
        @SerializedName("title1")
        val title1: IndTextData? = null
)
