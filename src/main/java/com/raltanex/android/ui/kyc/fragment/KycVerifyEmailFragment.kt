/*
 * Drives a two-step email verification screen inside the KYC flow: the user confirms or edits an
 * email, requests a one-time code, then enters the six-digit code to verify it. Button clicks call
 * KycVerifyEmailViewModel, and its navigation LiveData drives the UI through observeData:
 * progress, errors, swapping to the code-entry container, and success. Email validity is tracked
 * only through the visibility of the error view, which onEmailChanged sets and isEmailValid reads.
 * A CountDownTimer keeps Resend disabled for 50 seconds each time the code-entry container opens.
 */
package com.raltanex.android.ui.kyc.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.viewmodel.KycEmailVerificationNavigateTo
import com.raltanex.android.ui.kyc.viewmodel.KycVerifyEmailViewModel
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.core.util.addDebouncedTextChangedListener
import app.common.view.hide
import app.common.view.gone
import app.common.view.DebouncedClickListener
import com.raltanex.core.util.listener.TextWatcherAdapter
import app.common.view.makeInvisible
import app.common.view.show
import com.raltanex.core.util.showKeyboard
import app.common.format.showToast
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KycVerifyEmailFragment: KycBaseFragment() {

    companion object {
        /**
         * Code length the PinView must reach before Verify is enabled and getEnteredOtp returns a
         * value.
         */
        const val EMAIL_OTP_LENGTH = 6
        /**
         * Resend cooldown of 50,000 ms, matching the "in 50s" label set in openVerifyFlow before
         * the first tick.
         */
        const val RESEND_OTP_BACKOFF = 50 * 1000L
        const val RESEND_OTP_TICK_INTERVAL = 1000L
    }
    /**
     * Only one timer is kept; startTimer cancels the previous one before replacing it, and
     * onDetach cancels it.
     */
    private var resendOtpTimer: CountDownTimer? = null
    /**
     * Scoped to this fragment, so OTP state and the navigation LiveData are dropped with the
     * fragment.
     */
    private val emailVerifyViewModel: KycVerifyEmailViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Shared with the host activity, so logging and the email-verified signal reach the wider KYC
     * flow.
     */
    private val activityViewModel: KycViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun getLayout(): Int = R.layout.fragment_kyc_verify_email

    override fun getKycScreenName(): String = "VERIFY_EMAIL"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // log screen change event
        activityViewModel.logEvent("screen_viewed", screenName = getKycScreenName())
        initUI()
        observeData()
    }

    private fun initUI(){
        view?.findViewById<MaterialButton>(R.id.btn_kyc_input_email_continue)?.setOnClickListener(object :DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // Reads the error view's visibility set by onEmailChanged; the trimmed text is
                // sent only when that view is INVISIBLE.
                if (isEmailValid()) { // proceed
                    view?.findViewById<AppCompatEditText>(R.id.et_kyc_input_email)?.text?.run {
                        emailVerifyViewModel.generateOtp(toString().trim())
                    }
                }
            }
        })
        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_edit)?.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // Cancelling skips onFinish, so Resend stays disabled until openVerifyFlow starts
                // a new timer.
                resendOtpTimer?.cancel()
                openEnterEmailFlow()
            }
        })
        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_resend)?.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                emailVerifyViewModel.resendOtp()
            }
        })
        view?.findViewById<MaterialButton>(R.id.btn_kyc_verify_email_verify)?.setOnClickListener(object :DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                // verify otp
                getEnteredOtp()?.let { enteredOtp ->
                    emailVerifyViewModel.verifyOtp(enteredOtp)
                } ?: showToast("Please enter valid OTP")
            }

        })

        // prefill the email id already stored in the user's profile
        val advanced: UserProfileAdvanced? = getUserRepository().getCachedProfile()

        val emailId = advanced?.email

        // Prefill happens before the text listener is attached, so this value is not passed to
        // onEmailChanged; validation starts with the first edit.
        view?.findViewById<AppCompatEditText>(R.id.et_kyc_input_email)?.setText(emailId)
        val bitEmailId: AppCompatEditText? = view?.findViewById(R.id.et_kyc_input_email)
        if (bitEmailId != null) {
            // Passes 300 ms so validation follows typing after a pause rather than on every
            // keystroke, and ties the work to lifecycleScope.
            bitEmailId.addDebouncedTextChangedListener(lifecycleScope, 300L) {
                (view?.findViewById<AppCompatEditText>(R.id.et_kyc_input_email)).let { et_kyc_input_email ->
                    onEmailChanged(
                        lifecycleScope,
                        et_kyc_input_email?.text.toString(),
                        view?.findViewById<TextView>(R.id.tv_kyc_input_email_error)
                    )
                }
            }
        }
        val otpKycVerifyEmail: PinView? = view?.findViewById<PinView>(R.id.otp_kyc_verify_email)
        otpKycVerifyEmail?.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable) {
                val otp = s.toString().trim()
                // Enables Verify only when exactly EMAIL_OTP_LENGTH characters are present; five
                // or fewer leaves it disabled.
                view?.findViewById<MaterialButton>(R.id.btn_kyc_verify_email_verify)
                    ?.isEnabled = view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.length() == EMAIL_OTP_LENGTH
            }


        })
        view?.findViewById<AppCompatEditText>(R.id.et_kyc_input_email)
            ?.setOnEditorActionListener(object : TextView.OnEditorActionListener {

                override fun onEditorAction(
                    textView: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // The keyboard's Done action routes through performClick, so the same 500 ms
                    // debounce and isEmailValid check apply.
                    if (actionId == EditorInfo.IME_ACTION_DONE){
                        (view?.findViewById<MaterialButton>(R.id.btn_kyc_input_email_continue))?.performClick()
                        return true
                    }
                    return false

                }

            })
    }

    /**
     * Returns the PinView text only when it is non-null and exactly six characters long; anything
     * else yields null.
     */
    internal fun getEnteredOtp(): String? =
        (if (view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.text != null
               && view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.length() == EMAIL_OTP_LENGTH)
        view?.findViewById<PinView>(
            R.id.otp_kyc_verify_email)?.text?.toString() else null)


    /**
     * GONE (blank input) and VISIBLE (invalid input) both count as not valid; only INVISIBLE
     * counts as valid.
     */
    internal fun isEmailValid(): Boolean = view?.findViewById<TextView>(R.id.tv_kyc_input_email_error)?.visibility == View.INVISIBLE

    private fun observeData()  {
        emailVerifyViewModel.getLiveDataKycEmailVerNavigateTo()
            .observe(viewLifecycleOwner) { to ->
                when (to) {
                    KycEmailVerificationNavigateTo.HideProgress -> hideProgress()
                    KycEmailVerificationNavigateTo.ShowProgress -> showProgress()
                    // Broadcasts a refresh of the rewards summary locally, then tells the shared
                    // activity view model that the email is verified.
                    KycEmailVerificationNavigateTo.VerificationSuccess -> {
                        // send broadcast to refresh the rewards summary
                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_REWARDS_SUMMARY"))
                        activityViewModel.onEmailVerified()
                    }
                    is KycEmailVerificationNavigateTo.ShowError -> showError(to.message)
                    is KycEmailVerificationNavigateTo.OpenVerifyFlow -> openVerifyFlow(to.email)
                }
            }
    }

    private fun onEmailChanged(
        scope: CoroutineScope,
        email: String?,
        errorLayout: View?
    ) {
        // Runs on the given scope, so updates stop once lifecycleScope is cancelled.
        scope.launch {
            when {
                // Blank input disables Continue and removes the error view (GONE), so
                // isEmailValid() stays false.
                email.isNullOrBlank() -> {
                    view?.findViewById<MaterialButton>(R.id.btn_kyc_input_email_continue)?.isEnabled = false
                    errorLayout?.gone()
                }
                Pattern.compile("^([a-zA-Z0-9_\\-.]+)@([a-zA-Z0-9_\\-.]+)\\.([a-zA-Z]{2,5})$").matcher(email.trim()).matches() && !email.trim().endsWith("@verify.me", true) -> { // if valid email
                    view?.findViewById<MaterialButton>(R.id.btn_kyc_input_email_continue)?.isEnabled = true
                    // INVISIBLE keeps the error view's space in the layout and is the state
                    // isEmailValid treats as valid.
                    errorLayout?.let {
                        it.makeInvisible()
                    }
                }
                else -> {
                    // Showing the error view both displays the message and makes isEmailValid
                    // return false.
                    view?.findViewById<MaterialButton>(R.id.btn_kyc_input_email_continue)?.isEnabled = false
                    errorLayout?.let {
                        it.show()
                    }
                }
            }
        }
    }

    private fun openVerifyFlow(email: String?) {
        // Swaps the email-entry container for the code-entry container; openEnterEmailFlow swaps
        // them back.
        view?.findViewById<ConstraintLayout>(R.id.layout_kyc_input_email_container)?.hide()
        view?.findViewById<ConstraintLayout>(R.id.layout_kyc_verify_email_container)?.show()
        email?.let {
            // The description is updated only when an email is given; a null email leaves the
            // previous text in place.
            view?.findViewById<TextView>(R.id.tv_kyc_verify_email_description)?.text =
                String.format(getString(R.string.code_sent_to), email)
        }
        // Clears any earlier code, which also disables Verify through the PinView listener.
        view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.setText("")
        view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.requestFocus()

        // show keyboard
        view?.findViewById<PinView>(R.id.otp_kyc_verify_email)?.showKeyboard()

        // Resend stays disabled until the timer's onFinish enables it again.
        requireView().findViewById<TextView>(R.id.tv_kyc_verify_email_resend).apply { isEnabled = false }
        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_timer)?.text = "in 50s"
        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_timer)?.show()
        startTimer()
    }

    private fun startTimer(){
        // Cancelling first keeps a second open from running two timers that would both write the
        // label.
        resendOtpTimer?.cancel()
        resendOtpTimer = object : CountDownTimer(RESEND_OTP_BACKOFF, RESEND_OTP_TICK_INTERVAL) {
            override fun onFinish() {
                // hide resend otp timer
                view?.findViewById<TextView>(R.id.tv_kyc_verify_email_timer)?.hide()
                // enable resend button
                view?.findViewById<TextView>(R.id.tv_kyc_verify_email_resend)?.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long)
            // show message like - "in 10s"
            {
                when {
                    millisUntilFinished > 0L -> {
                        // Integer division floors the seconds, so 49,999 ms remaining shows "in
                        // 49s".
                        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_timer)?.text = StringBuilder().append("in ").append(millisUntilFinished/1000).append('s').toString()
                    }
                    else -> {
                        view?.findViewById<TextView>(R.id.tv_kyc_verify_email_timer)?.text = ""
                    }
                }
            }

        }
        // Starts the 50-second cooldown with one-second ticks.
        resendOtpTimer?.start()
    }

    private fun openEnterEmailFlow() {
        view?.findViewById<ConstraintLayout>(R.id.layout_kyc_input_email_container)?.show()
        view?.findViewById<ConstraintLayout>(R.id.layout_kyc_verify_email_container)?.hide()
        view?.findViewById<AppCompatEditText>(R.id.et_kyc_input_email)?.requestFocus()
    }

    /**
     * Cancels the timer so its callbacks stop touching views after the fragment leaves its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        resendOtpTimer?.cancel()
    }
}
