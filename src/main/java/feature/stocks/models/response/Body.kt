/*
 * Gson model of three display flags and a description; each is nullable, so an absent flag reads
 * null, not false.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class Body(

    @SerializedName("shouldToggle")
    val shouldToggle: Boolean? = null,

    @SerializedName("showDivider")
    val showDivider: Boolean? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("showByDefault")
    val showByDefault: Boolean? = null,

)
