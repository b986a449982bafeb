/*
 * Two bank screen states: optional bank details for the selected bank, or a ticket success
 * carrying the bank's id.
 */
package app.bankselect

import com.raltanex.common.model.BankDetailsResponse

sealed class BankState {
    data class BankInfo2(val bankDetails: BankDetailsResponse.BankDetails?) : BankState()
    data class TicketSuccess(val bankId: Int) : BankState()
}
