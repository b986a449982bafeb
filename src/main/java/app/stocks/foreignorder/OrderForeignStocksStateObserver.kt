/*
 * Applies each OrderForeignStocksViewState to the order screen held by OrderForeignStocksFragment,
 * working as a function object that an observer can call directly. Each call reads some values
 * from the state (progress, error, header, extended hours, expiry title, Firebase config, nudge)
 * and others from fragment.orderViewModel's configResponse and getProfitStopLossData. It writes
 * them into fragment.binding and calls fragment methods to refresh dependent views. Click
 * behaviour goes to separate listener and handler objects built from the same data. The only value
 * kept between calls is a flag that stops the percentage deep link from opening the profit and
 * loss sheet more than once.
 */
package app.stocks.foreignorder

import app.common.format.onActivityReady
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.model.applyToTextView
import crash.CrashReporter
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksRibbonData
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksViewState
import firebasedb.FirebaseDbProvider
import input.NumberUtils
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.parseDoubleOr
import app.common.view.hide
import app.common.view.show

class OrderForeignStocksStateObserver(
    private val fragment: OrderForeignStocksFragment
) : (OrderForeignStocksViewState) -> Unit {

    /**
     * Set the first time the percentage deep link is acted on, so later state emissions skip that
     * branch for the life of this observer.
     */
    private var percentageSheetHandled = false

    /**
     * Runs on every emission and reapplies the whole screen, so each step must give the same
     * result when repeated with the same data.
     */
    override fun invoke(state: OrderForeignStocksViewState) {
        if(state.showProgress){
            fragment.showProgress()
        }else{
            fragment.hideProgress()
        }

        // A null or empty message shows nothing, and a visible error is not cleared here when a
        // later state has no message.
        if (state.errorMessage.isNullOrEmpty().not()) {
            fragment.showError(state.errorMessage)
        }

        // The binding must exist whenever a state is delivered; a null binding throws here before
        // any view is touched.
        val binding = fragment.binding!!

        state.headerData?.let { data ->
            binding.stockNameTv.text = data.title
            binding.ivOrderFsStockLogo.bindImageUrlWithDefaults(data.logo)
            fragment.updateMarketPriceViews()
        }

        state.extendedHoursData.let { data ->
            val layout = binding.layoutOrderFsEhSwitchParent
            // With no extended hours row, the trigger price switch gets a horizontal bias of 0.5,
            // which centres it between its constraints.
            if (data == null) {
                layout.hide()
                val switch = binding.switchOrderFsTriggerPrice
                val layoutParams = switch.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0.5f
                switch.layoutParams = layoutParams
            } else {
                layout.show()
                data.toggleTitle.applyToTextView(binding.tvOrderFsSetEh)
                data.subtitle.applyToTextView(binding.tvOrderFsSetEhNew)
                binding.ivOrderFsSetEhInfo.bindImageUrlWithDefaults(data.infoCTA?.imgUrl)
                binding.ivOrderFsSetEhInfo.setOnClickListener(ExtendedHoursClickListener(fragment, data))
            }
        }

        // Profit and stop loss data comes from the view model, not from the state, so it is read
        // fresh on each call.
        fragment.orderViewModel.getProfitStopLossData().let { data ->
            val layout = binding.layoutProfitLoss
            if (data == null) {
                layout.hide()
            } else {
                layout.show()
                data.toggleTitle.applyToTextView(binding.tvProfitLossNew)
                data.subtitle.applyToTextView(binding.tvProfitLossSubtitle)
                binding.ivProfitLoss.bindImageUrlWithDefaults(data.infoCTA?.imgUrl)
                binding.ivProfitLoss.setOnClickListener(StopLossClickListener(fragment, data))
            }
        }


        //Bottom Bar
        val configResponse = fragment.orderViewModel.configResponse
        val footerCTAs = configResponse?.footerCTAs

        binding.btnOrderFsPrimaryCta.bindCtaView(footerCTAs?.leftCta?.primary,
            onClick = FooterDeeplinkAction(footerCTAs, fragment),
            )
        // The primary CTA is bound and then hidden on every call.
        binding.btnOrderFsPrimaryCta.hide()

        binding.btnOrderFsSecondaryCta.bindCtaView(footerCTAs?.rightCta?.primary,
            onClick = CtaClickHandler(fragment, binding))
        // Balance text is only written when present, so a missing balance leaves the previous text
        // in place.
        footerCTAs?.balanceInfo?.balance?.let {
            it.applyToTextView(binding.tvOrderFsAvailableBalance)
        }
        binding.tvOrderFsSecondaryCta.bindCtaView(footerCTAs?.balanceInfo?.addMoneyCTA,
            onClick = WelneZoClickHandler(footerCTAs, fragment))
        footerCTAs?.balanceInfo?.orderValue?.let {
            it.applyToTextView(binding.tvOrderFsOrderValue)
        }
        binding.ivOrderFsOrderValue.bindImageUrlWithDefaults(footerCTAs?.balanceInfo?.infoCTA?.imgUrl)
        binding.ivOrderFsOrderValue.setOnClickListener(PlaceOrderClickListener(fragment, footerCTAs, binding))
        // end bottom bar

        //Expiry views
        fragment.populateExpireOptions(fragment.orderViewModel.buildTimeInForceOptions())
        // A blank title keeps the expiry label's current text.
        if (!state.expireTitle.isNullOrBlank()) {
            fragment.binding!!.valueTv2.text = state.expireTitle
        }

        state.firebaseConfig?.let {
            fragment.formula = it.livePriceFormula

            val firebaseUrl = it.fireBaseUrl
            val pathForSecurity = it.fireBasePath
            val pathForMarket = it.fireBasePathMarket

            // The old reference loses the listener and is cleared before a new one is built, so
            // the listener does not stay attached to a stale path.
            if (fragment.connectivityObserverHolder != null) {
                fragment.connectivityObserverHolder?.removeListener(fragment.connectionStateListener)
            }
            fragment.connectivityObserverHolder = null

            // A reference is created only when both URL and security path are non-empty; a failure
            // is reported to CrashReporter and leaves the holder null.
            fragment.connectivityObserverHolder = if (!firebaseUrl.isNullOrEmpty() && !pathForSecurity.isNullOrEmpty()
            ) {
                try {
                    FirebaseDbProvider.database(firebaseUrl).child(pathForSecurity)
                } catch (ex: Exception) {
                    CrashReporter.getInstance()
                        .recordException(
                            IllegalArgumentException(
                                "Firebase DB path exception -- $ex"
                            )
                        )
                    null
                }
            } else null

            if (!firebaseUrl.isNullOrEmpty() && !pathForMarket.isNullOrEmpty()) {
                try {
                    FirebaseDbProvider.database(firebaseUrl).child(pathForMarket)
                } catch (ex: Exception) {
                    CrashReporter.getInstance()
                        .recordException(
                            IllegalArgumentException(
                                "Firebase DB path exception -- $ex"
                            )
                        )
                }
            }

            // Removing before adding keeps the listener registered at most once on the current
            // reference.
            fragment.connectivityObserverHolder?.removeListener(fragment.connectionStateListener)
            fragment.connectivityObserverHolder?.addListener(fragment.connectionStateListener)
        }

        // The banner is optional, but the nudge timer starts whenever nudge data is present.
        state.nudgeData?.let { nudgeData ->
            nudgeData.bannerData?.let {
                fragment.showNotificationBanner(it)
            }
            fragment.startNudgeTimer(nudgeData)
        }

        //Ribbon Widget
        val configResponse2 = fragment.orderViewModel.configResponse
        val ribbonList2 = configResponse2?.defaultRibbonData
        // The ribbon is always built from the config's default ribbon data; the widget view is
        // shown and rendered only when widgetData is non-null, and is otherwise left as it was.
        val ribbon = OrderForeignStocksRibbonData(
            "default_message",
            SolviRelViewConfig(ribbonList2)
        )

        ribbon.config.widgetData?.let {
            val widgetView =
                fragment.binding!!.ribbonViewOrderFsRibbonOne
            widgetView.show()
            widgetView.renderWidget(ribbon.config)
        }

        //Open default bs link
        val configResponse3 = fragment.orderViewModel.configResponse
        val defaultBsLink = configResponse3?.defaultBsLink
        val deeplink = defaultBsLink?.android
        // The deep link is opened through onActivityReady, and is skipped when the fragment has no
        // activity.
        if (!deeplink.isNullOrEmpty())
            fragment.activity?.onActivityReady(action = OpenDeeplinkAction(fragment, deeplink))


        val configResponse5 = fragment.orderViewModel.configResponse
        val balanceInfo3 = configResponse5?.footerCTAs?.balanceInfo

        balanceInfo3?.apply {
            val loaderLottie = this.animatedIcon
            // Without an animation position, the animated text and placeholder are hidden and the
            // static footer details are shown; with one, these views are not changed here.
            if (this.animationIconToPositioninMs == null) {
                fragment.binding!!.animatedText.hide()
                fragment.binding!!.tempView.hide()
                fragment.binding!!.layoutOrderFsFooterDetails.show()
            }
            // The icon loads only while the fragment has a context; ShowBalanceAnimation receives
            // the icon URL, balance info and context as its success callback.
            fragment.context?.let { ctx ->
                fragment.binding!!.balAnimatedIcon.bindImageUrl(
                    url = loaderLottie,
                    context = ctx,
                    onSuccess = ShowBalanceAnimation(
                        fragment,
                        loaderLottie,
                        balanceInfo3,
                        ctx
                    )
                )
            }
        }

        // These refreshes run after the header, config and expiry views above have been updated.
        fragment.refreshOrderFields()
        fragment.updateRupeeOrDollarInput(true)
        fragment.refreshMarketOrderUi()
        fragment.updateTriggerPriceViews()

        //removal using gone
        val bottomSheetData = fragment.orderViewModel.getProfitStopLossData()
        // Titles are applied even when their sections are hidden just below.
        bottomSheetData?.infoData?.bookProfit?.title.applyToTextView(binding.bookProfitText)
        bottomSheetData?.infoData?.stopLoss?.title.applyToTextView(binding.stopLossText)

        if (fragment.orderViewModel.getProfitStopLossData() != null) {
            // A missing or invisible book profit hides its views and the divider, then connects
            // the stop loss label and field START side (6) to the parent (0) START, so stop loss
            // moves to the left edge.
            if (bottomSheetData?.infoData?.bookProfit == null || bottomSheetData?.infoData?.bookProfit?.isVisible == false) {
                binding.bookProfitText.hide()
                binding.bookProfitEditText.hide()
                binding.bookProfitUnderline.hide()
                binding.profitLossDivider.hide()
                val constraintSet = ConstraintSet()
                val section4Layout = binding.profitLossParentLayout
                constraintSet.clone(section4Layout)
                constraintSet.connect(binding.stopLossText.id, 6, 0, 6)
                constraintSet.connect(binding.stopLossEditText.id, 6, 0, 6)
                constraintSet.applyTo(section4Layout)
            }
            // The mirror case connects the book profit views' END side (7) to the parent END; if
            // both entries are hidden, both blocks run.
            if (bottomSheetData?.infoData?.stopLoss == null || bottomSheetData?.infoData?.stopLoss?.isVisible == false) {
                binding.stopLossText.hide()
                binding.stopLossEditText.hide()
                binding.stopLossUnderline.hide()
                binding.profitLossDivider.hide()
                val constraintSet = ConstraintSet()
                val section4Layout = binding.profitLossParentLayout
                constraintSet.clone(section4Layout)
                constraintSet.connect(binding.bookProfitText.id, 7, 0, 7)
                constraintSet.connect(binding.bookProfitEditText.id, 7, 0, 7)
                constraintSet.applyTo(section4Layout)
            }
        }
        // The system keyboard is not shown when these fields gain focus.
        binding.bookProfitEditText.showSoftInputOnFocus = false
        binding.stopLossEditText.showSoftInputOnFocus = false
        // Only an explicit false disables a field; a null isEnabled leaves it editable, and
        // removing the key listener also blocks typed input.
        if (bottomSheetData?.infoData?.bookProfit?.isEnabled == false) {
            binding.bookProfitEditText.setEnabled(false)
            binding.bookProfitEditText.keyListener = null
        }
        if (bottomSheetData?.infoData?.stopLoss?.isEnabled == false) {
            binding.stopLossEditText.setEnabled(false)
            binding.stopLossEditText.keyListener = null
        }
        // Filters are cleared first, so limitDecimals starts each call from an empty filter array.
        binding.etOrderFsCustom.filters = emptyArray()
        NumberUtils.limitDecimals(binding.etOrderFsCustom, 10, 2)

        // The percentage query parameter is read as a nullable String.
        val newInputKeypad = fragment.deepLinkQueryParams["percentage"] as String?
        binding.minEt.requestFocus()

        // All three conditions must hold, and the flag is set before the value is parsed, so even
        // a value of 0 marks the sheet as handled.
        if (!percentageSheetHandled && newInputKeypad.isNotNullOrBlank() && fragment.orderViewModel.getProfitStopLossData() != null) {
            val bottomSheetData = fragment.orderViewModel.configResponse?.profitStopLossData?.bottomSheetData
            if (bottomSheetData != null) {
                percentageSheetHandled = true
                // For example, "5" parses to 5.0 and opens the sheet with book profit prefilled,
                // and "-3" gives -3.0 with stop loss prefilled.
                if (0.0.parseDoubleOr(newInputKeypad) > 0.0) {
                    // The order toggle is reset before either prefilled sheet is shown.
                    OrderForeignStocksFragment.resetOrderToggle(fragment)
                    fragment.showProfitLossBottomSheet(bookProfitPrefilled = true, stopLossPrefilled = false, hasPrefill = true)
                } else if (0.0.parseDoubleOr(newInputKeypad) < 0.0) {
                    OrderForeignStocksFragment.resetOrderToggle(fragment)
                    fragment.showProfitLossBottomSheet(bookProfitPrefilled = false, stopLossPrefilled = true, hasPrefill = true)
                }
            }
        }
    }
}
