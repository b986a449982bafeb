/*
 * Nullable link strings for an asset's overview and for adding data or transactions.
 */
package feature.aif.model.other

data class Navlinks(
    val overviewNavLink: String?,
    val addData: String?,
    val addDepositTransaction: String?,
    val addWithdrawTransaction: String?,
    val addInterestTransaction: String?
)
