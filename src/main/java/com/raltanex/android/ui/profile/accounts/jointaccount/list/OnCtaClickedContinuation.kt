/*
 * Carries out a CTA tap for a joint account item. For VerifyOtp it resends the OTP while showing
 * loading, and on success it posts the item's state as the next action. For OpenInvestmentReady it
 * only records an analytics event. Other states do nothing here.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import analytics.AnalyticsHelper
import com.raltanex.common.model.accounttype.JointResendOtpRequest
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result

internal suspend fun onCtaClickedContinuation(item: ListItem.JoinAccountDetails, viewModel: ListJointAccountViewModel) {
    when (val state = item.state) {
        is ListJointAccountAction.VerifyOtp -> {
            viewModel.mutableLoading.value = true
            val result = viewModel.jointRepo.resendJointOtp(state.id, JointResendOtpRequest(state.countryCode, state.mobile))
            viewModel.mutableLoading.value = false
            // Any result except Error, including a success with no content, moves the flow on. An
            // error posts no action.
            if (result !is Result.Error) {
                viewModel.mutableAction.value = item.state
            }
        }
        is ListJointAccountAction.OpenInvestmentReady-> {
            AnalyticsHelper.track(viewModel.getApplication<BaseApplication>(), "Investment Ready Joint Clicked", emptyArray(), false)
        }
        else -> Unit
    }
}
