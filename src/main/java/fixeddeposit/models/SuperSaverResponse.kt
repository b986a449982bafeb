/*
 * Wraps the nested Data payload with its module and action code strings as read by Gson.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class SuperSaverResponse (
    @SerializedName("data") val data :Data?,
    @SerializedName("module_code") val moduleCode: String?,
    @SerializedName("action_code") val actionCode: String?
)
