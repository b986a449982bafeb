package feature.mutualfunds.models.funddetails

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Keys mix camelCase and snake_case, so each must be kept exactly as written. overallXirr is the
 * only number; the other figures are held as strings. xirrMessage is keyed "return_message".
 */
data class MFDetailOverallSummary(
    @b_2("investedAmount") val investedAmount: String? = null,
    @b_2("currentValue") val currentValue: String? = null,
    @b_2("currentValueInfo") val currentValueInfo: MfExploreCta? = null,
    @b_2("overallXirr") val overallXirr: Double? = null,
    @b_2("gainPercentage") val gainPercentage: String? = null,
    @b_2("gainPercentageColor") val gainPercentageColor: String? = null,
    @b_2("currentGain") val currentGain: String? = null,
    @b_2("one_day_change") val oneDayChange: String? = null,
    @b_2("one_day_change_perc") val oneDayChangePerc: String? = null,
    @b_2("one_day_change_perc_color") val oneDayChangePercColor: String? = null,
    @b_2("return_label") val returnLabel: String? = null,
    @b_2("info_icon") val infoIcon: ImageData? = null,
    @b_2("invested_title") val investedTitle: String? = null,
    @b_2("current_value_title") val currentValueTitle: String? = null,
    @b_2("return_message") val xirrMessage: String? = null
)
