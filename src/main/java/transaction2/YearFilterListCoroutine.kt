/*
 * Builds year filter options from a transaction list as a map from label to FinancialYear. It
 * holds an All span from the earliest transaction's year start to the latest one's year end, then
 * one entry per distinct financial year. mutableMapOf keeps insertion order, so All comes first
 * and the years follow from the newest down.
 */
package transaction2

import java.util.Comparator

import feature.aif.model.other.Transaction

import util.financialYearEnd
import util.financialYearStart

class YearFilterListCoroutine(private val transactions: List<Transaction>) {
    fun createFilterYearList(): Map<String, FinancialYear> {
        val transactions = transactions.sortedWith(TransactionDateComparator())
        val result = mutableMapOf<String, FinancialYear>()
        // An empty list adds nothing and yields an empty map.
        transactions.firstOrNull()?.let { first ->
            transactions.lastOrNull()?.let { last ->
                result["All"] = FinancialYear(
                    start = first.financialYearStart(),
                    end = last.financialYearEnd(),
                    customLabel = "All"
                )
            }
        }

        // Walking the sorted list backwards adds years from the newest transaction down, and the
        // label check skips later transactions in a year already added.
        transactions.asReversed().forEach { transaction ->
            FinancialYear(
                start = transaction.financialYearStart(),
                end = transaction.financialYearEnd(),
                customLabel = null
            ).apply {
                if (!result.containsKey(label())) {
                    result[label()] = this
                }
            }
        }
        // All plus a single year gives size 2, so All is dropped when there is at most one
        // distinct year, while two years give size 3 and keep it.
        if (result.size < 3) {
            result.remove("All")
        }
        return result
    }

    private class TransactionDateComparator : Comparator<Transaction> {
        override fun compare(t1: Transaction, t2: Transaction): Int {
            // Sorts ascending by transactionDate, so first is the earliest transaction and last
            // the latest.
            return compareValues(t1.transactionDate, t2.transactionDate)
        }
    }
}
