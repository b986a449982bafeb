/*
 * Shows the outcome of OTP verification on the bank selection screen. Idle shows progress, Failure
 * hides it and shows the message, and Success hides it. Only an OpenScreenAfterOtpSuccess result
 * goes further: it shows a success message, sends a local broadcast and replaces the holder's
 * content with a status screen. That screen receives the withdrawal id and flow type.
 */
package app.stocks.withdrawal

import android.content.Intent
import android.os.Bundle
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.resource.UiState
import `in`.raltanex.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class WithdrawStatusObserver(val fragment: SelectWithdrawBankFragment) : Function1<UiState<*>, Unit>{
    override fun invoke(state: UiState<*>) {
        if(state is UiState.Success){
            fragment.hideProgress()
            // A Success carrying any other OtpResult subtype only hides progress; data of another
            // type throws a ClassCastException.
            val result = state.data as TordaRiaWithdrawalViewModel.OtpResult
            if(result is TordaRiaWithdrawalViewModel.OtpResult.OpenScreenAfterOtpSuccess) {
                // Nothing in this block runs when the fragment has no activity, including the
                // broadcast and the navigation.
                fragment.activity?.let {
                    (fragment.activity as? FeatureBaseActivity)?.showSuccessMessage("OTP verified successfully")
                    // local broadcast so the profile widgets reload after the withdrawal
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("intent_broadcast_refresh_profile_widgets"))
                    val withdrawStatusFragment= WithdrawStatusFragment()
                    val bundle: Bundle = Bundle()
                    // The id is narrowed with toInt(), and when it is null the withdrawalId key is
                    // left out of the bundle entirely.
                    result.withdrawalId?.let { withdrawalId ->
                        bundle.putInt("withdrawalId", withdrawalId.toInt())
                    }
                    // The flow type comes from the view model's account type, the same value the
                    // OTP sheet receives as flow_type.
                    bundle.putString("flowType", fragment.viewModel.accountType)
                    withdrawStatusFragment.arguments=bundle
                    FragmentNavigator.replaceFragment(it, withdrawStatusFragment, R.id.redeemFragmentHolder,false, tag = "withdraw_status")
                }
            }
        }else if(state is UiState.Idle){
            fragment.showProgress()
        }else if(state is UiState.Failure){
            fragment.hideProgress()
            fragment.showError(state.message)
        }
    }
}
