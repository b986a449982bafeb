/*
 * Gson model of the status JSON posted by the webview.
 */
package aa.linking

import com.google.gson.annotations.SerializedName

data class FinvuStatus (

    @SerializedName("status") val status : String? = null,

)
