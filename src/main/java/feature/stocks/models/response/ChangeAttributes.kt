/*
 * Groups the up and down variants of a change; either stays null when its key is absent.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class ChangeAttributes(
    @SerializedName("up")
    val up: Up? = null,
    @SerializedName("down")
    val down: Down? = null
)
