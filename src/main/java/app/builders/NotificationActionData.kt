/*
 * Holds an optional call-to-action read by Gson from "cta"; it is null when absent.
 */
package app.builders

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class NotificationActionData(
    @field:SerializedName("cta") val cta: Cta? = null,
)
