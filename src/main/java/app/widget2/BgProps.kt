/*
 * Gson model for stroke and fill styling read from camelCase keys; any absent key leaves its field
 * null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class BgProps (
    @SerializedName("strokeColor")
    val strokeColor: String? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("radius")
    val radius: Float? = null,

    @SerializedName("strokeSize")
    val strokeSize: Float? = null,
)
