/*
 * Sealed set of states: a plain success, a list of profile items, a list of account statements, or
 * a request to open a fragment named by string.
 */
package feature.stocks.models.response

import accountstatement.AccountStatementInformation

sealed class DwProfileViewState {
    object Success : DwProfileViewState()
    data class ItemList(val list: List<TordariaProfileItem>) : DwProfileViewState()
    data class AccountStatement(val list: List<AccountStatementInformation>) : DwProfileViewState()
    data class OpenFragment(val fragmentName: String) : DwProfileViewState()
}
