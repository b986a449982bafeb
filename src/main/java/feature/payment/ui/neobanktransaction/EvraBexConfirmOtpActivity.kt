/*
 * Runs the one-time-code confirmation screen for several flows. onCreate inflates the binding,
 * copies the deeplink params into the view model's flowParams and wires LiveData observers plus
 * click and text listeners. It then reads the "otp_pages" remote config to pick the flow's send
 * and page-config endpoints, falling back to built-in ones by flow name, and launches both
 * requests. Resends restart a countdown held in resendTimer through the companion's
 * startResendTimer. SMS auto-read goes through OtpAutoReadManager. onDestroy cancels timers and
 * nulls binding, so late callbacks must check isFinishedOrDestroyed before touching views.
 */
package feature.payment.ui.neobanktransaction

import analytics.AnalyticsHelper
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.OtpAutoReadConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import com.raltanex.core.util.SmsReceiver
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import viewmodel.ViewModelScopes as Scopes
import databinding.LayoutNeoBankOtpPageBinding
import feature.payment.ui.neobanktransaction.model.OtpUrlConfigs
import kotlinx.coroutines.launch
import app.evrabex.otp.ConfirmOtpPrimaryClickListener
import app.evrabex.otp.ConfirmOtpStateObserver
import app.evrabex.otp.EvraBexConfirmOtpViewModel
import app.evrabex.otp.OtpAutoReadConfigObserver
import app.evrabex.otp.OtpBackClickListener
import app.evrabex.otp.OtpTextWatcher
import app.evrabex.otp.ResendOtpCountDownTimer
import app.evrabex.otp.ResendOtpResultObserver
import app.evrabex.otp.SendOtpResultObserver
import app.evrabex.otp.ValidateOtpResultObserver
import otp.OtpAutoReadManager

