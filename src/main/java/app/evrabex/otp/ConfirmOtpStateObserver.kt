/*
 * Reacts to each UiState of the confirm-OTP page config by driving the activity. Idle shows
 * loading and Failure hides it and shows the message. Success fills the screen from the config: it
 * stores timer and CTA values on the activity, sizes the pin view from the view model's OTP
 * length, sends page analytics, binds texts and click listeners, then sets up resend and starts
 * the resend countdown. Any other state is ignored.
 */
package app.evrabex.otp

import app.resource.UiState
import com.raltanex.common.model.applyToTextView
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.model.EvraBexConfirmOtpConfig
import util.MapUtils
import app.ui.AnalyticsTracker
import app.common.view.show

class ConfirmOtpStateObserver(
    private val activity: EvraBexConfirmOtpActivity
) : Function1<UiState<EvraBexConfirmOtpConfig>, Unit> {

    override fun invoke(p1: UiState<EvraBexConfirmOtpConfig>) {
        when (p1) {
            is UiState.Idle -> {
                activity.showLoading()
            }

            is UiState.Success -> {
                activity.hideLoading()
                val config = p1.data
                config.data?.timerValue?.let {
                    // The config value is multiplied by 1000, so it is read as seconds: 30 becomes
                    // 30000 ms. This is stored on the companion, so it is shared, and it keeps its
                    // old value when timerValue is absent.
                    EvraBexConfirmOtpActivity.resendTimeoutMillis = it * 1000L
                }
                // ResendOtpCountDownTimer later reads ctaDetails' primary title to relabel the
                // resend view when the countdown ends.
                activity.ctaDetails = config.data?.button1
                activity.didntReceiveText = config.data?.title3
                // The binding must already exist when Success arrives, or this throws.
                val binding = activity.binding!!
                activity.binding!!.pinView.setItemCount(activity.viewModel.getOtpLength())
                AnalyticsTracker.trackPageInit(activity, config.data?.pageInitEventName, config.data?.pageInitEventData)
                AnalyticsTracker.trackPageEvent(activity, config.data?.pageEventName.orEmpty(), config.data?.pageEventProps?.let { MapUtils.toHashMap(it) })
                config.data?.title1.applyToTextView(binding.confirmOtpTitleTv)
                val flow = activity.flowParams["flow"]
                // Only these three flow values pass true as the extra argument. Any other flow,
                // including a missing one, uses the one-argument form.
                if (flow == "FAMILY_INVITATION" || flow == "MF_TXN_2FA" || flow == "MF_CENTRAL_TRACKING") {
                    config.data?.title2.applyToTextView(binding.confirmOtpDescTv, true)
                } else {
                    config.data?.title2.applyToTextView(binding.confirmOtpDescTv)
                }
                config.data?.button2?.primary?.title.applyToTextView(binding.needMoreHelpCta)
                config.data?.button3?.primary?.title.applyToTextView(binding.confirmRemittanceCta)
                config.data?.button5?.primary?.title.applyToTextView(binding.redirectionTv)
                binding.didntReceiveOtpTv.show()
                binding.needMoreHelpCta.setOnClickListener(
                    ConfirmOtpSecondaryClickListener(config, activity)
                )
                // For KYC_EMAIL_VERIFY, setupResendOtp runs here and again below, so it runs
                // twice.
                if (activity.flowParams["flow"] == "KYC_EMAIL_VERIFY") {
                    activity.setupResendOtp()
                }
                binding.redirectionTv.setOnClickListener(
                    ConfirmOtpButton5ClickListener(config, activity)
                )
                activity.setupResendOtp()
                // Runs after setupResendOtp, on resendOtpTv.
                EvraBexConfirmOtpActivity.startResendTimer(activity, activity.binding!!.resendOtpTv)
            }

            is UiState.Failure -> {
                activity.hideLoading()
                activity.showMessage(p1.message)
            }
            else -> {}
        }
    }
}
