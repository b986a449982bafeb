package feature.bankaccounts.data

/** Expense pie colours by category code; a category with no entry is drawn in R.color.other. */
object ExpenseConstants {
    val expenseColors: Map<String, Int> = emptyMap()
}
