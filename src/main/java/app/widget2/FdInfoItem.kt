/*
 * Gson model for one row of an FdCardData list, holding two optional text values.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class FdInfoItem (
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null
)
