/*
 * Runs an in-app payment-polling screen that is configured from JSON arguments and reports its
 * outcomes to a PaymentsNavigationListener. onCreateView inflates the layout and builds the
 * binding. onViewCreated then reads the arguments, fills the views from the PollingPayload and
 * starts the countdown timers. After that it attaches click listeners and LiveData observers from
 * two fragment-scoped view models and starts the transaction-status fetch. The handler classes
 * receive this fragment and use its internal basketId, fallbackNavLink, navigationListener and
 * view models. onDestroyView cancels both timers and clears the binding.
 */
package payment.inapppolling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.actions.BaseFeatureFragment
import app.resource.CoreActivity
import app.ui.binding4.InputDateWidgetV2Data
import app.widgets.factory2.TitleSubtitleLogoListWidgetHolder
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import creditcard.widgets.TitleSubtitleBackgroundWidget
import feature.payment.model.genericPayment.PollingPayload
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.tracking.PaymentEventTracker
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import payment.polling.ui.GenericPaymentStatusPollingViewModel
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.common.view.LambdaViewModelFactory
import viewhelpers.disable
import viewhelpers.enable
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.creditcard.TitleSubtitleBackgroundWidgetConfig

class InAppPollingFragment : BaseFeatureFragment() {
    /**
     * Built in onCreateView and cleared in onDestroyView, so code that uses binding!! must run
     * only while the view exists.
     */
    internal var binding: InputDateWidgetV2Data ?= null
    internal val analyticsTracker by lazy {
        PaymentEventTracker(activity)
    }
    private val productLazy by lazy {arguments?.getString("product")}
    private val lobLazy by lazy {arguments?.getString("lob")}
    /**
     * Parsed from the redirection_event_data argument on first use; it supplies the success event
     * tracked in onViewCreated and the closed event tracked in onDestroyView.
     */
    private val redirectionEventDataLazy by lazy {
        BaseApplication.getJsonParser().fromJson(
            RedirectionEventData::class.java,
            arguments?.getString("redirection_event_data")
        ) as RedirectionEventData?
    }
    /**
     * Filled from the pollingScreenData argument in onViewCreated; cancelPolling reads its
     * cancelCta.
     */
    internal var pollingPayload : PollingPayload? = null
    internal var fallbackNavLink: String? = null

    /**
     * Never assigned in this class; while it is null, the navigation and completion calls from the
     * handlers do nothing.
     */
    internal var navigationListener :PaymentsNavigationListener ?= null
    private var mainTimer :PollingCountDownTimer ? =null
    private var delayedCtaTimer :ResendCountDownTimer ? =null
    private var timelineHelper: TitleSubtitleLogoListWidgetHolder? =null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Empty when the basket_id argument is absent; it is passed to both view models and to the
     * redirection calls.
     */
    internal var basketId: String = ""


