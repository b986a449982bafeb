/*
 * Holds one transaction's date, type, and employee and employer shares, each nullable.
 */
package feature.epf.model

data class CombinedTransaction(
    val transactionDate: Double?,
    val transactionType: String?,
    val employeeShare: Double?,
    val employerShare: Double?
)
