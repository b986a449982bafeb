/*
 * Orders transactions newest first by passing b before a to compareValues; since compareValues
 * ranks null lowest, a null date would sort last.
 */
package ppf.portfolio

import feature.aif.model.other.Transaction
import java.util.Comparator

class TransactionDateDescComparator : Comparator<Transaction> {
    override fun compare(a: Transaction, b: Transaction): Int =
        compareValues(b.transactionDate, a.transactionDate)
}
