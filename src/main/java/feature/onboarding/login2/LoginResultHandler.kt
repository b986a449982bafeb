/*
 * Reacts to the login result for the OTP screen. Idle shows a blocking spinner. Failure shows an
 * error dialog. Success records the user, stores the view model's countryCode, and then leaves the
 * screen in one of two ways. If a caller started this activity for a result, the value is returned
 * to that caller. Otherwise it navigates to the first non-empty choice among the user's navlink,
 * the launching intent's navLink extra and the default app intent, and then finishes the activity
 * stack.
 */
package feature.onboarding.login2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.analytics.MixpanelConfigChecker
import app.resource.UiState
import app.ui.AppUtils
import app.viewutil.LifecycleScopes
import com.appsflyer.AppsFlyerLib
import com.raltanex.common.model.UserProfileBasic
import com.raltanex.core.BaseApplication

/**
 * Handles the login UiState result.
 */
internal class LoginResultHandler(
    private val fragment: LoginOtpFragment
) : Function1<UiState<UserProfileBasic>, Unit> {
    override fun invoke(state: UiState<UserProfileBasic>) {
        when (state) {
            is UiState.Idle -> {
                // Idle is treated as loading here, and the user cannot dismiss the spinner; only
                // Success or Failure hides it.
                fragment.showProgress(isCancelable = false)
            }

            is UiState.Success -> {
                fragment.hideProgress()
                val user = state.data
                // The user is recorded before any analytics or navigation branch runs.
                fragment.userRepository.onUserLoggedIn(user)
                val ctx = fragment.context
                if (ctx != null) {
                    (if (MixpanelConfigChecker.trackingEnabled) AppsFlyerLib.getInstance() else null)?.setCustomerIdAndLogSession(
                        user.id.toString(),
                        ctx
                    )
                }
                // Nothing is stored when appPrefs or editor is null; the value written under
                // "mobile" is the view model's countryCode.
                fragment.appPrefs?.editor?.putString(
                    "mobile",
                    fragment.viewModel.countryCode
                )?.apply()
                // A non-null callingActivity means this activity was started for a result. The
                // value goes back with RESULT_OK and only this activity finishes, so all deep-link
                // navigation is skipped.
                if (fragment.activity?.callingActivity != null) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("mobile", fragment.viewModel.countryCode)
                    fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                    fragment.activity?.finish()
                } else {
                    // A non-empty Android link on the user's profile wins over every other
                    // destination. It is opened at once, not through the resume-gated coroutine
                    // below.
                    val firstDeepLink = user.navlink?.android
                    if (!firstDeepLink.isNullOrEmpty()) {
                        fragment.context?.let {
                            AppUtils.openUrl(
                                it,
                                user.navlink?.android ?: ""
                            )
                        }
                    } else {
                        var profileToInvestIntent: Intent? = null
                        // The second choice is a navLink extra on the launching intent; a missing
                        // or an empty extra both lead to the default app intent.
                        if (fragment.activity?.intent?.hasExtra("navLink") == true) {
                            val navigationLink =
                                fragment.activity?.intent?.getStringExtra("navLink")
                            if (!navigationLink.isNullOrEmpty()) {
                                profileToInvestIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(navigationLink)
                                    ).apply {
                                        // Pinning the package limits the ACTION_VIEW intent to
                                        // components of this app.
                                        this.setPackage(fragment.requireContext().packageName)
                                    }
                            } else {
                                fragment.context?.let {
                                    profileToInvestIntent =
                                        BaseApplication.Instances.getAppBuildMeta()
                                            .createIntent(
                                                it
                                            )
                                }
                            }
                        } else {
                            fragment.context?.let {
                                profileToInvestIntent =
                                    BaseApplication.Instances.getAppBuildMeta()
                                        .createIntent(
                                            it
                                        )
                            }
                        }
                        // An ActivityNotFoundException thrown while starting the intent in the
                        // coroutine falls back to starting the default app intent.
                        val finalProfileToInvestIntent = profileToInvestIntent
                        // The intent is still null here if the fragment had no context in the
                        // branches above. The start waits until the fragment is resumed, while
                        // finishAffinity below runs right away.
                        LifecycleScopes.of(
                            fragment
                        ).launchWhenResumed {
                            try {
                                ProfileQuitSuccessAction(
                                    fragment, finalProfileToInvestIntent
                                ).run()
                            } catch (exception: ActivityNotFoundException) {
                                val context = fragment.context
                                if (context != null) {
                                    fragment.startActivity(
                                        BaseApplication.Instances.getAppBuildMeta()
                                            .createIntent(context)
                                    )
                                }
                            }
                        }
                    }
                    // Reached after every branch that did not return a result, including the
                    // navlink one; it finishes this activity and those below it in the task.
                    fragment.activity?.finishAffinity()
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                // The retry runs ResendOtpAction, which reloads the verify-OTP page data instead
                // of repeating the login call.
                fragment.showErrorDialog(state.message, ResendOtpAction(fragment))
            }

            else -> Unit
        }
    }
}
