/*
 * Gson model wrapping an optional dialog object read from the "dialog" key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class PanMismatchSubmitData(
    @SerializedName("dialog") val dialog: PanMismatchSubmitDialog? = null
)
