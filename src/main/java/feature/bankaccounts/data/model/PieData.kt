/*
 * Holds one pie slice's category and percentage from JSON and picks a color resource by category.
 */
package feature.bankaccounts.data.model

import com.google.gson.annotations.SerializedName
import feature.bankaccounts.R
import feature.bankaccounts.data.ExpenseConstants

data class PieData(
	@SerializedName(value = "expenses_category")
	val categoryType : String,

	val percentage : Double
) {
	/**
	 * Categories missing from expenseColors fall back to R.color.other.
	 */
	fun getColorId() = ExpenseConstants.expenseColors[categoryType] ?: R.color.other
}
