/*
 * Gson model for a step progress bar: an optional list of steps and an orientation string. Each
 * step carries colors, sizes and a connector flag. Every field defaults to null, so missing JSON
 * keys stay null.
 */
package app.progress

import com.google.gson.annotations.SerializedName

data class StepProgressBarData(
    @SerializedName("list")
    val list: List<ProgressItem>? = null,
    @SerializedName("orientation")
    val orientation: String? = null
) {
    data class ProgressItem(
        @SerializedName("step_indicator_color")
        val stepIndicatorColor: String? = null,
        @SerializedName("step_indicator_height")
        val stepIndicatorHeight: Number? = null,
        @SerializedName("step_indicator_width")
        val stepIndicatorWidth: Number? = null,
        @SerializedName("connector_color")
        val connectorColor: String? = null,
        @SerializedName("connector_height")
        val connectorHeight: Number? = null,
        @SerializedName("connector_width")
        val connectorWidth: Number? = null,
        @SerializedName("show_connector")
        val showConnector: Boolean? = null
    )
}
