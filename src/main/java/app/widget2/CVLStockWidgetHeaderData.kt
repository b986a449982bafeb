/*
 * Carries header content for a stock widget, which Gson fills from the annotated JSON keys.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Unlike the footer, it has a second title and a separate rightIcCta action, and every field
 * defaults to null.
 */
data class CVLStockWidgetHeaderData(
    @SerializedName("bgColor")    val bgColor     : String? = null,
    @SerializedName("logo1")      val logo1       : ImageUrl? = null,
    @SerializedName("title1")     val title1      : IndTextData? = null,
    @SerializedName("title2")     val title2      : IndTextData? = null,
    @SerializedName("cta")        val cta         : Cta? = null,
    @SerializedName("rightIcCta") val rightIcCta  : Cta? = null,
)
