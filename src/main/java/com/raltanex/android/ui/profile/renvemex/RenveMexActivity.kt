package com.raltanex.android.ui.profile.renvemex

import android.os.Bundle
import androidx.activity.viewModels
import app.actions.FeatureBaseActivity
import app.resource.UiState
import app.ui.ActionCallbacks
import app.ui.GoogleSignInHelper
import com.raltanex.core.BaseApplication
import renvemex.BaseRenveMexConnectViewModel
import renvemex.ConnectViewModelFactory
import renvemex.RenveMexBottomSheet

/**
 * Connects a Gmail account to RenveMex (opened from the profile and from connect links): shows the
 * auto-track sheet, signs in with Google on "auto track" and hands the token to the view model.
 * Later, close or a declined sign-in close the screen.
 */
class RenveMexActivity : FeatureBaseActivity() {

    val viewModel: BaseRenveMexConnectViewModel by viewModels {
        ConnectViewModelFactory(application as BaseApplication)
    }

    private val signInHelper by lazy {
        GoogleSignInHelper(this, object : ActionCallbacks {
            override fun onSelect(emailId: String, token: String) {
                viewModel.onGmailTokenReceived(emailId, token)
            }

            override fun onToggle(isEnabled: Boolean) {
                showToast("Google sign in failed. Please try again.")
                finish()
            }
        }, null)
    }

    override fun getScreenName(): String = "RenveMex"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.message.observe(this) { state ->
            when (state) {
                UiState.Idle -> showProgress()
                is UiState.Success -> {
                    hideProgress()
                    showToast(state.data)
                    setResult(RESULT_OK)
                    finish()
                }
                is UiState.Failure -> {
                    hideProgress()
                    showToast(state.message)
                    finish()
                }
                else -> {}
            }
        }
        viewModel.checkPanLinked()
        // After recreation the fragment manager restores the sheet itself.
        if (savedInstanceState == null) {
            RenveMexBottomSheet().apply {
                onAutoTrackClick = { signInHelper.launchSignIn() }
                onLaterClick = { this@RenveMexActivity.finish() }
                onCloseClick = { this@RenveMexActivity.finish() }
            }.show(supportFragmentManager, RenveMexBottomSheet::class.java.simpleName)
        }
    }
}
