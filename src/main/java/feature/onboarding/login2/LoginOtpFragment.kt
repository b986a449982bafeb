/*
 * Drives the OTP entry step of login: it reads the phone details passed in arguments, starts
 * loading page data in LoginViewModel and submits the code once six characters are typed. Results
 * return through three LiveData streams, each handled by a separate handler object that receives
 * this fragment. The binding is built by hand in onCreateView and cleared in onDestroyView, so
 * every binding!! use must fall between those calls. A CountDownTimer rewrites the retry label
 * each second, and a local broadcast receiver for "resend_otp_bottomsheet" is registered in
 * onViewCreated and unregistered in onDestroyView.
 */
package feature.onboarding.login2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import app.analytics.MixpanelConfigChecker
import app.common.format.focusAndShowKeyboard
import app.common.format.parseIntOrDefault
import app.common.view.LambdaViewModelFactory
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show
import app.dialogs.CommonDialogBuilder
import app.ui.AnalyticsTracker
import app.ui.parseIntOrDefault
import analytics.AnalyticsHelper
import analytics.trackFragmentEventPairs
import analytics.trackFragmentPairs
import binding.LoginOtpBinding
import com.appsflyer.AppsFlyerLib
import com.airbnb.lottie.LottieAnimationView
import com.chaos.view.PinView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.utils.OnbScreenViewDataSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class LoginOtpFragment : BaseFeatureFragment() {

    /**
     * The cast is unchecked because generic types are erased, so value types are only checked
     * where entries are read; missing arguments or a non-HashMap value give an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private val params: HashMap<String, Any?> by lazy {
        (arguments?.getSerializable("params") as? HashMap<String, Any?>) ?: HashMap()
    }

    /**
     * Resolved once on first access: null when the fragment has no context or
     * MixpanelConfigChecker.trackingEnabled is false at that moment, and the result is kept even
     * if the flag changes later.
     */
    internal val appsFlyerUid: String? by lazy {
        context?.let {
            when {
                MixpanelConfigChecker.trackingEnabled -> AppsFlyerLib.getInstance()
                else -> null
            }?.getAppsFlyerUID(it)
        }
    }

    /**
     * Scoped to this fragment, so the same LoginViewModel instance is returned across
     * configuration changes while the fragment lives.
     */
    internal val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory<LoginViewModel>(LoginViewModelFactory(this))).get(LoginViewModel::class.java)
    }

    companion object {
        /** The page's deep-link query parameters (mobile_number, country_code) go in as "params". */
        fun newInstance(params: HashMap<String, String>): LoginOtpFragment =
            LoginOtpFragment().apply {
                // Stored under the same "params" key that the params delegate reads back.
                arguments = Bundle().apply { putSerializable("params", params) }
            }
    }

    private var timer: OtpTimer? = null

    /**
     * Non-null only from onCreateView until onDestroyView sets it to null.
     */
    internal var binding: LoginOtpBinding? = null

    /**
     * Sent both in the submit analytics event and to verifyOtp.
     */
    internal var wasAutofilled = false

    /**
     * Set to true on every timer tick and to false when the countdown finishes.
     */
    internal var resendEnabled = true

    /**
     * Countdown length for startTimer in milliseconds; with the one-second interval, 30_000 gives
     * about thirty ticks.
     */
    internal var timeoutMillis = 30_000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.login_otp_fragment, container, false)
        // Every required child view must be present, otherwise the id of the first missing one is reported.
        val missingId = run {
            val codeNotReceived = ViewBindings.findChildViewById<TextView>(view, R.id.codeNotReceived)
                ?: return@run R.id.codeNotReceived
            val enterOtpText = ViewBindings.findChildViewById<TextView>(view, R.id.enterOtpText)
                ?: return@run R.id.enterOtpText
            val ivLogo = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_logo)
                ?: return@run R.id.iv_logo
            val ivLogoEnd = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_logo_end)
                ?: return@run R.id.iv_logo_end
            val loginOtpField = ViewBindings.findChildViewById<PinView>(view, R.id.loginOtpField)
                ?: return@run R.id.loginOtpField
            val loginOtpSentMessage = ViewBindings.findChildViewById<TextView>(view, R.id.loginOtpSentMessage)
                ?: return@run R.id.loginOtpSentMessage
            val loginTermsText = ViewBindings.findChildViewById<TextView>(view, R.id.loginTermsText)
                ?: return@run R.id.loginTermsText
            val otpWaitingMessage = ViewBindings.findChildViewById<TextView>(view, R.id.otpWaitingMessage)
                ?: return@run R.id.otpWaitingMessage
            val retryTimer = ViewBindings.findChildViewById<TextView>(view, R.id.retryTimer)
                ?: return@run R.id.retryTimer
            // Only its presence is required; it is not stored in LoginOtpBinding.
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_otp_email_description)
                ?: return@run R.id.tv_otp_email_description
            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val cl = view as ConstraintLayout
            binding = LoginOtpBinding(
                root = cl,
                codeNotReceived = codeNotReceived,
                enterOtpText = enterOtpText,
                ivLogo = ivLogo,
                ivLogoEnd = ivLogoEnd,
                loginOtpField = loginOtpField,
                loginOtpSentMessage = loginOtpSentMessage,
                loginTermsText = loginTermsText,
                otpWaitingMessage = otpWaitingMessage,
                retryTimer = retryTimer
            )
            // Returns from onCreateView itself, so the throw below runs only when a lookup yielded
            // a missing id.
            return cl
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        hideProgress()
        hideKeyboard()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The timer callbacks dereference binding!!, so the countdown is stopped before the
        // binding is released.
        timer?.cancel()
        // Mirrors the registration in onViewCreated; when there is no context, nothing is
        // unregistered.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(resendReceiver)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling a CountDownTimer that is already cancelled has no effect, so repeating it
        // after onDestroyView is harmless.
        timer?.cancel()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // keepOtp = true keeps any digits already typed and only refocuses the field and reopens
        // the keyboard.
        resetOtpAndFocus(keepOtp = true)
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)
        trackFragmentPairs(
            eventName = "onb_otp_viewed",
            params = arrayOf(
                "source" to "android"
            ),
            partiallyMigrated = false
        )
        trackFragmentEventPairs(
            eventName = "onboarding_otp_page_viewed",
            params = "source" to "android"
        )
        viewModel.countryCode = (params["mobile_number"] ?: "") as String
        viewModel.mobile = "+${(params["country_code"] ?: "") as String}"
        // Runs on the IO dispatcher in the view model's scope, so it keeps going if the view is
        // destroyed; its result reaches otpPageStateLive, observed below.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadVerifyOtpPageData()
        }
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again on the next onViewCreated.
        viewModel.userProfileEvents.observe(viewLifecycleOwner, Observer(LoginResultHandler(this)))
        viewModel.loginStateLive.observe(viewLifecycleOwner, Observer(OtpVerifiedHandler(this)))
        viewModel.otpPageStateLive.observe(viewLifecycleOwner, Observer(OtpPageDataHandler(this)))
        binding!!.loginOtpField.addTextChangedListener(object : SimpleTextWatcher() {

            public override fun afterTextChanged(editable: Editable) {
                // For example, the waiting message disappears as soon as the second digit is
                // typed.
                if (this@LoginOtpFragment.binding!!.loginOtpField.length() > 1) {
                    this@LoginOtpFragment.binding!!.otpWaitingMessage.visibility = View.GONE
                }
                // Submission fires each time the length becomes exactly 6, so deleting and
                // retyping the last digit submits again.
                if (this@LoginOtpFragment.binding!!.loginOtpField.length() == 6) {
                    val code = this@LoginOtpFragment.binding!!.loginOtpField.text.toString()
                    val error = when {
                        code.isNullOrBlank() -> "Cannot be blank"
                        code.length < 6 -> "Enter 6 digit OTP"
                        else -> null
                    }
                    if (error != null) {
                        this@LoginOtpFragment.showOkDialog(error)
                    } else {
                        this@LoginOtpFragment.hideKeyboard()
                        this@LoginOtpFragment.showProgress(applyBg = false)
                        AnalyticsTracker.trackEvent(this@LoginOtpFragment, "onboarding_otp_submit_cta_clicked", mapOf(
                            "cta_name" to "submit",
                            "cta_type" to "primary",
                            "was_autofilled" to this@LoginOtpFragment.wasAutofilled
                        ))
                        // A non-numeric code falls back to 0, and leading zeros are lost, so
                        // "012345" is sent as 12345.
                        val otp = this@LoginOtpFragment.binding!!.loginOtpField.text.toString().parseIntOrDefault(0)
                        // Launched in viewModelScope, so verification is not cancelled when the
                        // view is destroyed.
                        this@LoginOtpFragment.viewModel.viewModelScope.launch {
                            this@LoginOtpFragment.viewModel.verifyOtp(otp, this@LoginOtpFragment.appsFlyerUid, this@LoginOtpFragment.wasAutofilled)
                        }
                    }
                }
            }
        })
        context?.let {
            // Listens only for local broadcasts with the action "resend_otp_bottomsheet", handled
            // by ResendOtpReceiver.
            LocalBroadcastManager.getInstance(it).registerReceiver(resendReceiver, IntentFilter("resend_otp_bottomsheet"))
        }
        context?.let {
            // Schedules the screen-view sync under the "VERIFY_OTP_SCREEN" name.
            OnbScreenViewDataSyncWorker.ScreenViewScheduler.schedule(it, "VERIFY_OTP_SCREEN")
        }
    }

    override fun hideKeyboard() {
        // Nothing happens when the context is not an Activity or when no view currently has focus.
        val activity = (context as? Activity)
        activity?.currentFocus?.let { v ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Shows nothing once the fragment is detached, because context is then null.
     */
    internal fun showErrorDialog(error: String, retry: () -> Unit) {
        context?.let { ctx ->
            CommonDialogBuilder(ctx, RetryExitDialogConfigurer("Error", error, retry, this)).create().show()
        }
    }

    /**
     * Title defaults to "Error"; the retry callback is optional and passed to OkDialogConfigurer
     * as given.
     */
    internal fun showOkDialog(error: String, title: String = "Error", retry: (() -> Unit)? = null) {
        context?.let { ctx ->
            CommonDialogBuilder(ctx, OkDialogConfigurer(title, error, retry)).create().show()
        }
    }

    // Fills the mobile number and country code into the attributed parts that mention {{mobile}}.
    internal fun bindAttributedText(textView: TextView, attributedTextData: IndTextData?) {
        // Only parts whose text contains {{mobile}} are rewritten, so a part holding only {{code}}
        // stays unchanged; the other parts are kept in their original order.
        val indTextData = if (!attributedTextData?.attributedText.isNullOrEmpty()) {
            val parts = ArrayList<IndTextData>()
            attributedTextData?.attributedText?.forEach {
                if (it.text?.contains("{{mobile}}", ignoreCase = false) == true) {
                    parts.add(it.copy(text = replaceMobilePlaceholders(it.text)))
                } else {
                    parts.add(it)
                }
            }
            // Builds a copy with the new parts, leaving the object that was passed in unchanged.
            attributedTextData?.copy(attributedText = parts)
        } else {
            attributedTextData
        }
        indTextData.applyToTextView(textView)
    }

    /**
     * Both placeholders are filled from view model fields set in onViewCreated, so this is meant
     * to run after that; null text yields an empty string.
     */
    internal fun replaceMobilePlaceholders(text: String?): String =
        text?.replace("{{mobile}}", viewModel.countryCode, ignoreCase = false)
            ?.replace("{{code}}", viewModel.mobile, ignoreCase = false)
            ?: ""

    /**
     * Lazy so that registration and unregistration use the same receiver instance.
     */
    private val resendReceiver by lazy { ResendOtpReceiver(this) }

    internal fun resetOtpAndFocus(keepOtp: Boolean = false) {
        when {
            // After verification the field is neither cleared nor refocused.
            viewModel.otpVerified -> return
            !keepOtp -> binding!!.loginOtpField.text?.clear()
            else -> Unit
        }
        // launchWhenCreated suspends while the lifecycle is below CREATED; the 300 ms delay passes
        // before focus is requested.
        lifecycleScope.launchWhenCreated {
            delay(300)
            binding!!.loginOtpField.focusAndShowKeyboard()
        }
    }

    internal fun startTimer() {
        // Each call creates a fresh OtpTimer from timeoutMillis with a one-second interval.
        timer = OtpTimer(timeoutMillis.toLong(), this)
        timer?.start()
    }

    private class OtpTimer(timeoutMillis: Long, private val fragment: LoginOtpFragment) : CountDownTimer(timeoutMillis, 1_000) {

        override fun onTick(millisUntilFinished: Long) {
            // Each callback is posted through lifecycleScope so that UI changes wait until the
            // fragment is at least CREATED.
            fragment.lifecycleScope.launchWhenCreated {
                fragment.resendEnabled = true
                if (millisUntilFinished > 0L) {
                    // Applies the view model's retryText styling first, then replaces the text
                    // with the countdown.
                    fragment.viewModel.retryText?.applyToTextView(fragment.binding!!.retryTimer, forceBackground = false)
                    // Integer division truncates, so 29_400 ms left shows "Retry in 29 sec".
                    fragment.binding!!.retryTimer.text = "Retry in ${millisUntilFinished / 1_000} sec"
                    fragment.binding!!.retryTimer.show()
                } else {
                    fragment.binding!!.retryTimer.hide()
                }
            }
        }

        override fun onFinish() {
            fragment.lifecycleScope.launchWhenCreated {
                fragment.resendEnabled = false
                // At the end of the countdown the label turns into "Resend" and its colour is set
                // to indcolors_ind_blue when a context is available.
                fragment.binding!!.retryTimer.text = "Resend"
                fragment.context?.let { ctx: Context ->
                    fragment.binding!!.retryTimer.setTextColor(ContextCompat.getColor(ctx, R.color.indcolors_ind_blue))
                }
            }
        }
    }
}
