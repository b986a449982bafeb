/*
 * Names the four states an expense batch can be in.
 */
package feature.bankaccounts.data.db

enum class ExpenseBatchStatus {
    SCHEDULED, IN_PROGRESS, SUCCESS, FAILURE
}
