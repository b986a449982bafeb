/*
 * Renders each OTP page state into the fragment's views. The spinner and the error dialog follow
 * the state's flags. When page data is present, it sets the timer length, sizes the six OTP boxes
 * to the screen width, copies the resend texts into the view model, binds the title, subtitle and
 * footer, starts the timer and wires the click listeners. The end icon is shown only for an
 * enabled cant-log-in config that has data; otherwise it is hidden.
 */
package feature.onboarding.login2

import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.ViewUtils
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

internal class OtpPageDataHandler(
    private val fragment: LoginOtpFragment
) : Function1<OtpPageViewState, Unit> {
    override fun invoke(otpPageState: OtpPageViewState) {
        if (otpPageState.showProgress) {
            fragment.showProgress(isCancelable = false)
        } else {
            fragment.hideProgress()
        }
        if (otpPageState.errorMsg != null) {
            // A state can carry both an error and page data; the dialog is shown and the data is
            // still bound below. The dialog's retry runs OtpFetchAction.
            fragment.showErrorDialog(otpPageState.errorMsg, OtpFetchAction(loginOtpFragment = fragment))
        }
        val data = otpPageState.otpPageData?.data
        data?.let {
            // The view binding must be set; if it is null, this line throws.
            val binding = fragment.binding!!

            // duration is multiplied by 1000; with no duration, the default 30 gives 30000.
            fragment.timeoutMillis = 1000 * (data.duration ?: 30)

            // Dynamically set OTP field item width/height based on screen width and dp values
            val screenContext = fragment.context
            if (screenContext != null) {
                val screenWidth = screenContext.screenWidth() // px
                val itemHorizontalSpacingDp = 8f
                val spacingContext = fragment.context
                if (spacingContext != null) {
                    val spacingPaddingDp = itemHorizontalSpacingDp.numberToDp(spacingContext)
                        .toIntOr(8)

                    // Six boxes leave five gaps between them.
                    val itemCount = 6
                    val spacingWidth = spacingPaddingDp * (itemCount - 1)

                    val horizontalPaddingDp = 48f
                    val paddingContext = fragment.context
                    if (paddingContext != null) {
                        val paddingPaddingDp = horizontalPaddingDp.numberToDp(paddingContext)
                            .toIntOr(48)

                        // Example: a screenWidth of 1080 with a spacing of 24 and a padding of 144
                        // from numberToDp gives spacingWidth 24×5=120, availableWidth
                        // 1080−120−144=816, itemWidth 816/6=136 and itemHeight 1360/9=151, all by
                        // integer division.
                        val availableWidth = screenWidth - spacingWidth - paddingPaddingDp
                        val itemWidth = availableWidth / itemCount
                        val itemHeight = (itemWidth * 10) / 9

                        binding.loginOtpField.setItemWidth(itemWidth)
                        binding.loginOtpField.setItemHeight(itemHeight)
                    }
                }
            }

            // Ensure OTP box is visible
            ViewUtils.show(binding.loginOtpField)

            // Resend texts shown in the retry timer, per resend source
            with(fragment.viewModel) {
                callText = data.callResendText
                smsText = data.smsResendText
                whatsAppText = data.whatsappResendText
                retryText = data.resendText?.copy("")
            }

            binding.ivLogo.bindImageUrlWithDefaults(data.backButton?.primary?.imgUrl)
            data.title.applyToTextView(binding.enterOtpText)
            fragment.bindAttributedText(binding.loginOtpSentMessage, data.subTitle)
            binding.loginOtpSentMessage.setOnClickListener(EditNumberClickListener(fragment))

            data.resendText.applyToTextView(binding.codeNotReceived)
            if (data.footerText?.isHtml == true) {
                // LinkMovementMethod makes links in an HTML footer clickable; a plain footer keeps
                // the default movement method.
                binding.loginTermsText.movementMethod = LinkMovementMethod.getInstance()
            }
            data.footerText.applyToTextView(binding.loginTermsText)
            // Default to app blue (indcolors_ind_blue)
            if (!data.footerText?.htmlLinkColor.isNullOrEmpty()) fragment.context?.let {
                // Runs only for a non-empty htmlLinkColor; the app blue is the fallback passed to
                // parseColorOrDefault.
                binding.loginTermsText.setLinkTextColor(
                    ContextCompat.getColor(it, R.color.indcolors_ind_blue).parseColorOrDefault(
                        data.footerText?.htmlLinkColor
                    )
                )
            }

            // The timer is started for every state that carries data, using the timeoutMillis set
            // above.
            fragment.startTimer()

            binding.retryTimer.setOnClickListener(ResendOtpClickListener(fragment, data))
            binding.ivLogo.setOnClickListener(CloseClickListener(fragment))

            // Apply cantLogInConfig mapping (overrides image & behavior)
            val cantLog = otpPageState.otpPageData?.cantLogInConfig
            if (cantLog?.isEnabled == true && cantLog.data != null) {
                ViewUtils.show(binding.ivLogoEnd)
                binding.ivLogoEnd.bindImageUrlWithDefaults(
                    cantLog.imageUrl
                )
                binding.ivLogoEnd.setOnClickListener(
                    CantLogInClickListener(fragment, otpPageState)
                )
            } else {
                // Hiding the icon here clears an end icon that an earlier state may have shown.
                ViewUtils.gone(binding.ivLogoEnd)
            }
        }
    }
}
