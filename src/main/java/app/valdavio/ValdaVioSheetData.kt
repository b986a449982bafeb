/*
 * Gson model for a sheet with four IndTextData titles and one CtaDetails button. Each field is
 * read from the JSON key of the same name and is null when that key is missing.
 */
package app.valdavio

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class ValdaVioSheetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null
)
