/*
 * Gson target for the "actions" array; a missing key leaves the list null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ActionsWidgetData(
    @SerializedName("actions") val actions: List<NeoActionsWidgetData>? = null,
)
