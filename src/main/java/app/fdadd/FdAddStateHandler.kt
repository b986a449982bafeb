/*
 * Translates each FdAddUiState of the add flow into a change on FdAddActivity. Step states place a
 * new fragment in fdAddHolder, and the reset state empties the back stack and starts again at
 * DepositTypeFragment. The submitted and success states both send a local "fund added" broadcast,
 * but only submitted closes the activity. The back and cross icons are hidden on the form screens
 * and shown on the success screen. Any other state does nothing here.
 */
package app.fdadd

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.common.format.FragmentNavigator
import app.common.view.hideView
import app.common.view.showView
import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import broadcast.LocalBroadcastHelper
import app.investment.fdsuccess.AddFdSuccessFragment
import fixeddeposit.ui.portfolio.add.FdAddActivity
import `in`.raltanex.R

/**
 * Implements the function type (FdAddUiState) -> Unit, so an instance can be passed directly
 * wherever such a callback is expected.
 */
class FdAddStateHandler(private val activity: FdAddActivity) :
    (FdAddUiState) -> Unit {
    override fun invoke(state: FdAddUiState) {
        when (state) {
                is FdAddUiState.AddDepositStepOne -> {
                    activity.binding.imageBack.hideView()
                    activity.binding.imageCross.hideView()
                    // The deposit type from the state travels under "DEPOSIT_TYPE", the same key
                    // the step-two branch uses.
                    val fragment = AddFixedDepositStepOneFragment()
                    val bundle = Bundle()
                    bundle.putString("DEPOSIT_TYPE", state.type)
                    fragment.arguments = bundle
                    FragmentNavigator.addFragment(
                        activity,
                        fragment,
                        R.id.fdAddHolder,
                        true,
                        true
                    )
                }
                is FdAddUiState.AddDepositStepTwo -> {
                    activity.binding.imageBack.hideView()
                    activity.binding.imageCross.hideView()
                    val fragment = AddDepositStepTwoFragment()
                    val bundle = Bundle()
                    bundle.putString("DEPOSIT_TYPE", state.type)
                    fragment.arguments = bundle
                    FragmentNavigator.addFragment(
                        activity,
                        fragment,
                        R.id.fdAddHolder,
                        true,
                        true
                    )
                }
                is FdAddUiState.ResetState -> {
                    activity.binding.imageBack.hideView()
                    activity.binding.imageCross.hideView()
                    // A null name together with POP_BACK_STACK_INCLUSIVE pops every back stack
                    // entry, and it does so synchronously, before DepositTypeFragment is added. As
                    // a result, back from the type picker cannot return to earlier steps.
                    activity.supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    FragmentNavigator.addFragment(
                        activity,
                        DepositTypeFragment(),
                        R.id.fdAddHolder,
                        true,
                        true
                    )
                }
                is FdAddUiState.AddFixedDeposit -> {
                    val deposit = state.data
                    activity.binding.imageBack.hideView()
                    activity.binding.imageCross.hideView()
                    val fragment = AddFixedDepositFragment()
                    // When the state carries no deposit, the fragment gets no arguments, and its
                    // getFixedDepositArgument returns null.
                    if (deposit != null) {
                        val bundle = Bundle()
                        bundle.putParcelable("key_bundle_data", deposit)
                        fragment.arguments = bundle
                    }
                    // This screen is added with both flags false, while every other screen in this
                    // handler passes true for both.
                    FragmentNavigator.addFragment(
                        activity,
                        fragment,
                        R.id.fdAddHolder,
                        false,
                        false
                    )
                }
                is FdAddUiState.SubmittedState -> {
                    // Broadcasts "intent_broadcast_added_fund" through LocalBroadcastHelper before
                    // finishing the activity.
                    LocalBroadcastHelper.getInstance(activity)
                        .sendBroadcast(Intent("intent_broadcast_added_fund"))
                    activity.finish()
                }
                is FdAddUiState.HiddenState -> {
                    // Opens a web page through the activity instead of showing a fragment, passing
                    // true as the second argument.
                    activity.openUrl("https://www.finance.example/flutter/mini-app?pageName=fd&tab_param=0", true)
                }
                is FdAddUiState.SuccessState -> {
                    // Sends the same broadcast as the submitted state but keeps the activity open.
                    // It shows both icons and passes the state's message to AddFdSuccessFragment
                    // under "key_success_message".
                    LocalBroadcastHelper.getInstance(activity)
                        .sendBroadcast(Intent("intent_broadcast_added_fund"))
                    activity.binding.imageBack.showView()
                    activity.binding.imageCross.showView()
                    val fragment = AddFdSuccessFragment()
                    val bundle = Bundle()
                    bundle.putString("key_success_message", state.message)
                    fragment.arguments = bundle
                    FragmentNavigator.addFragment(
                        activity,
                        fragment,
                        R.id.fdAddHolder,
                        true,
                        true
                    )
                }
                // Popup lists, errors and cancels belong to the step fragments.
                else -> {}
        }
    }

}
