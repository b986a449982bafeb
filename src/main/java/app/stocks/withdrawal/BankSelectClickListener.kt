/*
 * Handles the bank-selection click in one of two ways, depending on whether the view model reports
 * that an OTP was already sent. With an OTP sent, it opens an OTP bottom sheet carrying the
 * selected bank index, the entered amount and the account type as the flow type. Otherwise it logs
 * an analytics event and adds the receiver-account form, passing the bank index, the view model
 * balance, the fee and the bank name. Both paths pass data only through Bundle arguments, so the
 * keys must match what the receiving fragments read.
 */
package app.stocks.withdrawal

import analytics.trackFragmentPairs
import android.os.Bundle
import android.view.View
import app.common.format.FragmentNavigator
import app.common.view.DebouncedClickListener
import app.resource.CoreActivity
import `in`.raltanex.R

class BankSelectClickListener(val fragment: SelectWithdrawBankFragment): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if(fragment.viewModel.isOtpSent) {
            val bankID= fragment.selectedBankIndex
            // A null redeem amount is sent as 0f rather than stopping the sheet from opening.
            val amount= fragment.redeemAmount.value ?: 0f
            val bottomSheetFragment= OtpBottomSheetFragment().apply {
                arguments= Bundle().apply {
                    putString("otpTitle","Confirm with OTP")
                    putInt("bank_id",bankID)
                    putFloat("amount_entered",amount)
                    putString("flow_type", fragment.viewModel.accountType)
                }
            }
            bottomSheetFragment.show(fragment.childFragmentManager, OtpBottomSheetFragment::class.java.simpleName)
        }else{
            fragment.trackFragmentPairs("US_withdraw_money_bank_select_clicked", emptyArray(), false)
            // The cast gives null only when the fragment has no activity, and then nothing is
            // navigated; an activity that is not a CoreActivity throws instead.
            val activity= fragment.activity as CoreActivity?
            activity?.let {
                val bank_id= fragment.selectedBankIndex
                val drive_wealth_amount= fragment.viewModel.balanceAmount
                val tordaria_fees= fragment.drivefeesAmount.value?: 0f
                val logo= fragment.selectedBankName
                FragmentNavigator.addFragment(activity, AddReceiverAccountFragment().apply {
                   arguments= Bundle().apply {
                       putInt("bank_id",bank_id)
                       // The key is spelled redeeem_amt here and in WithdrawalSheetObserver, so
                       // whatever reads it must use that exact string.
                       putFloat("redeeem_amt",drive_wealth_amount)
                       putFloat("tordaria_fees", tordaria_fees)
                       putString("bank_logo",logo)
                   }
                }, R.id.redeemFragmentHolder,fragment)
            }
        }
    }
}
