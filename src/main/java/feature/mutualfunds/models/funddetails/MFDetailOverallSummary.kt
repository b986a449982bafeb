/*
 * Holds a fund holding's summary figures: invested amount, current value with a call-to-action
 * entry, overall XIRR, gain and one-day change with their percentages and color strings, plus
 * titles, an info icon and a return message.
 */
package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Only overallXirr is numeric and the rest are strings or nested objects. Keys mix camelCase and
 * snake_case, and "return_message" fills xirrMessage. Every parameter defaults to null, so a key
 * missing from the JSON stays null.
 */
data class MFDetailOverallSummary(
    @SerializedName("investedAmount") val investedAmount: String? = null,
    @SerializedName("currentValue") val currentValue: String? = null,
    @SerializedName("currentValueInfo") val currentValueInfo: MfExploreCta? = null,
    @SerializedName("overallXirr") val overallXirr: Double? = null,
    @SerializedName("gainPercentage") val gainPercentage: String? = null,
    @SerializedName("gainPercentageColor") val gainPercentageColor: String? = null,
    @SerializedName("currentGain") val currentGain: String? = null,
    @SerializedName("one_day_change") val oneDayChange: String? = null,
    @SerializedName("one_day_change_perc") val oneDayChangePerc: String? = null,
    @SerializedName("one_day_change_perc_color") val oneDayChangePercColor: String? = null,
    @SerializedName("return_label") val returnLabel: String? = null,
    @SerializedName("info_icon") val infoIcon: ImageData? = null,
    @SerializedName("invested_title") val investedTitle: String? = null,
    @SerializedName("current_value_title") val currentValueTitle: String? = null,
    @SerializedName("return_message") val xirrMessage: String? = null
)
