package com.raltanex.android.ui.permissions

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.raltanex.common.model.Account
import app.ui.GoogleSignInHelper

class AccountPermissionRequest(
    private val account: Account,
    private val activity: RenveMexManagePermissionActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // With no e-mail nothing starts, and the callback is never told a result.
        if (account.email == null) return
        val signInHelper = GoogleSignInHelper(
            /* activity = */ activity,
            /* callback = */ activity.actionCallback,
            null,
        )
        // The early return above keeps this non-null unless the account's e-mail changes in
        // between.
        val email = account.email!!
        val hostActivity = signInHelper.activity
        if (hostActivity != null) {
            // Default sign-in options bound to the account's Google e-mail
            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .setAccountName(email)
                .build()
            // The account is signed out first, so the sign-in that follows asks the user again to
            // confirm this e-mail.
            GoogleSignIn.getClient(hostActivity, signInOptions).signOut()
                .addOnCompleteListener { signInHelper.launchSignIn() }
        } else {
            // Sign-in can't start without a host activity, so the callback gets a failure result.
            signInHelper.callback.onToggle(false)
        }
    }
}
