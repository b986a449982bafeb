/*
 * Holds optional text-field styling parsed by Gson from JSON; each absent key leaves its property
 * null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class EditField(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("font")
    val font: String? = null,
)
