/*
 * Carries footer content for a stock widget, which Gson reads from the JSON keys named in the
 * annotations.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * All fields are nullable and default to null, so any key missing from the JSON leaves its field
 * null.
 */
data class CVLStockWidgetFooterData(
    @SerializedName("bgColor")   val bgColor : String? = null,
    @SerializedName("logo1")     val logo1   : ImageUrl? = null,
    @SerializedName("logo2")     val logo2   : ImageUrl? = null,
    @SerializedName("title1")    val title1  : IndTextData? = null,
    @SerializedName("cta")       val cta     : Cta? = null,
)
