/*
 * Gson-mapped pairing of a color string with an image URL, both optional.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl

import com.google.gson.annotations.SerializedName

data class Up(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = null
)
