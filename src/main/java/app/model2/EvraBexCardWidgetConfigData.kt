/*
 * Wraps the card list read from the `list` key; Gson hands that key to EvraBexCardJsonAdapter to
 * build the CardTypeProvider entries.
 */
package app.model2

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.supersaverwidgets.config.EvraBexCardJsonAdapter

data class EvraBexCardWidgetConfigData(
    @SerializedName("list")
    @JsonAdapter(EvraBexCardJsonAdapter::class)
    val data: List<CardTypeProvider>?
)
