/*
 * Pairs an optional title and image, which Gson reads from the "title" and "image" keys.
 */
package app.action

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class CentreView(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("image")
    val image: ImageUrl? = null
)
