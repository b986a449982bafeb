package fixeddeposit.models.portfolio

import com.google.gson.annotations.SerializedName

/**
 * The class encapsulates the `overview` object values
 *
 * @param currentValueTitle the title of current value
 * @param currentValueStr the value of current value
 * @param investedAmountTitle the title of invested amount
 * @param investedAmountStr the value of invested amount
 * @param investedAmountInfo the information of invested amount
 * @param weightedInterestAverageTitle the title of weighted interest average
 * @param weightedInterestAverageStr the value of weighted interest average
 * @param weightedInterestAverageInfo the information of weighted interest average
 * @param totalInterestEarnedTitle the title of total interest earned
 * @param totalInterestEarnedStr the value of total interest earned
 * @param totalInterestEarnedInfo the information of total interest earned
 */
data class FdOverviewData(
		@SerializedName("total_current_value_title")
		val currentValueTitle: String?,

		@SerializedName("total_current_value_str")
		val currentValueStr: String?,

		@SerializedName("invested_amount_title")
		val investedAmountTitle: String?,

		@SerializedName("invested_amount_str")
		val investedAmountStr: String?,

		@SerializedName("invested_amount_info_text")
		val investedAmountInfo: String?,

		@SerializedName("weighted_interest_average_title")
		val weightedInterestAverageTitle: String?,

		@SerializedName("weighted_interest_average_str")
		val weightedInterestAverageStr: String?,

		@SerializedName("weighted_interest_average_info_text")
		val weightedInterestAverageInfo: String?,

		@SerializedName("total_interest_earned_title")
		val totalInterestEarnedTitle: String?,

		@SerializedName("total_interest_earned_str")
		val totalInterestEarnedStr: String?,

		@SerializedName("total_interest_earned_info_text")
		val totalInterestEarnedInfo: String?
)
