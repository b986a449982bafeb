/*
 * Gson model pairing an optional logo image with an optional title text; missing keys stay null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class PersuationItem (
    @SerializedName("logo")
    val logo: ImageUrl? = null,

    @SerializedName("title")
    val title: IndTextData? = null,
)
