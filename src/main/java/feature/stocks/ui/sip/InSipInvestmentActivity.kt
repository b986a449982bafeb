/*
 * Connects a single SIP widget to its view model. The deep link's ticker and source are stored
 * first. The view state then drives the loader, the widget's content, error toasts and navigation,
 * while the messages stream either opens links or shows text. The widget calls back into this
 * activity, which keeps the amount, frequency, start date and order type so the continue tap can
 * build the submit request from them. The initial flow is launched only on a first creation, and
 * only when a ticker was found.
 */
package feature.stocks.ui.sip

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.sip.widget.SipWidgetExtendedListener
import app.solnovia.InSipInitFlowCoroutine
import app.solnovia.InSipInvestmentViewModel
import app.solnovia.InSipShowBottomSheet
import app.solnovia.InSipShowDurationDialog
import app.solnovia.InSipTickerActionFn
import app.ui.binding.SipWidgetsBinding
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.investments.sip.model.SipInvestmentWidgetViewConfig
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * SIP into an Indian stock (the "/investments/indstocks/explore/sip" link). It reads the stock
 * and source from the deep link into the view model, loads the stock's SIP page into the SIP
 * widget, sends the SIP when the widget's continue button is tapped, follows the links the view
 * model posts and shows its loader and errors.
 */
class InSipInvestmentActivity : FeatureBaseActivity(), SipWidgetExtendedListener {

    /** The screen is the SIP widget alone. */
    val binding: SipWidgetsBinding by lazy {
        // The same view serves as both root and widget, so setContentView shows the widget itself.
        val widget = SipInvestmentWidgetView(this, null)
        SipWidgetsBinding(widget, widget)
    }

    /** The order type the widget reports for the selected investment type. */
    private var orderType: Int? = null

