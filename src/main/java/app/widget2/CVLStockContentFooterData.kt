/*
 * Footer data read by Gson, nested under "footerData" of CVLStockContentRenneNorItemData: a raw
 * colour string, one logo and one title, all optional.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class CVLStockContentFooterData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null
)
