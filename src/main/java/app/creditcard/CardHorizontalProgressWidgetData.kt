/*
 * Holds the three labels, the progress bar settings and an optional info CTA for the horizontal
 * progress widget. Gson fills infoCta from "info_cta" or, failing that, from "infoButton".
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class CardHorizontalProgressWidgetData(
    @SerializedName("top_label")
    val topLabel: Label? = null,

    @SerializedName("left_label")
    val leftLabel: Label? = null,

    @SerializedName("right_label")
    val rightLabel: Label? = null,

    @SerializedName("progress_bar")
    val progressBar: ProgressBarConfig? = null,

    @SerializedName(value = "info_cta", alternate = ["infoButton"])
    val infoCta: Cta? = null
) {
    /**
     * Prints the progress bar under the label progressBarConfig, not under its field name.
     */
    override fun toString(): String {
        return "CardHorizontalProgressWidgetData(topLabel=$topLabel, leftLabel=$leftLabel, rightLabel=$rightLabel, progressBarConfig=$progressBar, infoCta=$infoCta)"
    }
}
