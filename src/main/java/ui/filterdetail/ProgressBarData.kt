/*
 * Gson model of a progress bar's two colors and its fill value.
 */
package ui.filterdetail

import com.google.gson.annotations.SerializedName

data class ProgressBarData(
    @SerializedName("barColor") val barColor: String? = null,
    @SerializedName("barBgColor") val barBgColor: String? = null,
    @SerializedName("progressValue") val progressValue: Float? = null,
) {
    companion object {
        /**
         * Returns a new bar with the same colors and the given progress value; passing null leaves
         * the value unset.
         */
        fun ProgressBarData.copyWithProgress(progressValue: Float?): ProgressBarData {
            return ProgressBarData(barColor,barBgColor,progressValue)
        }
    }
}
