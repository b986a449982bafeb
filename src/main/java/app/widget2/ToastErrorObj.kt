/*
 * Wraps an ErrorData read from the JSON key "errorObj". Null when absent.
 */
package app.widget2

import com.google.gson.annotations.SerializedName

data class ToastErrorObj(
    @SerializedName("errorObj") val errorObj: ErrorData? = null
)
