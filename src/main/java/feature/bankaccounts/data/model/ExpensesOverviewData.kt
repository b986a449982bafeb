/*
 * Gson-mapped expenses summary whose fields are all nullable, so missing JSON keys simply arrive
 * as null.
 */
package feature.bankaccounts.data.model

import com.google.gson.annotations.SerializedName

data class ExpensesOverviewData(
	val account: List<Account>?,
	val mode: List<ExpensesMode>?,
	val category: List<ExpenseCategory>?,
	val percentage: List<PieData>?,
	@SerializedName(value = "total_expense")
	val totalExpense: Double?
)
