/*
 * Models one transaction whose fields may be absent except id, and derives active, one-time,
 * withdrawal and day-start date checks from them.
 */
package feature.aif.model.other

import java.util.Calendar

data class Transaction(
    val id: String,
    val txnType: String?,
    val amount: Double?,
    val txnStartDate: Long?,
    val txnEndDate: Long?,
    val txnDate: Long?,
    val frequency: String?,
    val status: String?,
    val isOneTime: Boolean?
) {
    fun isActive(): Boolean {
        return status == "Active"
    }
    fun isUnderlyingTransaction(): Boolean {
        return isOneTime == false
    }
    val transactionDate: Calendar
        get() {
            val calendar = Calendar.getInstance()
            // Prefers txnDate, then txnStartDate, then 0, so a transaction with neither date
            // resolves to the epoch day before the time fields are cleared.
            calendar.timeInMillis = txnDate ?: txnStartDate ?: 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar[Calendar.SECOND] = 0
            return calendar
        }

    fun isWithdrawalTxn(): Boolean {
        return txnType?.equals("withdrawal", true) == true
    }
}
