/*
 * Gson model that holds the upload screen payload under the "data" key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class UploadDocData(
    @SerializedName("data")
    val data: UploadDocScreenData? = null
)
