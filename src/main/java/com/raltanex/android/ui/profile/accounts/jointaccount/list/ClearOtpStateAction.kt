/*
 * When invoked, clears the switchProfile field of the given VerifyOtp action.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

class ClearOtpStateAction (private val state: ListJointAccountAction.VerifyOtp) : Function0<Unit> {
    override fun invoke() {
        state.switchProfile = null
    }
}
