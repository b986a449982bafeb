/*
 * Runs an email verification screen by inflating a view binding, then handing this activity and
 * the binding to click listeners and LiveData observers. Values from the view model's email and
 * uiState streams go into those observer objects, which receive the binding, so it must be
 * assigned before init runs.
 */
package com.raltanex.android.ui.kyc.profile.emailverify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.actions.BaseActivity
import app.binding.EmailVerifyViews
import app.ui.emailverify.BackButtonClickListener
import app.ui.emailverify.EmailMessageUpdater
import app.ui.emailverify.EmailVerificationViewModel
import app.ui.emailverify.ResendClickListener
import app.ui.emailverify.VerifyStateObserver
import app.ui.emailverify.ViewModelFactory
import com.raltanex.core.BaseApplication

class EmailVerificationActivity : BaseActivity() {

  /**
   * The delegate creates the view model lazily on first access, so the cast to BaseApplication
   * happens then and throws if the application is another type.
   */
  internal val viewModel: EmailVerificationViewModel by viewModels {
    ViewModelFactory(application as BaseApplication)
  }

  internal lateinit var binding: EmailVerifyViews

  override val lightStatusBar = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflation comes before setContentView and init because init reads the lateinit binding.
    binding = EmailVerifyViews.inflate(layoutInflater)
    setContentView(binding.root)
    init()
  }

  private fun init() {

    binding.ivBack.setOnClickListener(BackButtonClickListener(this))

    binding.btResend.setOnClickListener(ResendClickListener(this))

    // Observing with this activity as owner ties updates to its lifecycle, so they stop once it is
    // destroyed.
    viewModel.email.observe(this, Observer(EmailMessageUpdater(binding, this)))

    // Idle shows progress; Success and Failure both hide it, so the spinner does not outlive the
    // request.
    viewModel.uiState.observe(this, Observer(VerifyStateObserver(binding, this)))
  }

  companion object {
    fun createIntent(context: Context): Intent = Intent(context, EmailVerificationActivity::class.java)
  }
}