class EvraBexConfirmOtpActivity : FeatureBaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; every binding!! throws if reached outside that
     * window.
     */
    var binding: LayoutNeoBankOtpPageBinding? = null
    var didntReceiveText: IndTextData? = null
    var params: HashMap<String, String>? = null
    var ctaDetails: CtaDetails? = null
    var resendTimer: ResendOtpCountDownTimer? = null
    /**
     * Built on first use; onDestroy unregisters it only when smsReceiverRegistered is true.
     */
    val smsReceiver by lazy {
        SmsReceiver()
    }
    var smsReceiverRegistered = false
    var otpAutoReadHelper: OtpAutoReadManager? = null
    /**
     * ViewModelProvider keeps one instance per activity in its ViewModelStore, so repeated access
     * and the observers all share it.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(ConfirmOtpFactoryInitializer(this))
        )[EvraBexConfirmOtpViewModel::class.java]
    }

    override fun getScreenName() = "EvraBexConfirmOtp"
    override fun hasToolbar() = true

    fun showOtpKeyboard() {
        binding!!.loginOtpField.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding!!.loginOtpField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A null config means no auto-read: no manager is created and no event is tracked.
     */
    fun startOtpAutoRead(configOtpAutoRead: OtpAutoReadConfig?) {
        if (configOtpAutoRead == null) return

        // Each event carries the flow param, or an empty string when params or its "flow" entry is
        // missing.
        AnalyticsHelper.trackEvent(
            this,
            "generic_otp_manual_retriever_started",
            hashMapOf("flow" to (params?.get("flow") ?: "")),
            9
        )
        otpAutoReadHelper = OtpAutoReadManager(
            this,
            configOtpAutoRead,
            onOtpReceived = {
                if (!isScreenClosed()) {
                    // Filling the field and clicking the confirm button sends an auto-read code
                    // down the same path as a manual tap.
                    binding!!.loginOtpField.text = SpannableStringBuilder(it)
                    binding!!.confirmRemittanceCta.performClick()
                    AnalyticsHelper.trackEvent(
                        this,
                        "generic_otp_manual_retriever_success",
                        hashMapOf("flow" to (params?.get("flow") ?: "")),
                        9
                    )
                }
            },
            onNotFound = {
                AnalyticsHelper.trackEvent(
                    this,
                    "generic_otp_manual_retriever_failed",
                    hashMapOf("flow" to (params?.get("flow") ?: "")),
                    9
                )
            }
        )
    }

    /** A read code that arrives after the screen is finishing or destroyed is dropped. */
    private fun isScreenClosed() = isFinishing || isDestroyed

    /** Whether the screen is finishing or gone, so late callbacks leave its views alone. */
    val isFinishedOrDestroyed: Boolean
        get() = isScreenClosed()

    /** The flow parameters of this OTP page (deeplink params copied in onCreate). */
    val flowParams: MutableMap<String, Any>
        get() = viewModel.flowParams

    /**
     * Runs [onRefreshed] to refresh the signed-in accounts; the action it is given broadcasts the
     * accounts-profiles refresh and closes the screen.
     */
    fun refreshAccounts(onRefreshed: () -> Unit) {
        // Invokes the callback at once on the caller's thread and does no refresh of its own.
        onRefreshed()
    }

    fun setupResendOtp() {
        val binding = binding!!
        applyToTextView(
            this@EvraBexConfirmOtpActivity.ctaDetails?.primary?.title,
            binding.resendOtpTv
        )
        applyToTextView(
            didntReceiveText,
            binding.didntReceiveOtpTv
        )
        ViewUtils.show(binding.didntReceiveOtpTv)

        // Taps within 500 ms of one another count once, so a double tap does not request two
        // resends.
        binding.resendOtpTv.setOnClickListener(object : DebouncedClickListener(
            500L
        ) {
            override fun onDebouncedClick(v: View) {
                // The countdown restarts before the resend request is made.
                startResendTimer(
                    this@EvraBexConfirmOtpActivity,
                    this@EvraBexConfirmOtpActivity.binding!!.resendOtpTv
                )
                viewModel.onPrimaryCtaClicked()
                viewModel.resendOtp()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutNeoBankOtpPageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        // When there are no deeplink params, flowParams keeps whatever the view model already
        // holds.
        params = deeplinkParams

        params?.forEach {
            // Entries are copied under the same keys, overwriting any existing value.
            viewModel.flowParams[it.key] = it.value
        }

        // observers for liveData
        viewModel.otpPageConfig.observe(this, Observer(ConfirmOtpStateObserver(this)))
        // Registered with this activity as lifecycle owner, so results arrive only while it is
        // started and the observers are dropped on destroy.
        viewModel.sendOtpResult.observe(this, Observer(SendOtpResultObserver(this)))
        viewModel.validateOtpResult.observe(this, Observer(ValidateOtpResultObserver(this)))
        viewModel.resendOtpResult.observe(this, Observer(ResendOtpResultObserver(this)))
        viewModel.autoReadConfig.observe(this, Observer(OtpAutoReadConfigObserver(this)))

        // click Listeners
        binding!!.backButton.setOnClickListener(OtpBackClickListener(this))
        binding!!.confirmRemittanceCta.setOnClickListener(ConfirmOtpPrimaryClickListener(this))

        // show keyboard on launch
        showOtpKeyboard()

        binding!!.loginOtpField.addTextChangedListener(OtpTextWatcher(this))

        // per-flow endpoints come from the "otp_pages" remote config, with built-in fallbacks
        val flow = viewModel.flowParams["flow"].toString()
        // A missing "flow" param becomes the string "null". That string is not expected to match a
        // remote key, so the built-in fallbacks apply.
        val otpPages = viewModel.repository.remoteConfig.getString("otp_pages")

        // The whole remote JSON is parsed into a generic map keyed by flow name; the cast allows a
        // null result.
        val otpPagesHashmap = BaseApplication.jsonParser()
            .fromJson(HashMap<String, Any>().javaClass, otpPages) as HashMap<*, *>?

        // otp auto read
        if (otpPagesHashmap != null && otpPagesHashmap.containsKey(flow)) {
            // The flow's entry is serialized again and parsed as OtpUrlConfigs, turning the
            // generic map into the typed model.
            val otpPagesConfigs = BaseApplication.jsonParser().toJson(otpPagesHashmap[flow])
            val otpUrlConfigs = BaseApplication.jsonParser().fromJson(
                OtpUrlConfigs::class.java,
                otpPagesConfigs
            ) as OtpUrlConfigs?
            viewModel.autoReadConfigLiveData.setValue(otpUrlConfigs?.otpAutoReadConfig)
        } else {
            // Posting null still notifies the observer when the flow has no remote entry.
            viewModel.autoReadConfigLiveData.setValue(null)
        }

        // send OTP API
        val sendOtpAPI = if (otpPagesHashmap != null && otpPagesHashmap.containsKey(flow)) {
            // Fallback URLs apply only when the flow key is absent. When the key exists but has no
            // sendOtpEndpoint, the result is "" and no send call is made. For example, flow
            // "advisory" with no remote entry gets the advisory send URL.
            val otpPagesConfigs =
                BaseApplication.jsonParser().toJson(
                    otpPagesHashmap[flow]
                )
            (BaseApplication.jsonParser().fromJson(
                OtpUrlConfigs::class.java,
                otpPagesConfigs
            ) as OtpUrlConfigs?)?.sendOtpEndpoint ?: ""
        } else {
            when (flow) {
                "bajajOtpVerify" -> "https://fd-ext.service.example/api/v1/fd/partner/send-otp"
                "saveClubVerify" -> "https://fd-ext.service.example/api/p2p/send-otp"
                "advisory" -> "https://subscription.service.example/api/public/v1/advisory-agreement/otp/send/"
                else -> "https://neo-ext.service.example/api/v1/evrabex/public/withdraw/send-otp"
            }
        }

        // The send runs unless the param is exactly "false"; a missing param reads "null" and so
        // still sends.
        val shouldCallSendOtp = viewModel.flowParams["callSendOtp"].toString()
        if (shouldCallSendOtp != "false" && sendOtpAPI.isNotEmpty()) {
            // Launched rather than awaited, so onCreate goes on to the page-config request without
            // waiting.
            Scopes.scopeOf(viewModel).launch {
                viewModel.sendOtp(sendOtpAPI)
            }
        }

        // otp page config API
        val configFlow = viewModel.flowParams["flow"].toString()
        // The same remote config is read and parsed again, independently of the parse above.
        val configOtpPages = viewModel.repository.remoteConfig.getString("otp_pages")
        val configOtpPagesHashmap = BaseApplication.jsonParser()
            .fromJson(HashMap<String, Any>().javaClass, configOtpPages) as HashMap<*, *>?

        val otpPageConfigApi = if (configOtpPagesHashmap != null && configOtpPagesHashmap.containsKey(configFlow)) {
            val otpPagesConfigs = BaseApplication.jsonParser().toJson(configOtpPagesHashmap[configFlow])
            (BaseApplication.jsonParser().fromJson(
                OtpUrlConfigs::class.java,
                otpPagesConfigs
            ) as OtpUrlConfigs?)?.getConfigEndpoint ?: ""
        } else {
            // This fallback list covers one more flow than the send list; any unlisted flow gets
            // the last default.
            when (configFlow) {
                "advisory" -> "https://subscription.service.example/api/public/v1/advisory-agreement/otp/config/"
                "saveClubVerify" -> "https://fd-ext.service.example/api/p2p/otp-screen"
                "bajajOtpVerify" -> "https://fd-ext.service.example/api/v1/fd/partner/get-otp-screen"
                "MF_CENTRAL_TRACKING" -> "https://mf-tracking-ext.service.example/public/v1/ecas/otp-config/"
                else -> "https://neo-ext.service.example/api/v1/miniapp/public/withdraw/validate/config/"
            }
        }

        // Runs on every create, even when the chosen endpoint is an empty string.
        Scopes.scopeOf(viewModel).launch {
            viewModel.fetchOtpPageConfig(otpPageConfigApi)
        }
    }

    override fun onDestroy() {
        // Unregistering a receiver that was never registered would throw, hence the flag check.
        if (smsReceiverRegistered) unregisterReceiver(smsReceiver)
        otpAutoReadHelper?.let {
            // Cancelling and clearing the manager's timeout stops it firing after the views are
            // gone.
            it.timeoutTimer?.cancel()
            it.timeoutTimer = null
        }
        otpAutoReadHelper = null
        resendTimer?.cancel()
        resendTimer = null
        // After this any binding!! throws, so callbacks that may still run must check
        // isFinishedOrDestroyed first.
        binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * A static, mutable value shared by every instance; each newly started countdown reads its
         * current value.
         */
        @JvmField
        var resendTimeoutMillis: Long = 45000 // 45 seconds

        @JvmStatic
        fun startResendTimer(
            activity: EvraBexConfirmOtpActivity,
            resendText: TextView
        ) {
            // The previous countdown is cancelled first, so at most one timer per activity ticks
            // on the resend text.
            activity.resendTimer?.cancel()
            activity.resendTimer = null
            activity.resendTimer = ResendOtpCountDownTimer(
                resendTimeoutMillis,
                resendText,
                activity
            )
            activity.resendTimer?.start()
        }
    }
}
