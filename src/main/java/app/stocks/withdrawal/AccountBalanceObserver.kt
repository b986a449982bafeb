/*
 * Reacts to each balance loading state by switching the balance text and its progress indicator on
 * the withdrawal fragment's binding. On success with a non-null balance, it formats the amount
 * with the view model's currency symbol and stores it as the pending amount. It then shows a
 * not-enough-balance message when that amount is exactly zero and asks the fragment to refresh its
 * submit button. Every branch dereferences the binding with !!, so states must only arrive while
 * the fragment's view exists.
 */
package app.stocks.withdrawal

import android.view.View
import app.common.view.hide
import app.common.view.show
import app.resource.UiState
import feature.stocks.models.response.SbmBalanceInfo
import `in`.raltanex.R

class AccountBalanceObserver(val fragment: WithdrawUsAccountFragment) : Function1<UiState<*>, Unit> {
    override fun invoke(p1: UiState<*>) {
        if (p1 is UiState.Idle) {
            val accountBalanceTv = fragment.binding!!.accountBalance
            val sbmAccountValueProgress = fragment.binding!!.sbmAccountValueProgress
            accountBalanceTv.hide()
            sbmAccountValueProgress.show()
        } else if (p1 is UiState.Failure) {
            val accountBalanceTv = fragment.binding!!.accountBalance
            accountBalanceTv.hide()
        } else if (p1 is UiState.Success) {
            // A Success whose data is not an SbmBalanceInfo throws a ClassCastException here.
            val amount = (p1.data as SbmBalanceInfo).balance
            val accountBalanceTv = fragment.binding!!.accountBalance
            if (amount != null) {
                fragment.binding!!.sbmAccountValueProgress.hide()
                accountBalanceTv.show()
                val value= (p1.data as SbmBalanceInfo).balance
                accountBalanceTv.text = WithdrawUsAccountFragment.formatAmount(fragment.withdrawViewModel.currencySymbol, value)
                fragment.binding!!.sbmAccountValueProgress.hide()
                accountBalanceTv.show()
                fragment.withdrawViewModel.pendingAmount = value
                // Only an exact zero shows the message; a balance of 0.01, for example, leaves it
                // untouched.
                if (fragment.withdrawViewModel.pendingAmount == 0.0) {
                    fragment.binding!!.notEnoughBalance.text =
                        fragment.getString(R.string.not_enough_balance)
                    fragment.binding!!.notEnoughBalance.visibility = View.VISIBLE
                }
                // This runs after pendingAmount is assigned, so the submit button logic sees the
                // new balance.
                fragment.updateSubmitButtonInr()
            } else {
                accountBalanceTv.hide()
            }
        }
    }
}
