package com.raltanex.android.ui.kyc.profile.emailverify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.raltanex.android.R
import com.raltanex.core.BaseApplication
import app.actions.BaseActivity
import com.raltanex.core.state.ProposalUiState
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.view.ViewUtils
import kotlinx.android.synthetic.main.activity_email_verification.*

class EmailVerificationActivity : BaseActivity() {

  internal val viewModel: EmailVerificationViewModel by viewModels {
    // The cast throws ClassCastException if the application is not a BaseApplication.
    EmailVerificationViewModelFactory(application as BaseApplication)
  }

  override val lightStatusBar = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_email_verification)
    init()
  }

  private fun init() {

    ivBack.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) = onBackPressed()
    })

    // Debounced at 500 ms so a quick double tap does not send two resend requests.
    btResend.setOnClickListener(object : DebouncedClickListener(500L) {
      override fun onDebouncedClick(v: View) = viewModel.onResendClicked()
    })

    // Observers are bound to this activity's lifecycle and stop updating once it is destroyed.
    viewModel.liveDataEmail.observe(this, { email ->
      tvMessage.text = getString(R.string.message_email_verify, email)
      ViewUtils.highlightText(tvMessage, email)
    })

    // Both Success and Error hide the progress shown on Loading, so the spinner does not outlive
    // the request.
    viewModel.liveDataSendInvite.observe(this, { state ->
      when (state) {
        ProposalUiState.Loading -> showProgress()
        is ProposalUiState.Success -> {
          hideProgress()
          Snackbar.make(rootView, "Email activation link sent successfully.", Snackbar.LENGTH_LONG).show()
        }
        is ProposalUiState.Error -> {
          hideProgress()
          showError(state.message)
        }
      }
    })
  }

  companion object {
    fun createIntent(context: Context): Intent = Intent(context, EmailVerificationActivity::class.java)
  }
}
