/*
 * Declares the callbacks a SIP investment widget sends to its host. They cover loading, retry and
 * dismiss, amount, frequency, date and scheme changes, submission, mandate handling, info dialogs,
 * navigation and analytics. The interface holds no state, so ordering and state are up to the
 * widget raising the events.
 */
package app.sip.widget

interface SipWidgetViewListener {
    fun onLoadingStarted()
    fun onRetry()
    fun onDismiss()
    fun onCloseClicked()
    fun onLoadingFinished()
    /**
     * The start time arrives as a raw Long, and its unit is not set by the interface.
     */
    fun onTimeSelected(sipStartTime: Long)
    fun onAmountChanged(amount: Long)
    fun onShowKnowMore()
    fun onInvestClicked()
    fun onSchemeSelected(schemeType: String)
    fun onFrequencyChanged(frequency: String)
    /**
     * Both tracking hooks, this one and logEvent, accept a null property map.
     */
    fun onTrackEvent(eventName: String, propertiesMap: Map<String, String>?)
    fun showInfoDialog(title: String?, message: String?)
    fun onBottomSheetShown()
    /**
     * Delivers the final SIP choice in one call: the amount is a whole Long, while the schedule
     * and end dates travel as strings.
     */
    fun onSipSubmitted(
        amount: Long,
        frequency: String,
        isEditSip: Boolean,
        isNewSip: Boolean,
        isMandateRegistered: Boolean,
        schemeType: String,
        scheduleDate: String,
        endDate: String,
        isWeekly: Boolean
    )

    /**
     * Both range and value may be null.
     */
    fun onRangeChanged(range: Float?, value: Float?)
    fun onReset()
    fun showHtmlInfo(title: String?, subtitle: String?, isHtml: Boolean)
    fun onErrorShown(error: String)
    fun setLoading(isLoading: Boolean)

    // Callbacks of the SIP / lumpsum amount widget (SipInvestmentWidgetView).
    fun onSipSelected(isSip: Boolean)
    fun setOrderType(orderType: Int)
    fun onAmountEntered(value: String?)
    fun onAmountValidated(isValid: Boolean)
    fun onClearClicked()
    /**
     * Reports the whole SIP form state at once. Amount is a Long but stepUpAmount is a String, and
     * the frequencies and date may be null.
     */
    fun onSipDetailsChanged(
        amount: Long,
        stepUpAmount: String,
        isStepUpActive: Boolean,
        isStartToday: Boolean,
        isRefresh: Boolean,
        sipFrequency: String?,
        stepUpFrequency: String?,
        sipDate: String?,
        isInitial: Boolean
    )
    fun onSipFrequencyClicked()
    fun onSipDateClicked()
    fun onStepUpFrequencyClicked()
    fun onExchangeSelected(exchange: String?)
    fun onContinueClicked()
    fun onBackClicked()
    fun onHelpClicked()
    fun onBenefitsClicked(amount: Long)
    fun onCalculatorClicked(amount: Long)
    fun onMandateClicked()
    fun onMandateAmountCalculated(amount: Double)
    /**
     * mandateAmount may be null, while minLimitAmount is always supplied.
     */
    fun openMandateSheet(mandateAmount: Float?, minLimitAmount: Float)
    fun openFundDetails(navlink: String)
    fun openDeeplink(deeplink: String?)
    fun showInfo(title: String?, subtitle: String?)
    fun logEvent(eventName: String, properties: Map<String, String>?)
}