    /**
     * Owned by this fragment through ViewModelProvider(this), so the same instance is reused until
     * the fragment is destroyed.
     */
    internal val pollingViewModelLazy by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(InAppPollingViewModelCreator(this)))
            .get(PaymentsInAppPollingViewModel::class.java)
    }

    internal val paymentViewModelLazy by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(SecondaryViewModelCreator(this)))
            .get(GenericPaymentStatusPollingViewModel::class.java)
    }

    /**
     * Sends the payload's cancel CTA, the basket id and the fallback link to the polling view
     * model; does nothing when isDead() returns true.
     */
    fun cancelPolling() {
        if(isDead()) return
        pollingViewModelLazy.handleCta(basketId,pollingPayload?.cancelCta,fallbackNavLink)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached to one; the root must be a LinearLayout or the
        // cast below throws.
        return layoutInflater.inflate(R.layout.fragment_payments_inapp_polling, null, false).also {
            // Looks up a required child view and fails with its resource name when it is missing.
            fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(it, id)
                ?: throw NullPointerException("Missing required view with ID: " + it.resources.getResourceName(id))
            // Every child is looked up at once, so a layout missing any of these ids fails here
            // with the resource name instead of failing later.
            binding  = InputDateWidgetV2Data(it as LinearLayout,
                requireChild(R.id.bank_info),
                requireChild(R.id.info_lottie),
                requireChild(R.id.ll_loader_info_container),
                requireChild(R.id.paymentCompleteButton),
                requireChild(R.id.paymentStatusLoader),
                requireChild(R.id.timeline_view),
                requireChild(R.id.toast),
                requireChild(R.id.tv_cancel_request_btn),
                requireChild(R.id.tv_description),
                requireChild(R.id.tv_instruction_title),
                requireChild(R.id.tv_subtitle),
                requireChild(R.id.tv_timer),
                requireChild(R.id.tv_timer_title)
                )
        }
    }

    override fun onDestroyView() {
        analyticsTracker.trackEvent(redirectionEventDataLazy?.redirectionClosedEvent)
        super.onDestroyView()
        // Both timers are built with this fragment, so they are cancelled in the same teardown
        // that clears the binding.
        mainTimer?.cancel()
        delayedCtaTimer?.cancel()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the activity's back-press handler; if the activity is not a CoreActivity, the as?
        // cast gives null and nothing happens.
        with(activity as? CoreActivity) {
            this?.setOnBackPressed(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basketId = (arguments?.getString("basket_id") ?:"")
        fallbackNavLink  = arguments?.getString("fallbackNavLink")
        // When the payload is null, the whole view-filling block below is skipped and the layout
        // keeps its defaults, but the listeners and observers are still attached.
        pollingPayload = BaseApplication.getJsonParser().fromJson(
            PollingPayload::class.java,
            arguments?.getString("pollingScreenData")
        ) as PollingPayload?
        binding!!.apply{
            timelineHelper = TitleSubtitleLogoListWidgetHolder(timelineView)
            analyticsTracker.trackEvent(redirectionEventDataLazy?.redirectionSuccessEvent)
            pollingPayload?.let {
                // Leaves more room above the loader when a timeline is shown.
                llLoaderInfoContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this@InAppPollingFragment.context?.let { ctx ->
                        topMargin = numberToDp(if(it.timelineData ==null) 54 else 84, ctx).toInt()
                    }
                }
                tvInstructionTitle.text = it.title
                tvSubtitle.text = it.subtitle

                if (it.description != null) tvDescription.apply {
                    text = it.description
                    show()
                } else tvDescription.hide()

                // A styled title takes priority over a plain label; with neither, the button is
                // removed from the layout.
                if (it.cancelCta?.title != null) it.cancelCta.title.applyToTextView(tvCancelRequestBtn)
                else
                    if (it.cancelCta?.label != null) tvCancelRequestBtn.apply {
                    text = it.cancelCta.label
                    show()
                } else tvCancelRequestBtn.gone()

                paymentCompleteButton.text = it.completeCta?.label
                // colorPrimary is passed as the default alongside the CTA's bgColor.
                paymentCompleteButton.setBackgroundColor(parseColorOrDefault(
                    ContextCompat.getColor(root.context, R.color.colorPrimary),it.completeCta?.bgColor))

                it.timerData?.title1.applyToTextView(tvTimerTitle)
                // Seconds become milliseconds after widening to Long, so 120 gives 120000 ms
                // without Int overflow.
                it.timerData?.totalSeconds?.also {
                    mainTimer = PollingCountDownTimer(it.toLong() * 1000, this@InAppPollingFragment)
                    mainTimer?.start()
                }

                // Both actions are disabled before the delay timer starts, and nothing in this
                // method enables them again.
                it.timerData?.delayed_cta_seconds?.also {
                    setActionsEnabled(false)
                    delayedCtaTimer=ResendCountDownTimer(it.toLong() * 1000, this@InAppPollingFragment)
                    delayedCtaTimer?.start()
                }
                // The loader is hidden only when showLoader is explicitly false; null or true
                // keeps it visible.
                paymentStatusLoader.setViewVisible(it.timerData?.showLoader!=false)
                it.timelineData?.also{
                    timelineHelper?.bindConfig(it)
                    timelineView.show()
                } ?: timelineView.gone()
                it.toast.applyToTextView(toast)

                it.bankInfo?.also {
                    TitleSubtitleBackgroundWidget(bankInfo).bindConfig(TitleSubtitleBackgroundWidgetConfig(it))
                    bankInfo.show()
                }?:bankInfo.gone()
                infoLottie.bindImageUrlWithDefaults(it.infoLottie)
            }

            tvCancelRequestBtn.setOnClickListener(CtaClickListener(this@InAppPollingFragment))
            paymentCompleteButton.setOnClickListener(PollingCtaClickListener(this@InAppPollingFragment))
            // Observers are bound to viewLifecycleOwner, so they detach when the view is
            // destroyed.
            pollingViewModelLazy.state.observe(viewLifecycleOwner, PollingStateHandler(this@InAppPollingFragment)
            )
            paymentViewModelLazy.transactionStatus.observe(viewLifecycleOwner, PaymentCompletedHandler(this@InAppPollingFragment)
            )
            pollingViewModelLazy.events.observe(viewLifecycleOwner, PollingEventHandler(this@InAppPollingFragment)
            )
            // Starts the status fetch whose transactionStatus result reaches
            // PaymentCompletedHandler.
            paymentViewModelLazy.fetchTransactionStatus(basketId,fallbackNavLink,productLazy,lobLazy)
        }
    }

    /**
     * Enables or disables both CTAs together; it dereferences binding with !!, so it must run
     * while the view exists.
     */
    fun setActionsEnabled(enable:Boolean) {
        binding!!.apply {
            if(enable) {
                paymentCompleteButton.enable()
                tvCancelRequestBtn.enable()
            } else {
                paymentCompleteButton.disable()
                tvCancelRequestBtn.disable()
            }
        }
    }
}
