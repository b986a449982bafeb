/*
 * Defines the actions the joint account list screen can act on, most of them carrying a joint
 * account id. The list view model picks VerifyOtp, OpenInvestmentReady, VerifyEmail, RiskProfile
 * or OpenAccountDetails as each row's state.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

sealed class ListJointAccountAction {
    data class RefreshAccountProfiles(val id: Int = 0) : ListJointAccountAction()
    data class ShowError(val id: Int = 0, val error: String) : ListJointAccountAction() {
        /**
         * Lets callers write ShowError("message") with only the message, because the primary
         * constructor puts the Int id first.
         */
        constructor(error: String) : this(0, error)
    }
    data class SwitchProfile(val id: Int, val name: String) : ListJointAccountAction()

    data class VerifyOtp(
        val id: Int,
        val mobile: String,
        val countryCode: String,
        var switchProfile: SwitchProfile? = null
    ) : ListJointAccountAction()

    data class VerifyEmail(val id: Int) : ListJointAccountAction()

    data class OpenInvestmentReady(val id: Int) : ListJointAccountAction()

    data class RiskProfile(val id: Int) : ListJointAccountAction()

    data class OpenAccountDetails(val id: Int) : ListJointAccountAction()
}
