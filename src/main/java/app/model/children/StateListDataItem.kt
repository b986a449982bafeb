/*
 * Gson model for one list row; JSON "title1" fills title and "title2" fills title1, next to an
 * image.
 */
package app.model.children

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class StateListDataItem(
    @SerializedName("title1")
    val title: IndTextData? = null,
    @SerializedName("title2")
    val title1: IndTextData? = null,
    @SerializedName("image")
    val image: ImageUrl? = null
)
