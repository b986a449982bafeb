/*
 * Top-level Gson model that reads the upload screen from "doc_upload_response_screen".
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class UploadDocResponse(
    @SerializedName("doc_upload_response_screen")
    val uploadDocData: UploadDocData? = null
)
