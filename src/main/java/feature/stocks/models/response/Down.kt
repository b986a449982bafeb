/*
 * Pairs a color string with an ImageUrl under the JSON keys "color" and "imageUrl"; either may be
 * null.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class Down(

    @SerializedName("color") val color: String? = null,
    @SerializedName("imageUrl") val imageUrl: ImageUrl? = null
)