    /**
     * Built through a lambda factory that wraps a use-case factory given this activity.
     * ViewModelProvider hands back the same instance across recreation.
     */
    val viewModel: InSipInvestmentViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(SipInvestmentUseCaseFactory(this)))
            .get(InSipInvestmentViewModel::class.java)
    }

    override fun getScreenName(): String = "InSipInvestment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.widget.setViewListener(this)
        binding.widget.setLifeCycle(lifecycle)
        // An absent extra, or a URL OkHttp can't parse, leaves stockCode and sourceId unset. With
        // no stockCode, the initial flow and any submit are skipped.
        intent.getStringExtra("deeplink_url")?.toHttpUrlOrNull()?.let {
            viewModel.stockCode = it.queryParameter("ticker")
            viewModel.sourceId = it.queryParameter("source")
        }
        // One state can do all four things at once: toggle the loader, render fund info, toast an
        // error and open a link.
        viewModel.viewStateLive.observe(this) { state ->
            if (state.showLoader) showProgress() else hideProgress()
            state.fundInfo?.let { binding.widget.render(SipInvestmentWidgetViewConfig(it)) }
            state.errorMessage?.let { showToast(it) }
            state.navlink?.let { openUrl(it, false) }
        }
        // A message is a link to open when it parses as one, otherwise text to show.
        viewModel.messages.observe(this) { message ->
            if (message.isNullOrBlank()) return@observe
            if (message.toHttpUrlOrNull() != null || message.contains("://")) openUrl(message, false)
            else showToast(message)
        }
        val openTicker = InSipTickerActionFn(this)
        // Every ticker update goes to the one helper created in this onCreate.
        viewModel.tickerUpdates.observe(this) { openTicker(it) }
        if (savedInstanceState == null) {
            // The flow runs in the view model's scope, so it is not tied to this activity
            // instance. A recreated activity skips it because savedInstanceState is then non-null.
            viewModel.stockCode?.let { viewModel.viewModelScope.launch(block = InSipInitFlowCoroutine(viewModel, it)) }
        }
    }

    /** Sends the SIP of the entered amount for the stock. */
    override fun onContinueClicked() {
        // Without a ticker, nothing is sent.
        val ticker = viewModel.stockCode ?: return
        // The widget's current edit amount replaces any amount stored by onSipDetailsChanged.
        viewModel.amount = binding.widget.getEditAmount()
        // The ticker fills both isin and lastPaymentDetails. orderType stays null until the widget
        // calls setOrderType.
        viewModel.submitSipRequest(
            request = LumpsumSipInvestmentInfoRequestBody(
                fund_detail = listOf(
                    FundDetail(isin = ticker, amount = viewModel.amount, lastPaymentDetails = ticker, orderType = orderType)
                )
            ),
            source = viewModel.source,
            apiVerb = "post",
            isInitialCall = false,
            heads = mapOf("source" to viewModel.sourceId.toString())
        )
    }

    /**
     * The amount is always stored. Frequency and date are stored only when non-null, so a null
     * keeps the earlier value. The other arguments are not used.
     */
    override fun onSipDetailsChanged(
        amount: Long, stepUpAmount: String, isStepUpActive: Boolean, isStartToday: Boolean, isRefresh: Boolean,
        sipFrequency: String?, stepUpFrequency: String?, sipDate: String?, isInitial: Boolean
    ) {
        viewModel.amount = amount
        sipFrequency?.let { viewModel.sipFrequency = it }
        sipDate?.let { viewModel.sipStartDate = it }
    }

    /**
     * Kept only for the next continue tap's request.
     */
    override fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    /**
     * Each tap builds a new helper bound to this activity and invokes it.
     */
    override fun onBenefitsClicked(amount: Long) = InSipShowDurationDialog(this)()
    override fun onHelpClicked() = InSipShowBottomSheet(this)()

    override fun onErrorShown(error: String) = showToast(error)
    /**
     * Every link callback goes through openUrl with false as its second argument.
     */
    override fun onLinkClicked(link: String) = openUrl(link, false)
    override fun openDeeplink(deeplink: String?) { deeplink?.let { openUrl(it, false) } }
    override fun openFundDetails(navlink: String) = openUrl(navlink, false)
    override fun setProgressVisible(show: Boolean) = if (show) showProgress() else hideProgress()
    /**
     * Both loading callbacks drive the same progress view.
     */
    override fun setLoading(isLoading: Boolean) = setProgressVisible(isLoading)
    /**
     * Back, close and dismiss all end the screen the same way.
     */
    override fun onBackClicked() = finish()
    override fun onCloseClicked() = finish()
    override fun onDismiss() = finish()

    // Callbacks this screen has nothing to do for.
    override fun onPriceUpdated(price: Double?) = Unit
    override fun showNotificationBanner(data: CustomNotificationBannerData) = Unit
    override fun onSipEnabledChanged(isAutoEnabled: Boolean?) = Unit
    override fun onTabSelected(position: Int) = Unit
    override fun onLoadingStarted() = Unit
    override fun onRetry() = Unit
    override fun onLoadingFinished() = Unit
    override fun onTimeSelected(sipStartTime: Long) = Unit
    override fun onAmountChanged(amount: Long) = Unit
    override fun onShowKnowMore() = Unit
    override fun onInvestClicked() = Unit
    override fun onSchemeSelected(schemeType: String) = Unit
    override fun onFrequencyChanged(frequency: String) = Unit
    override fun onTrackEvent(eventName: String, propertiesMap: Map<String, String>?) = Unit
    override fun showInfoDialog(title: String?, message: String?) = Unit
    override fun onBottomSheetShown() = Unit
    override fun onSipSubmitted(
        amount: Long, frequency: String, isEditSip: Boolean, isNewSip: Boolean, isMandateRegistered: Boolean,
        schemeType: String, scheduleDate: String, endDate: String, isWeekly: Boolean
    ) = Unit
    override fun onRangeChanged(range: Float?, value: Float?) = Unit
    override fun onReset() = Unit
    override fun showHtmlInfo(title: String?, subtitle: String?, isHtml: Boolean) = Unit
    override fun onSipSelected(isSip: Boolean) = Unit
    override fun onAmountEntered(value: String?) = Unit
    override fun onAmountValidated(isValid: Boolean) = Unit
    override fun onClearClicked() = Unit
    override fun onSipFrequencyClicked() = Unit
    override fun onSipDateClicked() = Unit
    override fun onStepUpFrequencyClicked() = Unit
    override fun onExchangeSelected(exchange: String?) = Unit
    override fun onCalculatorClicked(amount: Long) = Unit
    override fun onMandateClicked() = Unit
    override fun openMandateSheet(mandateAmount: Float?, minLimitAmount: Float) = Unit
    override fun onMandateAmountCalculated(amount: Double) = Unit
    override fun showInfo(title: String?, subtitle: String?) = Unit
    override fun logEvent(eventName: String, properties: Map<String, String>?) = Unit
}
