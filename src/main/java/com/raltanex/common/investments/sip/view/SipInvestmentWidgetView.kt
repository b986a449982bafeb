package com.raltanex.common.investments.sip.view

import utils.DateUtils
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import com.raltanex.common.investments.sip.model.SipInvestmentWidgetViewConfig
import com.raltanex.common.investments.sip.model.SolnoViaViewItemsViewState
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails
import com.raltanex.common.model.sip.InvestmentTypeData
import com.raltanex.common.model.sip.NoteInfo
import com.raltanex.common.model.sip.SipPaymentCard
import com.raltanex.common.model.sip.SliderProp
import app.ui.binding.RupeeInputFormBinding
import app.sip.widget.QuantityEditListener
import app.sip.widget.QuantityValueListener
import app.sip.widget.CheckedActionListener
import app.sip.widget.CtaEventCallback
import app.sip.widget.HowSipWorksClickListener
import app.sip.widget.LumpsumTouchListener
import app.sip.widget.NavigationClickListener
import app.sip.widget.RadioExchangeListener
import app.sip.widget.SipAmountInfoClickListener
import app.sip.widget.SipDetailsClickListener
import app.sip.widget.SipTouchListener
import app.sip.widget.SipWidgetExtendedListener
import app.sip.widget.CheckedDispatchListener
import app.sip.widget.TncContentBinder
import kotlinx.coroutines.delay
import app.explore.widgets.RadioCheckListener
import app.ui.listeners.CheckedChangeListener
import app.config.WidgetRenderer
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.replaceQueryParam
import app.ui.DebouncedTextWatcher
import app.ui.DrawableFactory
import app.ui.LongRangeInputFilter
import com.raltanex.common.customview.indPriraViaView.IndPriraViaView
import app.common.format.formatDouble
import app.ui.isNotNullOrBlank
import app.ui.launchWhenResumed
import app.ui.setVisible
import app.ui.toDoubleOr
import app.ui.toFloatOr
import app.ui.toLongOrDefault
import app.sip.widget.AmountChangeListener
import listeners.CheckBoxSelectableView
import crash.CrashReporter
import formula.FormulaEvaluator
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.makeInvisible
import app.common.view.show
import app.common.view.showIfHasText
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.ceil
import `in`.raltanex.R

/**
 * A FrameLayout that holds the inflated form, renders the widget config through WidgetRenderer,
 * and receives lifecycle events only once setLifeCycle has registered it as an observer.
 */
class SipInvestmentWidgetView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), WidgetRenderer<SipInvestmentWidgetViewConfig>, DefaultLifecycleObserver {

    /**
     * Inflated without a parent and attached through addView in init; init reads it right away, so
     * the lazy block runs during construction.
     */
    internal val binding by lazy { RupeeInputFormBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Mandate amount rounded up to a multiple of 100, written by setupApproxData and render and
     * read by getMandateAmount and the mandate click handler.
     */
    private var modifiedMandateAmount: Number? = null
    /**
     * Lower bound passed to openMandateSheet, taken from the slider's limit formula and rounded up
     * to a multiple of 100 by evaluateFormula.
     */
    private var minLimitAmount: Number? = null
    /**
     * The last config given to render; trackEvent, onResume and applyViewState read the fund
     * details from here.
     */
    internal var widgetConfig: SipInvestmentWidgetViewConfig? = null
    private var lifecycle: Lifecycle? = null
    /**
     * The option value of the chosen SIP frequency, as opposed to its display text; it is the key
     * into approxFormulas and is sent with every onSipDetailsChanged call.
     */
    private var sipFrequency: String? = null
    /**
     * The value of the chosen step-up frequency option, set from the fund data or from
     * applyViewState and sent with onSipDetailsChanged.
     */
    private var stepUpFrequency: String? = null
    /**
     * Kept with sipPaymentCard so that updateKeyboardState can move the same data to the other
     * ribbon when the keyboard opens or closes.
     */
    private var upcomingSipInfo: NoteInfo? = null
    private var sipPaymentCard: SipPaymentCard? = null
    /**
     * The keyboard state seen at the last layout pass; the ribbons are rebound only when this
     * value flips, not on every layout.
     */
    private var keyboardVisible: Boolean = false
    internal var viewListener: SipWidgetExtendedListener? = null
    /** viewListener under the name the SIP and lumpsum touch listeners read it by. */
    internal val extendedListener: SipWidgetExtendedListener? get() = viewListener
    /**
     * Watchers from the previous setListeners call; render detaches them before setListeners
     * creates new ones, so a re-render does not leave two watchers on the same field.
     */
    private var amountDebouncer: DebouncedTextWatcher? = null
    private var incrementDebouncer: DebouncedTextWatcher? = null
    internal var fundDetails: InvestmentInfoFundDetails? = null
    /**
     * Set by applyViewState only when the frequency options have sub-options; getEditSipDateValue
     * returns it in place of the displayed date text.
     */
    private var sipDateOverride: String? = null
    /**
     * Range for the LongRangeInputFilter on the amount field, 1 to 10,000,000,000; it limits what
     * can be typed, while amountInput.min and max, set from the fund data, drive validation.
     */
    private val minAmount = 1L // sets the lower limit
    private val maxAmount = 10_000_000_000L // sets the upper limit
    /**
     * Range for the filter on the step-up increment field, 1 to 100,000,000.
     */
    private val minStepUpAmount = 1L // sets the lower limit
    private val maxStepUpAmount = 100_000_000L // sets the upper limit
    /**
     * The dataId from setInvestmentType and empty until then; "sip_amount" selects the
     * amount-based formulas, and any other value selects the quantity-based ones. It is also the
     * key into sipToggleApproxValues.
     */
    internal var investmentTypeKey: String = ""
    /**
     * Allowed slider values from SliderProp; while the list is non-empty, onSliderChanged snaps a
     * dragged value to the nearest one.
     */
    private val stepUpValues = ArrayList<Number>()
    /**
     * Created once per view and handed to every new DebouncedTextWatcher, so handlers stay the
     * same across renders; triggerAmountCallback calls this one directly.
     */
    private val amountDebounceCallback: DebouncedTextWatcher.SearchCallback = QuantityEditListener(this)
    private val nonDebounceCallback: DebouncedTextWatcher.TextChangeListener = AmountChangeListener(this)
    private val incrementDebounceCallback: DebouncedTextWatcher.SearchCallback = QuantityValueListener(this)

    /**
     * Listeners that don't depend on fund data are attached once here; the fund-dependent ones are
     * attached in setListeners on each render.
     */
    init {
        // A global layout pass also happens when the window is resized for the keyboard, so
        // keyboard detection runs from here.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { this.updateKeyboardState() }
        binding.sipInfoIc.setOnClickListener(SipAmountInfoClickListener(this))
        binding.parentView.setOnClickListener(NavigationClickListener(context))
        binding.termsCheckBox.setOnCheckedChangeListener(CheckedActionListener(this, 0))
        addView(binding.root)

        binding.sliderSelection.apply {
            // The slider reports programmatic value changes as well; onSliderChanged acts only
            // when fromUser is true.
            addOnChangeListener { slider, value, fromUser ->
                onSliderChanged(slider, value, fromUser)
            }
        }
    }

    // moves the ribbons out of the floating area while the keyboard takes up the screen
    private fun updateKeyboardState() {
        // The visible display frame excludes the area covered by the keyboard, so its bottom edge
        // is compared with the full root height.
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val height = binding.root.rootView.height
        // Counts as keyboard open when more than 15% of the height is hidden, e.g. height 2000 and
        // rect.bottom 1200 hide 800 > 300, while rect.bottom 1950 hides only 50.
        if (height - rect.bottom > height * 0.15) {
            // While the keyboard is up the floating ribbons are cleared and the same data goes to
            // the non-floating ones; the else branch does the reverse once it closes.
            if (!keyboardVisible) {
                keyboardVisible = true
                setSipInfoRibbon(null)
                setSipPaymentRibbon(null)
                setSipInfoNonFloatingRibbon(upcomingSipInfo)
                setSipPaymentNonFloatingRibbon(sipPaymentCard)
            }
        } else if (keyboardVisible) {
            keyboardVisible = false
            setSipInfoRibbon(upcomingSipInfo)
            setSipPaymentRibbon(sipPaymentCard)
            setSipInfoNonFloatingRibbon(null)
            setSipPaymentNonFloatingRibbon(null)
        }
    }

    /**
     * Runs the amount callback with the current amount at once, without waiting for the 300 ms
     * debounce.
     */
    fun triggerAmountCallback() {
        val amount = binding.amountInput.amount.toString()
        amountDebounceCallback.onTextSearch(amount)
    }

    /**
     * Returns the frequency value used as the key into the approxFormulas maps.
     */
    internal fun getSelectedPeriodParam(): String? {
        return sipFrequency
    }

    private fun getBlackColor(): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.ind_black)
    }

    private fun getGreyColor(): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.indcolors_grey)
    }

    private fun getGreyLightColor(): ColorStateList? {
        return ContextCompat.getColorStateList(context, R.color.indcolors_grey_light)
    }

    /**
     * Fires the projection CTA event, computes the approximate max value for the current amount,
     * and opens the CTA's Android navlink with four query parameters replaced. Null details do
     * nothing.
     */
    internal fun openBenefitsProjection(details: InvestmentInfoFundDetails?) {
        if (details != null) {
            // The event fires only when both the CTA and its event name exist; the deeplink below
            // is still opened without them, with a null base link passed to replaceQueryParam.
            val cta = details.benefitsProjection?.cta
            val eventName = cta?.eventName
            if (eventName != null && cta != null) {
                CtaEventCallback(this, cta).invoke(eventName)
            }
            // Uses the maxFormula for the current investment type and frequency, formatted to one
            // decimal; if anything here throws, sipAmount is null and its toString() becomes the
            // text null in the link.
            val sipAmount: String? = try {
                val values = details.sipToggleApproxValues?.get(investmentTypeKey)
                val formulas = values?.approxFormulas?.get(getSelectedPeriodParam())
                val amount = binding.amountInput.amount.toDouble()
                evaluateFormula(formulas?.maxFormula, amount, false).formatDouble(1)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The nesting is applied from the inside out: sip-frequency gets the displayed
            // frequency text, selection gets the amount, order-type gets investmentTypeKey, and
            // sip-amount gets the computed value.
            viewListener?.openDeeplink(
                replaceQueryParam(
                    replaceQueryParam(
                        replaceQueryParam(
                            replaceQueryParam(
                                cta?.request?.navlink?.android,
                                "sip-frequency",
                                binding.sipFrequencyTv.text.toString()
                            ),
                            "selection",
                            binding.amountInput.amount.toString()
                        ),
                        "order-type",
                        investmentTypeKey
                    ),
                    "sip-amount",
                    sipAmount.toString()
                )
            )
        }
    }

    /**
     * Passes only if the amount input accepts the amount and, when a positive sipMultiplier
     * exists, the amount is an exact multiple of it; otherwise a message is shown.
     */
    private fun validateAmount(): Boolean {
        // Called with true, as setAmountError does when it validates again.
        var isValid = binding.amountInput.validateAmount(true)
        val details = fundDetails
        if (isValid) {
            if (details?.sipMultiplier != null && details.sipMultiplier!!.toDouble() > 0.0) {
                // BigDecimal keeps the remainder exact even for a decimal multiplier, e.g. 1250 by
                // 100 leaves 50 and fails, while 1200 leaves 0 and passes; the multiplier is built
                // from its string so that 0.5 stays exactly 0.5.
                val remainder = BigDecimal.valueOf(binding.amountInput.amount)
                    .remainder(BigDecimal(details.sipMultiplier!!.toString()))
                // compareTo ignores scale, unlike equals, so a zero remainder written as 0.0 still
                // counts as zero.
                if (remainder.compareTo(BigDecimal.ZERO) != 0) {
                    viewListener?.showMessage("Entered amount should be in multiples of " + details.sipMultiplier)
                    isValid = false
                }
            }
        }
        return isValid
    }

    // evaluates a formula with the quantity filled in; rounds up to the next hundred when asked
    internal fun evaluateFormula(formula: String?, quantity: Double, roundUp: Boolean): Double {
        val evaluator = FormulaEvaluator()
        // Substitution is literal and case-sensitive: "qty" becomes the quantity text, e.g.
        // 1234.0, and "price" becomes 1.0. A null formula, a null engine or a non-numeric result
        // all end in the catch and give 0.
        val number: Number = try {
            val expression = formula!!
                .replace("qty", quantity.toString(), false)
                .replace("price", 1.0.toString(), false)
            evaluator.scriptEngine?.eval(expression) as Number
        } catch (e: Exception) {
            0
        }
        // Without rounding the raw result is returned as a Double.
        if (!roundUp) {
            return number.toDoubleOr(0.0)
        }
        // Rounds up to the next multiple of 100: 1234 gives 12.34, ceil gives 13, and the result
        // is 1300, while 1200 stays 1200.
        return ceil(number.toFloatOr(1.0F) / 100.0) * 100.0
    }

    /**
     * Every argument defaults to the current state of the views, so callers pass only the value
     * that just changed and the rest is read at call time.
     */
    fun submitSipDetails(
        amount: Long = binding.amountInput.amount,
        stepUpAmount: String = binding.incrementTv.text.toString(),
        isStepUpActive: Boolean = binding.switch1.isChecked,
        isStartToday: Boolean = binding.secondSwitch.isChecked,
        includeSipDate: Boolean = true,
        isRefresh: Boolean = true
    ) {
        // The SIP date is converted from its displayed form to DateUtils.formatDate's form; text
        // that does not parse as dd MMM yyyy sends null, and includeSipDate = false sends null on
        // purpose.
        viewListener?.onSipDetailsChanged(
            amount,
            stepUpAmount,
            isStepUpActive,
            isStartToday,
            isRefresh,
            sipFrequency,
            stepUpFrequency,
            if (includeSipDate) {
                DateUtils.parseDate(binding.editSipDate.text.toString(), "dd MMM yyyy")?.let { DateUtils.formatDate(it) }
            } else {
                null
            },
            false
        )
    }

    /** The start-today switch changed: the SIP details are sent again with its new state. */
    fun setUpSwitch(isChecked: Boolean) {
        // Only the start-today flag is overridden; amount, step-up and the date are read from the
        // views.
        submitSipDetails(isStartToday = isChecked)
    }

    internal fun getAmountDebounceCallback(): DebouncedTextWatcher.SearchCallback {
        return amountDebounceCallback
    }

    fun getEditAmount(): Long {
        return binding.amountInput.amount
    }

    fun getEditSipDate(): String {
        return binding.editSipDate.text.toString()
    }

    fun getEditSipDateValue(): String {
        // Prefers the value stored by applyViewState when frequency options carry sub-options;
        // otherwise returns the visible date text.
        return this.sipDateOverride ?: getEditSipDate()
    }

    fun getEditSipFrequency(): String? {
        return sipFrequency
    }

    internal fun getIncrementDebounceCallback(): DebouncedTextWatcher.SearchCallback {
        return incrementDebounceCallback
    }

    fun getLifecycle(): Lifecycle? {
        return lifecycle
    }

    fun getMandateAmount(): Number? {
        // Falls back to the slider's default value in the mandate data when nothing has been
        // computed or set.
        return this.modifiedMandateAmount ?: this.fundDetails?.mandateData?.quataRelBottomSheetData?.sliderData?.defaultValue
    }

    fun getMinLimitAmountValue(): Number? {
        return minLimitAmount
    }

    fun getModifiedMandateAmount(): Number? {
        return this.modifiedMandateAmount
    }

    internal fun getNonDebounceCallback(): DebouncedTextWatcher.TextChangeListener {
        return nonDebounceCallback
    }

    fun getViewListener(): SipWidgetExtendedListener? {
        return viewListener
    }

    /**
     * Also registers this view as an observer, which is what makes onResume and onStop run;
     * setLifecycle below only stores the reference.
     */
    fun setLifeCycle(e: Lifecycle?) {
        this.lifecycle = e
        e?.addObserver(this)
    }

    /**
     * Stores the lifecycle without observing it, so shimmer control in onResume and onStop does
     * not run through this path.
     */
    fun setLifecycle(e: Lifecycle?) {
        this.lifecycle = e
    }

    fun setMinLimitAmountValue(b: Number?) {
        this.minLimitAmount = b
    }

    fun setModifiedMandateAmount(a: Number?) {
        this.modifiedMandateAmount = a
    }

    fun setViewListener(q: SipWidgetExtendedListener?) {
        this.viewListener = q
    }

    /**
     * Binds the widget configuration to the view
     *
     * @param widgetConfig Configuration model for the Widget which includes widget data
     * and styling data
     */
    override fun render(widgetConfig: SipInvestmentWidgetViewConfig) {
        // Stored first so that trackEvent and onResume see the new config; if widgetData is null,
        // nothing else is rebound and the views keep their previous content.
        this.widgetConfig = widgetConfig
        // Stored in the fundDetails field before the views are bound, because later steps such as
        // the mandate text read the field rather than the local value.
        widgetConfig.widgetData?.let {
            fundDetails = it.fundDetails
            // A null add-value turns into the text null through toString(); each chip gets the
            // same value as tag and label, e.g. 500 gives tag 500 and label + ₹500 with the rupee
            // sign.
            val addValue1 = it.fundDetails?.addValue1.toString()
            val addValue2 = it.fundDetails?.addValue2.toString()
            val addValue3 = it.fundDetails?.addValue3.toString()
            binding.amountInput.binding.apply {
                addRupee500.tag = addValue1
                addRupee1000.tag = addValue2
                addRupee1500.tag = addValue3
                addRupee500.text = "+ \u20b9$addValue1"
                addRupee1000.text = "+ \u20b9$addValue2"
                addRupee1500.text = "+ \u20b9$addValue3"
            }
            binding.sipFrequencyTv.apply {
                // The same light-grey rounded background is built separately for each of the four
                // views, so no drawable instance is shared between them.
                val drawable = DrawableFactory.createRoundedDrawable(
                    0, 100.0F, 0, 1,
                    ContextCompat.getColor(context, R.color.indcolors_grey_light), false, false
                )
                this.background = drawable
            }
            binding.editSipDate.apply {
                val drawable = DrawableFactory.createRoundedDrawable(
                    0, 100.0F, 0, 1,
                    ContextCompat.getColor(context, R.color.indcolors_grey_light), false, false
                )
                this.background = drawable
            }
            binding.sliderSelectionBackground.apply {
                val drawable = DrawableFactory.createRoundedDrawable(
                    0, 100.0F, 0, 1,
                    ContextCompat.getColor(context, R.color.indcolors_grey_light), false, false
                )
                this.background = drawable
            }
            binding.sliderValueText.apply {
                val drawable = DrawableFactory.createRoundedDrawable(
                    0, 100.0F, 0, 1,
                    ContextCompat.getColor(context, R.color.indcolors_grey_light), false, false
                )
                this.background = drawable
            }
            // Reports true only when the SIP toggle exists and is selected; missing toggles report
            // false.
            viewListener?.onSipSelected(it.fundDetails?.toggleInvestmentTypes?.sip?.isIsSelected == true)
            binding.apply {
                val toggleInvestmentTypes = it.fundDetails?.toggleInvestmentTypes
                val group = investmentSelectorGroup

                // Without toggle data the selector is hidden; otherwise hideToggle decides, except
                // that the IndSip branch below shows or hides the group again depending on whether
                // both options exist.
                if (toggleInvestmentTypes == null) {
                    group.hide()
                } else {
                    group.setVisible(it.hideToggle != true)

                    // Toggle radio button state
                    val lumpSumSelected = toggleInvestmentTypes.lumpsum?.isIsSelected == true
                    // monthlyOption carries the lumpsum choice and dailyOption the SIP choice, as
                    // the texts assigned below show; choosing lumpsum hides the SIP-only group.
                    if (lumpSumSelected) {
                        monthlyOption.isChecked = true
                        sipWidgetsGroup.hide() // Lumpsum
                    } else {
                        dailyOption.isChecked = true
                        sipWidgetsGroup.show() // Sip
                    }

                    // SIP Info section visibility
                    val isIndSip = it.fundDetails?.isIndSip == true
                    // For IndSip the SIP group is shown even when lumpsum is selected, and the
                    // frequency and date labels become invisible while still taking their layout
                    // space.
                    if (isIndSip) {
                        sliderSelection.show()
                        sipWidgetsGroup.show()
                        sipFrequencyLabel.makeInvisible()
                        sipDateLabel.makeInvisible()

                        if (toggleInvestmentTypes.lumpsum != null && toggleInvestmentTypes.sip != null) {
                            group.show()
                        } else {
                            group.hide()
                        }
                    } else {
                        sliderSelection.hide()
                    }

                    // radio button text
                    dailyOption.text = toggleInvestmentTypes.sip?.name
                    monthlyOption.text = toggleInvestmentTypes.lumpsum?.name
                    // A null isEnabled leaves the option clickable.
                    dailyOption.isClickable = toggleInvestmentTypes.sip?.isEnabled ?: true
                    monthlyOption.isClickable = toggleInvestmentTypes.lumpsum?.isEnabled ?: true
                }
            }
            // Hidden on every render; only showPaymentFragmentHolder makes it visible again.
            binding.paymentFragmentHolder.hide()
            // The old watchers are detached here, and setListeners attaches new ones on the same
            // fields at the end of this block.
            amountDebouncer?.detach()
            incrementDebouncer?.detach()
            it.fundDetails?.let { details ->
                if (details.headerText.isNotNullOrBlank()) {
                    binding.headerTitle.text = details.headerText
                    binding.headerImage.loadImageUrl(details.headerImageUrl?.png)
                    binding.headerGroup.show()
                } else {
                    binding.headerGroup.hide()
                }

                // IndSip funds use the separate image and name views and blank the regular name;
                // other funds do the opposite and also show a subtitle when one exists.
                if (details.isIndSip == true) {
                    binding.fundImage.makeInvisible()
                    binding.indStockFundImage.show()
                    binding.indStockFundImage.loadImageUrl(details.fundImage)
                    binding.fundName.text = ""
                    binding.indStockFundName.text = details.name.toString()
                } else {
                    binding.indStockFundImage.makeInvisible()
                    binding.fundImage.show()
                    binding.fundImage.loadImageUrl(details.fundImage)
                    binding.fundName.text = details.name.toString()
                    if (details.fundSubtitle.isNotNullOrBlank()) {
                        binding.fundSubtitle.text = details.fundSubtitle.toString()
                        binding.fundSubtitle.show()
                    } else {
                        binding.fundSubtitle.hide()
                    }
                    binding.indStockFundName.text = ""
                }
                // A missing title hides the view, and this block never shows it again, so a later
                // render with a title depends on applyToTextView to make it visible.
                if (details.sipTitle != null) {
                    details.sipTitle.applyToTextView(binding.editAmountTitleTv)
                } else {
                    binding.editAmountTitleTv.hide()
                }
                // Sets the amount, its bounds and the order type before setupApproxData reads the
                // amount further down.
                setAmountEditField(details)
                binding.sipFrequencyLabel.text = details.sipFrequency?.title
                // The selected index defaults to 0; an index outside the options gives empty text
                // and a null frequency, e.g. options Monthly and Weekly with index 1 select
                // Weekly.
                val selectedOption = details.sipFrequency?.selectedOption ?: 0
                val frequencyText = details.sipFrequency?.options?.getOrNull(selectedOption)?.text ?: ""
                sipFrequency = details.sipFrequency?.options?.getOrNull(selectedOption)?.value
                binding.sipFrequencyTv.text = frequencyText
                binding.sipDateLabel.text =
                    details.sipDateTitle
                        ?: "First SIP date"
                // This display text is what submitSipDetails later parses with the dd MMM yyyy
                // pattern.
                binding.editSipDate.text = details.deafultSipStartDate
                binding.amountInput.setEditTextLength(10)
                binding.tvNote.text =
                    details.noteInfo?.title
                        ?: ""
                binding.tvBenefits.text = details.benefitTitle
                details.howSipWorks.applyToTextView(binding.headerText)
                binding.headerText.setOnClickListener(HowSipWorksClickListener(this))
                if (fundDetails?.hideHelpIcon == true) {
                    binding.helpButton.hide()
                }
                setStepupFields(details)
                if (details.hideQuickFillOptions == true) {
                    binding.amountInput.binding.apply {
                        addRupee500.hide()
                        addRupee1000.hide()
                        addRupee1500.hide()
                    }
                }
                binding.amountInput.setInputMode(details.textFieldType, it.fundDetails?.isIndSip == true)
                // Depends on sipFrequency being set above, because the formulas are looked up by
                // getSelectedPeriodParam.
                setupApproxData(details)
                binding.approxFlow.setVisible(details.isIndSip == true)
                binding.whh.setVisible(details.isIndSip == true)

                // Ind sipwidget
                if (details.isIndSip == true) {
                    binding.amountInput.binding.apply {
                        indSipUnderline.show()
                        underLine.hide()
                    }
                }

                // Exchange
                setupExchangeData(details)

                // Start today
                setStartTodayFields(details)

                // set upcoming sip info
                setSipInfoRibbon(details.upcomingSip)

                val benefitsProjection = details.benefitsProjection
                // The ribbon and its click handler are set up only when the projection has a
                // title; otherwise the ribbon is hidden.
                if (benefitsProjection?.title.isNotNullOrBlank()) {
                    // The shimmer starts 300 ms after the owner reaches STARTED; without a
                    // view-tree lifecycle owner it is not started here, and the shimmer flag is
                    // read again when the delay ends.
                    findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                        delay(300L)
                        binding.shimmerLayout.setShimmering(details.benefitsProjection?.shimmer == true)
                    }
                    binding.sipReturnRibbonText.text = details.benefitsProjection?.title
                        ?: ""
                    // A missing or unparsable projection color falls back to the green resource.
                    binding.sipReturnRibbonText.setBackgroundColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_green),
                            details.benefitsProjection?.color
                        )
                    )
                    binding.sipReturnRibbonText.show()

                    binding.sipReturnEndIcon.loadImageUrl(details.benefitsProjection?.rightIcon?.png)
                    binding.sipReturnEndIcon.setOnClickListener(SipDetailsClickListener(this, details))
                } else {
                    binding.sipReturnRibbonText.hide()
                }

                if (!details.benefitsProjection?.image?.png.isNullOrEmpty()) {
                    binding.rightTickIcon.loadImageUrl(details.benefitsProjection?.image?.png)
                }
                // The tick icon always follows the ribbon's visibility, even when no projection
                // image was loaded.
                binding.rightTickIcon.setVisible(binding.sipReturnRibbonText.visibility == View.VISIBLE)

                val tncData = it.tncData
                // The terms view is shown only when the terms have a title; this block never hides
                // it.
                if (tncData != null && tncData.title.isNotNullOrBlank()) {
                    binding.sipTncView.apply {
                        show()
                        setCbGravity(Gravity.TOP)
                        IndPriraViaView.bind(this, false, tncData)
                    }
                }

                // Submit button
                val ctaEnable: Boolean =
                    ((details.isCtaEnabled == null || details.isCtaEnabled == true) && binding.amountInput.validateAmount(
                        false) && (details.tncData == null || binding.termsCheckBox.isChecked))
                // The button is enabled when isCtaEnabled is null or true, validateAmount(false)
                // accepts the amount, and the terms checkbox is ticked whenever terms exist, e.g.
                // valid amount with terms but an unticked box leaves it disabled.
                binding.buttonContinue.isEnabled = ctaEnable
                if (details.cta?.ctaText.isNullOrEmpty().not()) {
                    binding.buttonContinue.text = details.cta?.ctaText
                    /* ColorStateList for button
                     * [ grey ] => state when the button is disabled
                     * [ ind blue ] => states when the button is enabled
                     */
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    // The backend bgColor is used when it parses; otherwise the blue resource is
                    // used.
                    val blueColor = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        details.cta?.bgColor
                    )
                    // ColorStateList takes the first state set that matches, so a disabled button
                    // gets the light grey and an enabled one matches the second row and gets
                    // blueColor.
                    val colors = intArrayOf(
                        context.getColor(R.color.indcolors_grey_light),
                        blueColor, blueColor, blueColor
                    )
                    val myList = ColorStateList(states, colors)

                    binding.buttonContinue.backgroundTintList = myList
                }

                // Terms: the row shows only when the fund has terms to accept.
                val fundTnc = details.tncData
                // tncFlow visibility is what isTncAccepted checks later, so hiding it here makes
                // the terms count as accepted.
                if (fundTnc != null) {
                    binding.tncFlow.show()
                    TncContentBinder(this).invoke(binding.tncFlow, fundTnc)
                } else {
                    binding.tncFlow.hide()
                }

                // Payments today info
                upcomingSipInfo = details.upcomingSip
                if (keyboardVisible) {
                    setSipInfoRibbon(noteInfo = null)
                    setSipInfoNonFloatingRibbon(noteInfo = details.upcomingSip)
                } else {
                    setSipInfoRibbon(noteInfo = details.upcomingSip)
                    setSipInfoNonFloatingRibbon(noteInfo = null)
                }

                // sip card
                sipPaymentCard = details.sipPaymentCard
                if (keyboardVisible) {
                    setSipPaymentRibbon(payment = null)
                    setSipPaymentNonFloatingRibbon(card = details.sipPaymentCard)
                } else {
                    setSipPaymentRibbon(details.sipPaymentCard)
                    setSipPaymentNonFloatingRibbon(card = null)
                }

                // When mandate text exists, IndSip funds reset modifiedMandateAmount to the slider
                // default, replacing the value setupApproxData computed above, and show it through
                // updateMandateText; other funds show the plain mandate text unless it is hidden.
                val text = fundDetails?.mandateData?.text
                if (text != null) {
                    // text is not null
                    if (fundDetails?.isIndSip == true) {
                        // is ind sip
                        modifiedMandateAmount = fundDetails?.mandateData?.quataRelBottomSheetData?.sliderData?.defaultValue
                        // autoFill true makes updateMandateText use the slider's default value
                        // instead of evaluating the formula.
                        updateMandateText(null, true)
                    } else if (fundDetails?.mandateData?.hide != true) {
                        fundDetails?.mandateData?.text?.let { mandateText ->
                            mandateText.copy(isHtml = true).applyToTextView(binding.setMandateTextWithCta)
                        }
                    }
                } else {
                    // text is null
                    binding.setMandateTextWithCta.hide()
                }
                // Runs last, so every handler captures this render's details object.
                setListeners(details)
            }
        }
    }

    /**
     * Binds the widget configuration to the view; the payload is not used
     *
     * @param widgetConfig Configuration model for the Widget which includes widget data
     * and styling data
     * @param payload Updated payload
     */
    override fun renderWithPayload(widgetConfig: SipInvestmentWidgetViewConfig, payload: Any) {
        render(widgetConfig)
    }

    /**
     * Restarts the shimmer one second after resume, using the config's shimmer flag; it returns
     * early when any link from config to shimmer is missing. It runs only if setLifeCycle
     * registered this view.
     */
    override fun onResume(owner: LifecycleOwner) {
        val config = widgetConfig ?: return
        val widgetData = config.widgetData ?: return
        val fund = widgetData.fundDetails ?: return
        val benefitsProjection = fund.benefitsProjection ?: return
        val shimmerData = benefitsProjection.shimmer ?: return
        // launchWhenResumed runs on the stored lifecycle, so nothing happens while lifecycle is
        // null.
        lifecycle?.launchWhenResumed {
            delay(1000L)
            binding.shimmerLayout.setShimmering(shimmerData)
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Stops the shimmer whenever the lifecycle stops; onResume turns it back on.
     */
    override fun onStop(owner: LifecycleOwner) {
        binding.shimmerLayout.setShimmering(false)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Attaches the handlers for one fund's details; each click is debounced by 500 ms and does
     * nothing when viewListener is null.
     */
    private fun setListeners(d: InvestmentInfoFundDetails) {
        binding.apply {
            // Fund name, image and arrow all open the same fund-detail navlink, and a missing
            // Android link makes the click do nothing.
            fundName.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    d.fundDetailNavlink?.android?.let { viewListener?.openFundDetails(it) }
                }
            })
            fundImage.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    d.fundDetailNavlink?.android?.let { viewListener?.openFundDetails(it) }
                }
            })
            arrowIv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    d.fundDetailNavlink?.android?.let { viewListener?.openFundDetails(it) }
                }
            })
            tvNote.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View){
                    viewListener?.logEvent("MF_SIP_Screen_min_amount_tooltip_click", null)
                    viewListener?.showInfo(d.noteInfo?.info?.title, d.noteInfo?.info?.subtitle)
                }
            })
            tvStepUp.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.logEvent("MF_SIP_Screen_stepup_tooltip_click", null)
                    viewListener?.showInfo(d.stepup?.info?.title, d.stepup?.info?.subtitle)
                }
            })
            infoImage.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.logEvent("MF_SIP_Screen_stepup_tooltip_click", null)
                    viewListener?.showInfo(d.stepup?.info?.title, d.stepup?.info?.subtitle)
                }
            })
            tvStartToday.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.showInfo(d.todayInvestment?.info?.title, d.todayInvestment?.info?.subtitle)
                }
            })
            infoImage2.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.showInfo(d.todayInvestment?.info?.title, d.todayInvestment?.info?.subtitle)
                }
            })
            sipInfoRibbonText.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.showInfo(d.upcomingSip?.info?.title, d.upcomingSip?.info?.subtitle)
                }
            })
            imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onBackClicked()
                }
            })

            // The amount watcher calls the debounced callback after 300 ms without typing and the
            // non-debounced one on every change.
            amountInput.getEditText().let { editText ->
                val watcher = DebouncedTextWatcher(editText)
                amountDebouncer = watcher
                watcher.setListeners(amountDebounceCallback, nonDebounceCallback, 300L)
            }
            // The increment field shares nonDebounceCallback with the amount field but has its own
            // debounced callback.
            incrementTv.let { incTv ->
                val watcher = DebouncedTextWatcher(incTv)
                incrementDebouncer = watcher
                watcher.setListeners(incrementDebounceCallback, nonDebounceCallback, 300L)
            }

            sipFrequencyTv.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onSipFrequencyClicked()
                }
            })
            editSipDate.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onSipDateClicked()
                }
            })

            buttonContinue.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Continue goes ahead only when validateAmount passes, which includes the
                    // multiple check; trackEvent logs the click only for IndSip funds.
                    if(validateAmount()) {
                        viewListener?.onContinueClicked()
                        trackEvent(
                            "indstocks_solnovia_setup_sip_clicked",
                            emptyMap()
                        )
                    }
                }
            })
            tvBenefits.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onBenefitsClicked(binding.amountInput.amount)
                }
            })
            sipReturnRibbonText.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Funds that are not IndSip open the calculator; IndSip funds open the
                    // projection only when the amount lies within the input's min and max, and do
                    // nothing otherwise.
                    if(fundDetails?.isIndSip != true) {
                        viewListener?.logEvent("MF_SIP_Screen_Calculator_click", null)
                        viewListener?.onCalculatorClicked(binding.amountInput.amount)
                    } else if(binding.amountInput.amount >= binding.amountInput.min && binding.amountInput.amount <= binding.amountInput.max) {
                        openBenefitsProjection(d)
                    }
                }
            })
            // Removes the ribbon's compound drawables when the calculator is not marked visible.
            if(fundDetails?.isCalculatorVisible != true) {
                sipReturnRibbonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            helpButton.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onHelpClicked()
                }
            })
            setMandateTextWithCta.setOnClickListener(object: DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onMandateClicked()

                    if(fundDetails?.isIndSip == true) {

                        // The mandate value is rounded up to the next multiple of 100, e.g. 1234
                        // becomes 1300; the minimum limit is rounded the same way on the next
                        // line.
                        val updatedMandate2Float = (ceil(getModifiedMandateAmount().toFloatOr(1F) / 100.0) * 100.0).toFloatOr(1F)
                        val updatedMinLimitAmount = ceil(getMinLimitAmountValue().toFloatOr(1F) / 100.0) * 100.0
                        trackEvent(
                            "indstocks_solnovia_autopaylimit_clicked",
                            mapOf(
                                Pair("autopayValue", updatedMandate2Float.toString())
                            )
                        )
                        // A value of -1 is sent as null; otherwise the rounded mandate and minimum
                        // are passed to the sheet.
                        viewListener?.openMandateSheet(
                            if (updatedMandate2Float == -1.0F) null else updatedMandate2Float.toFloatOr(1F),
                            updatedMinLimitAmount.toFloatOr(-1F)
                        )
                    }
                }
            })
            // The amount input reports each validation as an error flag; a valid amount is one
            // without an error.
            amountInput.viewListener = object : CheckBoxSelectableView {
                // Forwards the input's events with no extra properties.
                override fun logEvent(eventName: String) {
                    this@SipInvestmentWidgetView.viewListener?.logEvent(eventName, null)
                }

                // Called when the input's error state changes; it first keeps the slider in step
                // with the typed amount, then reports validity to the host.
                override fun onErrorChanged(isError: Boolean) {
                    val isValid = !isError
                    // An activeThumbIndex of -1 means no thumb is being dragged, so a value the
                    // user is dragging is never overwritten.
                    if(binding.sliderSelection.activeThumbIndex == -1) {
                        // Amounts above valueTo or below valueFrom are clamped to the slider's
                        // ends.
                        val amount = binding.amountInput.amount.toFloatOr(0F)
                        if (amount > binding.sliderSelection.valueTo) {
                            binding.sliderSelection.value = binding.sliderSelection.valueTo
                        } else if (amount < binding.sliderSelection.valueFrom) {
                            binding.sliderSelection.value = binding.sliderSelection.valueFrom
                        } else {
                            // Snaps to the nearest step, because the Material Slider rejects a
                            // value that is not on its step grid.
                            val step = binding.sliderSelection.stepSize
                            val from = binding.sliderSelection.valueFrom
                            // Snaps to the nearest step from valueFrom, e.g. from 100, step 50 and
                            // amount 237 gives 137/50 = 2.74, rounded to 3, so 250; a value set
                            // here reaches onSliderChanged with fromUser false and does not change
                            // the amount.
                            binding.sliderSelection.value = if (step > 0F) from + Math.round((amount - from) / step) * step else amount
                        }
                    }

                    // The host receives only the valid flag, which is the opposite of isError.
                    this@SipInvestmentWidgetView.viewListener?.onAmountValidated(isValid)
                }
            }
            // The touch listeners and the group's checked listener all receive this render's
            // details; the group's listener is built with the code 1.
            monthlyOption.setOnTouchListener(LumpsumTouchListener(this@SipInvestmentWidgetView, d))
            dailyOption.setOnTouchListener(SipTouchListener(this@SipInvestmentWidgetView, d))
            investmentSelectorGroup.setOnCheckedChangeListener(RadioCheckListener(1, d, this@SipInvestmentWidgetView))
        }
    }

    /**
     * Shows the approximate min and max values for the current amount and recomputes
     * minLimitAmount and modifiedMandateAmount. Values for investmentTypeKey in
     * sipToggleApproxValues take priority; otherwise the fund-level formulas are used, and the
     * info icon stays hidden when neither has formulas.
     */
    internal fun setupApproxData(details: InvestmentInfoFundDetails?) {
        // Hidden first, so every early return below leaves it hidden.
        binding.sipInfoIc.hide()
        if (details == null) {
            return
        }
        // When values exist for this type but have no formulas, the method returns without falling
        // back to the fund-level formulas.
        val values = details.sipToggleApproxValues?.get(investmentTypeKey)
        if (values != null) {
            if (values.approxFormulas == null) {
                return
            }
            binding.sipInfoIc.show()
            values.approxValueText.applyToTextView(binding.approxValue)
            // A fixed default style is used when the config gives none.
            val style = values.approxValueStyle ?: IndTextData(color = "#191CIF", font = "Subtitle2")
            val formulas = values.approxFormulas?.get(getSelectedPeriodParam())
            val amount = binding.amountInput.amount.toDouble()
            // In this branch the min value has no decimals and the max value has one.
            val minValue = evaluateFormula(formulas?.minFormula, amount, false).formatDouble(0)
            var suffix = ""
            // For amounts above 1 every "share" in the suffix, in any case, is replaced with
            // "shares", e.g. amount 3 with suffix " share" gives " shares", while amount 1 keeps "
            // share".
            if (amount > 1.0) {
                suffix = formulas?.suffix ?: ""
                suffix = suffix.replace("share", "shares", true)
            } else {
                suffix = formulas?.suffix ?: ""
            }
            val minText = minValue + suffix
            // Only the max value gets the prefix; the min value gets the suffix instead.
            val maxValue = evaluateFormula(formulas?.maxFormula, amount, false).formatDouble(1)
            val maxText = "${formulas?.prefix.orEmpty()}$maxValue"
            style.copy(text = minText).applyToTickerTextView(binding.approxMinValue, requireAnimation = true)
            style.copy(text = maxText).applyToTickerTextView(binding.approxMaxValue, requireAnimation = true)
            // These mandate limits are computed with rounding, so both are multiples of 100.
            val sliderData = details.mandateData?.quataRelBottomSheetData?.sliderData
            // Investing by amount uses the amount-based limit formulas, and any other type key
            // uses the quantity-based ones.
            if (investmentTypeKey == "sip_amount") {
                val minLimit = evaluateFormula(sliderData?.amtLimitFormula, amount, true)
                val mandateLimit = evaluateFormula(
                    details.mandateData?.quataRelBottomSheetData?.sliderData?.mandateAmtLimitFormula, amount, true
                )
                minLimitAmount = minLimit
                // A ceiling of a multiple of 100 leaves the value as it is, so this step only
                // turns it into a Float.
                modifiedMandateAmount = (ceil(mandateLimit.toFloatOr(1.0F) / 100.0) * 100.0).toFloatOr(1.0F)
            } else {
                val minLimit = evaluateFormula(sliderData?.minLimitFormula, amount, true)
                val mandateLimit = evaluateFormula(
                    details.mandateData?.quataRelBottomSheetData?.sliderData?.mandateLimitFormula, amount, true
                )
                minLimitAmount = minLimit
                modifiedMandateAmount = (ceil(mandateLimit.toFloatOr(1.0F) / 100.0) * 100.0).toFloatOr(1.0F)
            }
            return
        }
        // The fund-level path gives both values the prefix and one decimal, and shows the max with
        // a leading "- " so the two read as a range.
        if (details.approxFormulas == null) {
            return
        }
        binding.sipInfoIc.show()
        details.approxValueText.applyToTextView(binding.approxValue)
        val style = details.approxValueStyle ?: IndTextData(color = "#191CIF", font = "Subtitle2")
        val formulas = details.approxFormulas?.get(getSelectedPeriodParam())
        val amount = binding.amountInput.amount.toDouble()
        val minValue = evaluateFormula(formulas?.minFormula, amount, false).formatDouble(1)
        val minText = "${formulas?.prefix.orEmpty()}$minValue"
        val maxValue = evaluateFormula(formulas?.maxFormula, amount, false).formatDouble(1)
        val maxText = "${formulas?.prefix.orEmpty()}$maxValue"
        style.copy(text = minText).applyToTickerTextView(binding.approxMinValue, requireAnimation = true)
        style.copy(text = "- $maxText").applyToTickerTextView(binding.approxMaxValue, requireAnimation = true)
        // This path always uses the quantity-based limit formulas, whatever investmentTypeKey
        // holds.
        val minLimit = evaluateFormula(
            details.mandateData?.quataRelBottomSheetData?.sliderData?.minLimitFormula, amount, true
        )
        val mandateLimit = evaluateFormula(
            details.mandateData?.quataRelBottomSheetData?.sliderData?.mandateLimitFormula, amount, true
        )
        minLimitAmount = minLimit
        modifiedMandateAmount = (ceil(mandateLimit.toFloatOr(1.0F) / 100.0) * 100.0).toFloatOr(1.0F)
    }

    /**
     * Configures the slider from SliderProp, or hides it when the props are missing or invalid;
     * the Material Slider throws on an invalid range or step when drawn, so invalid props are
     * reported and hidden instead.
     */
    private fun setupSliderUI(prop: SliderProp?) {
        if(prop == null) {
            binding.sliderSelection.hide()
            return
        }

        binding.sliderSelection.show()
        // Missing min and max become 0 and a missing step becomes 1, so props with neither bound
        // fail the range check below.
        val minLimit = prop.minAmount.toFloatOr(0F)
        val maxLimit = prop.maxAmount.toFloatOr(0F)
        val stepSize = prop.stepUpAmount.toFloatOr(1F)

        // report if minLimit >= maxLimit
        if(minLimit >= maxLimit) {
            // An empty or inverted range is reported to the crash reporter and the slider is
            // hidden.
            CrashReporter.getInstance().recordException(IllegalStateException("Slider exception in SIP -- minLimit($minLimit)" +
                    " >= maxLimit($maxLimit)"))
            binding.sliderSelection.hide()
            return
        }

        // report if stepSize is not a factor of maxLimit or minLimit
        if(minLimit % stepSize != 0.0F || maxLimit % stepSize != 0.0F) {
            // Both bounds must be whole multiples of the step, e.g. 100 to 1000 by 50 passes,
            // while a step of 300 leaves 100 % 300 = 100 and fails.
            CrashReporter.getInstance().recordException(IllegalStateException("Slider exception in SIP -- stepSize($stepSize) not a factor of maxLimit($maxLimit)" +
                    " and minLimit($minLimit)"))
            binding.sliderSelection.hide()
            return
        }

        // The range and step are applied only after both checks pass.
        binding.sliderSelection.apply {
            valueFrom = minLimit
            valueTo = maxLimit
            this.stepSize = stepSize
        }

        // The step-up list is replaced only on valid props; the early returns keep the previous
        // list.
        stepUpValues.clear()
        prop.stepUpValues?.let { stepUpValues.addAll(it) }
    }

    /**
     * Wires the exchange toggle and reflects the selected exchange, reporting it to the host at
     * once.
     */
    private fun setupExchangeData(d: InvestmentInfoFundDetails) {
        binding.exchangeImage.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                // Tapping the image picks index 0 when the left option is checked and 1 otherwise,
                // and selectExchange may show the info alert.
                val i = if(!binding.leftExchangeRb.isChecked) 1 else 0
                selectExchange(d, i, true)
            }

        })
        // Set before the buttons are checked below, so checking them can reach this listener.
        binding.optionGroup.setOnCheckedChangeListener(RadioExchangeListener(this, d))
        // The image is shown only when exactly one exchange exists.
        if(d.exchangeDetail?.toggleValue?.size == 1) {
            binding.exchangeImage.show()
        } else {
            binding.exchangeImage.hide()
        }
        // With no exchange marked selected or no list, the position is -1, getOrNull gives null,
        // and the host receives a null exchange.
        val selectedExchangePos = d.exchangeDetail?.toggleValue?.indexOfFirst { it.isSelected == true } ?: -1
        val toggleDetail = d.exchangeDetail?.toggleValue?.getOrNull(selectedExchangePos)
        viewListener?.onExchangeSelected(toggleDetail?.value)

        binding.leftExchangeRb.text = d.exchangeDetail?.toggleValue?.getOrNull(0)?.title?.text
        binding.rightExchangeRb.text = d.exchangeDetail?.toggleValue?.getOrNull(1)?.title?.text
        binding.leftExchangeRb.showIfHasText()
        binding.rightExchangeRb.showIfHasText()
        // Any position other than 0, including -1, checks the right option.
        if (selectedExchangePos == 0) {
            binding.leftExchangeRb.isChecked = true
        } else {
            binding.rightExchangeRb.isChecked = true
        }
    }

    /**
     * Sets the start-today row; only an explicit false disables it, so null counts as allowed.
     */
    private fun setStartTodayFields(d: InvestmentInfoFundDetails) {
        binding.apply {
            tvStartToday.text = d.todayInvestment?.title

            // When not allowed, the switch is unchecked and disabled and no new listener is
            // attached.
            if(d.isIsTodayInvestmentAllowed == false) {
                tvStartToday.setTextColor(getGreyLightColor())
                secondSwitch.apply {
                    isChecked = false
                    isEnabled = false
                }
            } else {
                tvStartToday.setTextColor(getBlackColor())
                secondSwitch.apply {
                    // isChecked is assigned before this render's listener is set; a null active
                    // state unchecks it.
                    isChecked = d.isIsTodayInvestmentStateActive ?: false
                    isEnabled = true
                    setOnCheckedChangeListener(CheckedChangeListener(3, this@SipInvestmentWidgetView))
                }
            }
            // The first-installment group is visible unless the flag is exactly false.
            firstInstallmentGroup.setVisible(d.isFirstInstallmentTodayVisible != false)
        }
    }

    /**
     * Sets the step-up controls: with an active step-up they are enabled and black, otherwise
     * disabled and light grey with the frequency click removed. The increment text, frequency and
     * error message are then set in both cases.
     */
    private fun setStepupFields(d: InvestmentInfoFundDetails) {
        binding.apply {
            // Without step-up data the switch and info icon are hidden; the label is shown only if
            // it still has text.
            if (d.stepup == null) {
                switch1.hide()
                tvStepUp.showIfHasText()
                infoImage.hide()
            }

            // Active state also hides the minimum-amount note, and the switch starts from
            // isIsStepupActive, with null meaning off.
            if (d.stepup?.isIsActiveState == true) {
                tvNote.hide()
                switch1.isChecked = d.isIsStepupActive ?: false
                switch1.isEnabled = true

                val title: String = d.stepup?.title ?: "Step Up"
                tvStepUp.text = title
                tvStepUp.setTextColor(getBlackColor())

                // Color of stepup components
                sliderMinText.setTextColor(getGreyColor())
                sliderHintText.setTextColor(getGreyColor())
                incrementTv.setTextColor(getBlackColor())
                footerHint.setTextColor(getBlackColor())
                incrementTv.isEnabled = true
                sliderValueText.setTextColor(getBlackColor())

                // The switch listener is attached after isChecked is assigned.
                switch1.setOnCheckedChangeListener(CheckedDispatchListener(0, binding, this@SipInvestmentWidgetView))
                sliderValueText.setOnClickListener(object: DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.onStepUpFrequencyClicked()
                    }

                })
            } else {
                tvNote.showIfHasText()
                // Inactive state forces the switch off and disabled and shows the note only if it
                // has text.
                switch1.isEnabled = false ; switch1.isChecked = false ; stepupGroup.show()
                tvStepUp.text = d.stepup?.title
                tvStepUp.setTextColor(getGreyLightColor())
                sliderMinText.setTextColor(getGreyLightColor()) // All text, tags in grey color
                sliderHintText.setTextColor(getGreyLightColor())
                incrementTv.setTextColor(getGreyLightColor())
                footerHint.setTextColor(getGreyLightColor())
                incrementTv.isEnabled = false
                sliderValueText.setTextColor(getGreyLightColor())
                sliderValueText.setOnClickListener(null)
            }

            // Decides the final visibility of stepupGroup and overrides the show() in the inactive
            // branch.
            stepupGroup.setVisible(d.isIsStepupActive == true)

            val stepupStart = minStepUpAmount // sets the lower limit
            val stepupEnd = maxStepUpAmount // sets the upper limit

            // acts as a validation boundary for the fields
            val filter = LongRangeInputFilter(stepupStart, stepupEnd)

            // add validation boundary
            incrementTv.filters = arrayOf(filter)

            // The increment is bounded by a filter from minStepUpAmount to maxStepUpAmount, and
            // its title is set here.
            sliderMinText.text = d.stepup?.incrementTitle

            // A missing increment leaves the field's previous text; when present, the cursor is
            // placed at its end.
            val fixedAmount = d.stepup?.incrementAmount?.toString() ?: ""

            if(fixedAmount.isNotEmpty()) {
                incrementTv.apply {
                    setText(fixedAmount)
                    setSelection(fixedAmount.length)
                }
            }
            val title = d.stepup?.frequency?.title
            // Same index lookup as the SIP frequency: default 0, and an index outside the options
            // gives empty text and a null stepUpFrequency.
            val selected = d.stepup?.frequency?.selectedOption ?: 0
            val options = d.stepup?.frequency?.options?.getOrNull(selected)
            sliderHintText.text = title

            val finalSelectedOptionValue = options?.text.orEmpty()
            stepUpFrequency = d.stepup?.frequency?.options?.getOrNull(selected)?.value
            sliderValueText.text = finalSelectedOptionValue

            val stepupValidationError = d.stepupValidationError
            // The step-up error is shown only when non-empty.
            if(stepupValidationError.isNullOrEmpty()) {
                tvStepupError.hide()
            } else {
                tvStepupError.text = stepupValidationError
                tvStepupError.showIfHasText()
            }

            // The whole step-up section is visible unless isStepUpVisible is exactly false.
            stepUpVisibilityGroup.setVisible(d.isStepUpVisible != false)
        }
    }

    /**
     * Sets the amount field's filter, value, bounds and order type from either the lumpsum or the
     * SIP fields, then validates again.
     */
    private fun setAmountEditField(it: InvestmentInfoFundDetails) {
        binding.apply {
            val startAmount = minAmount // sets the lower limit
            val endAmount =
                maxAmount // sets the upper limit

            // acts as a validation boundary for the fields
            val filter = LongRangeInputFilter(startAmount, endAmount)

            // add validation boundary
            amountInput.getEditText().filters = arrayOf<InputFilter>(filter)

            // The lumpsum fields are used only when lumpsum is explicitly selected; anything else
            // uses the SIP fields.
            val isLumpsum = it.toggleInvestmentTypes?.lumpsum?.isIsSelected == true
            if(isLumpsum) {
                amountInput.showAmount(it.defaultLumpsumAmount?.toLong() ?: 0L)
                amountInput.min = it.minLumpsum?.toLong() ?: 0L
                // Missing values fall back to 0 for the amount and minimum and 1,000,000 for the
                // maximum, and the order type falls back to -1.
                amountInput.max = it.maxLumpsumAmount?.toLong() ?: 1000000L
                viewListener?.setOrderType(it.toggleInvestmentTypes?.lumpsum?.orderType ?: -1)
            }
            else{
                amountInput.showAmount(it.deafultSipAmount?.toLong() ?: 0L)
                amountInput.min = it.minSip?.toLong() ?: 0L
                amountInput.max = it.maxSipAmount?.toLong() ?: 1000000L
                viewListener?.setOrderType(it.toggleInvestmentTypes?.sip?.orderType ?: -1)

            }
            // With a null or empty error this validates the amount again instead of showing a
            // message.
            setAmountError(it.amountValidationError)
        }
    }


    /**
     * Null or untitled info clears and hides the floating ribbon; the icon is shown only alongside
     * visible text.
     */
    private fun setSipInfoRibbon(noteInfo: NoteInfo?) {
        binding.apply {
            val title = noteInfo?.title ?: ""
            sipInfoRibbonText.text = title
            sipInfoRibbonText.showIfHasText()
            stepupIcon.loadImageUrl(noteInfo?.image?.png)
            // The icon follows the text's visibility even when no image URL exists.
            stepupIcon.setVisible(sipInfoRibbonText.visibility == View.VISIBLE)
        }
    }

    /**
     * Same binding as the floating ribbon, on the copy that setSipInfoNonFloatingRibbon fills
     * while the keyboard is open.
     */
    private fun setSipInfoNonFloatingRibbon(noteInfo: NoteInfo?) {
        binding.apply {
            val title = noteInfo?.title ?: ""
            sipInfoRibbonText2.text = title
            sipInfoRibbonText2.showIfHasText()
            stepupIcon2.loadImageUrl(noteInfo?.image?.png)
            stepupIcon2.setVisible(sipInfoRibbonText2.visibility == View.VISIBLE)
        }
    }

    /**
     * The ribbon is visible only when the card is marked visible; the first two info entries fill
     * two name-value rows, and missing entries leave their views empty and hidden.
     */
    private fun setSipPaymentRibbon(payment: SipPaymentCard?) {
        binding.apply {
            sipDateRibbon.setVisible(payment?.isIsVisible == true)

            // bank type
            val bankValue = payment?.info?.getOrNull(0)?.fieldName ?: ""
            // Each view is shown only when its text is non-empty.
            sipDateRibbonField1.text = bankValue
            sipDateRibbonField1.showIfHasText()

            // bank name
            val bankName = payment?.info?.getOrNull(0)?.fieldValue ?: ""
            sipDateRibbonValue1.text = bankName
            sipDateRibbonValue1.showIfHasText()

            // upi
            val upi = payment?.info?.getOrNull(1)?.fieldName ?: ""
            sipDateRibbonField2.text = upi
            sipDateRibbonField2.showIfHasText()

            // upi value
            val upiValue = payment?.info?.getOrNull(1)?.fieldValue ?: ""
            sipDateRibbonValue2.text = upiValue
            sipDateRibbonValue2.showIfHasText()

            // The info icon is placed on the first name field.
            bindPaymentInfoIcon(payment, sipDateRibbonField1)
        }
    }

    /**
     * Same binding on the non-floating copy used while the keyboard is open.
     */
    private fun setSipPaymentNonFloatingRibbon(card: SipPaymentCard?) {
        binding.apply {
            sipDateNonFloatingRibbon.setVisible(card?.isIsVisible == true)

            // bank type
            val bankValue = card?.info?.getOrNull(0)?.fieldName ?: ""
            sipDateRibbonNonFloatingField1.text = bankValue
            sipDateRibbonNonFloatingField1.showIfHasText()

            // bank name
            val bankName = card?.info?.getOrNull(0)?.fieldValue ?: ""
            sipDateNonFloatingRibbonValue1.text = bankName
            sipDateNonFloatingRibbonValue1.showIfHasText()

            // upi
            val upi = card?.info?.getOrNull(1)?.fieldName ?: ""
            sipDateNonFloatingRibbonField2.text = upi
            sipDateNonFloatingRibbonField2.showIfHasText()

            // upi value
            val upiValue = card?.info?.getOrNull(1)?.fieldValue ?: ""
            sipDateNonFloatingRibbonValue2.text = upiValue
            sipDateNonFloatingRibbonValue2.showIfHasText()

            bindPaymentInfoIcon(card, sipDateRibbonNonFloatingField1)
        }
    }

    /**
     * Without info content the end icon and the click listener are both cleared, so a handler from
     * an earlier card does not remain on the field.
     */
    fun bindPaymentInfoIcon(card: SipPaymentCard?, field: AppCompatTextView) {
        if(card?.infoIconContent == null) {
            field.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            field.setOnClickListener(null)
        } else {
            field.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_info, 0
            )
            // The listener reads the content again on click and does nothing if it is null by
            // then.
            field.setOnClickListener {
                if (card.infoIconContent != null) viewListener?.showInfo(
                    card.infoIconContent?.title,
                    card.infoIconContent?.subtitle)
            }
        }
    }

    // snaps a user-dragged slider value to the closest configured step-up value
    private fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // Programmatic changes, such as those from onErrorChanged or setInvestmentType, are
        // ignored here, so slider and amount field do not keep updating each other.
        if (fromUser) {
            // Ties keep the earlier value because the check is strict; e.g. values 500, 1000 and
            // 2500 with a drag to 1800 give differences 1300, 800 and 700, so 2500 is chosen.
            if (stepUpValues.size > 0) {
                var closest = Long.MAX_VALUE
                var minDifference = Long.MAX_VALUE
                for (number in stepUpValues) {
                    // Each step value is truncated to Int before comparing.
                    val intValue = number.toInt()
                    val difference = abs(intValue.toLongOrDefault() - value.toLongOrDefault())
                    if (difference < minDifference) {
                        closest = intValue.toLongOrDefault()
                        minDifference = difference
                    }
                }
                binding.amountInput.showAmount(closest)
            } else {
                // With no step values the slider's value is used as it is.
                binding.amountInput.showAmount(value.toLongOrDefault())
            }
            binding.amountInput.showAmount(binding.amountInput.amount)
        }
    }

    /**
     * Applies an investment type: sets the type key and input mode, and reconfigures the amount
     * bounds and the slider from its SliderProp. A null argument changes nothing.
     */
    fun setInvestmentType(data: InvestmentTypeData?) {
        data ?: return

        // A null dataId gives an empty key, which follows the non-amount formula path elsewhere.
        investmentTypeKey = data.dataId ?: ""
        binding.apply {
            // setup labels, min/max/default from the investment data
            if(investmentTypeKey == "sip_amount") {
                amountInput.setInputMode("amount", true)
            } else {
                amountInput.setInputMode("quantity", true)
            }

            // This call runs after the key-based mode above, so data.fieldType is the mode that
            // takes effect.
            amountInput.setInputMode(data.fieldType, true)

            data.sipTitle.applyToTextView(radioBtnTitleTv)

            val sliderProps = data.sliderProp
            // Without slider props the amount and bounds stay as they were, and setupSliderUI
            // hides the slider.
            if(sliderProps != null) {
                val defaultAmountValue = data.default?.toLongOrDefault() ?: 0L
                amountInput.apply {
                    showAmount(defaultAmountValue)
                    min = sliderProps.minEditAmount?.toLongOrDefault() ?: 0L
                    max = sliderProps.maxEditAmount?.toLongOrDefault() ?: 1000000L
                }
            }
            // The range is set before the value is assigned, so the default is checked against the
            // new range.
            setupSliderUI(sliderProps)
            // This programmatic change reaches onSliderChanged with fromUser false and leaves the
            // amount field alone.
            sliderSelection.value = data.default?.toFloatOr(0F) ?: 0F
            // Passing null validates the amount again against the new bounds.
            setAmountError(null)
        }
    }

    /**
     * Updates the text displaying the mandate to be set up by the user
     *
     * @param amtLimit amount to show; when null it is taken from the mandate data
     * @param autoFill whether to use the default mandate value instead of the formula
     */
    fun updateMandateText(amtLimit: Number?, autoFill: Boolean) {
        // exit path if not IND SIP
        if(fundDetails?.isIndSip != true) return
        // Investing by amount uses the amount-based mandate formula, and any other type key uses
        // the quantity-based one.
        val isInvestingWithAmount = (investmentTypeKey == "sip_amount")
        val mandateLimitFormula = if(isInvestingWithAmount) {
            fundDetails?.mandateData?.quataRelBottomSheetData?.sliderData?.mandateAmtLimitFormula
        } else {
            fundDetails?.mandateData?.quataRelBottomSheetData?.sliderData?.mandateLimitFormula
        }
        // An explicit amtLimit wins; otherwise autoFill false evaluates the formula rounded up and
        // reports it, e.g. formula qty*1 with amount 1234 gives 1300, and autoFill true uses the
        // slider's default value.
        val amountString: Any? = amtLimit ?: if(!autoFill) {
            val amountFormula = evaluateFormula(mandateLimitFormula, binding.amountInput.amount.toDouble(), true)
            viewListener?.onMandateAmountCalculated(amountFormula)
            amountFormula.formatDouble(1)
        } else {
            fundDetails?.mandateData?.quataRelBottomSheetData?.sliderData?.defaultValue
        }

        // Hidden mandate data skips the text update, although the formula value has already been
        // reported above.
        if(fundDetails?.mandateData?.hide != true) {
            var mandateTextData: IndTextData? = null
            val text = fundDetails?.mandateData?.text
            if (text != null) {
                val dataText = fundDetails?.mandateData?.text?.text
                // The amount is appended directly after the template text, with no separator.
                mandateTextData = text.copy(text = "$dataText$amountString")
            }
            mandateTextData?.copy(isHtml = true).applyToTextView(binding.setMandateTextWithCta)
        }
    }

    /**
     * Terms that are not shown count as accepted, so the continue button in applyViewState is
     * gated only when the terms row is visible.
     */
    fun isTncAccepted(): Boolean {
        return if (binding.tncFlow.visibility == View.VISIBLE) binding.termsCheckBox.isChecked else true
    }

    fun showPaymentFragmentHolder() {
        // render hides this holder again on every pass.
        binding.paymentFragmentHolder.show()
    }

    fun refreshAmountInput() {
        binding.amountInput.showAmount(binding.amountInput.amount)
    }

    fun setArrowVisible(isVisible: Boolean) {
        if(isVisible) {
            binding.arrowIv.show()
        } else {
            binding.arrowIv.hide()
        }
    }

    fun setAmountError(message: String?) {
        // A non-empty message is shown as it is; otherwise the input validates itself and decides
        // what error to show.
        if(!message.isNullOrEmpty()) {
            val inputBinding = binding.amountInput.binding
            inputBinding.tvRupeeError.text = message
            inputBinding.tvRupeeError.visibility = View.VISIBLE
        } else {
            binding.amountInput.validateAmount(true)
        }
    }

    /**
     * Logs only for IndSip funds, read from the stored widget config; other funds drop the event.
     */
    fun trackEvent(eventName: String, properties: Map<String, String>?) {
        val config = this.widgetConfig
        val fundDetails = config?.widgetData?.fundDetails
        val c = (fundDetails?.isIndSip == true)

        if (c) {
            this.viewListener?.logEvent(eventName, properties)
        }
    }

    /**
     * With a single exchange nothing is switched and the info alert may be shown; with several,
     * the toggle at index i is marked selected in place in the model list and reported. An index
     * outside the list marks none selected and reports null.
     */
    fun selectExchange(details: InvestmentInfoFundDetails, i: Int, isAlert: Boolean) {
        details.exchangeDetail?.apply {
            // Returns without doing anything when exchangeDetail or its toggle list is null.
            val toggleValues = this.toggleValue ?: return
            if(toggleValues.size == 1) {
                if(isAlert) {
                    val alertData = details.exchangeDetail?.info
                    if (alertData != null) {
                        viewListener?.showInfo(alertData.title, alertData.subtitle)
                    }
                }

                binding.exchangeImage.show()
            }
            else {
                binding.exchangeImage.hide()

                // Every other toggle is marked unselected, so at most one stays selected.
                details.exchangeDetail?.toggleValue?.forEachIndexed { index, value ->
                    value.isSelected = index == i
                }
                // Reads the selection back from the list, so an index outside the list yields
                // null.
                val toggleValue = details.exchangeDetail?.toggleValue?.firstOrNull { it.isSelected == true }
                trackEvent(
                    "indstocks_solnovia_exchange_changed",
                    mapOf(
                        Pair("exchangeName", toggleValue?.value?:"")
                    )
                )
                // Reported after the analytics event, with the exchange value or null.
                viewListener?.onExchangeSelected(toggleValue?.value)
            }
        }
    }

    /**
     * Applies a host-computed view state; most null fields leave their views unchanged. Frequency,
     * date and step-up changes update the shared fields and submit the SIP details again, and the
     * frequency change also recomputes the approximate values.
     */
    fun applyViewState(screenViewState: SolnoViaViewItemsViewState) {
        binding.apply {

            // buttons enabled
            screenViewState.switch1Enabled?.let { switch1.isEnabled = it }
            // The switches change only when a value is given.
            screenViewState.switch2Enabled?.let { secondSwitch.isEnabled = it }

            // group visibility
            screenViewState.stepUpGroupVisibility?.apply {
                if(this) {
                    stepupGroup.show()
                } else {
                    stepupGroup.hide()
                }
            }
            screenViewState.firstInstallmentGroupVisibility?.apply {
                if(this) {
                    firstInstallmentGroup.show()
                } else {
                    firstInstallmentGroup.hide()
                }
            }

            // sip inputs enabled
            val sipFrequencyTvEnabled = screenViewState.sipFrequencyTvEnabled
            // Unlike the switches, the frequency and date fields become enabled again when the
            // state gives no value, and their colors reset to black the same way.
            if (sipFrequencyTvEnabled != null) {
                sipFrequencyTv.isEnabled = sipFrequencyTvEnabled
            } else {
                sipFrequencyTv.isEnabled = true
            }
            val editSipDateEnabled = screenViewState.editSipDateEnabled
            if (editSipDateEnabled != null) {
                editSipDate.isEnabled = editSipDateEnabled
            } else {
                editSipDate.isEnabled = true
            }

            // Color of sip inputs
            val sipFrequencyTvTextColor = screenViewState.setSipFrequencyTvTextColor
            if(sipFrequencyTvTextColor != null) {
                sipFrequencyTv.setTextColor(ContextCompat.getColor(context, sipFrequencyTvTextColor))
            } else {
                sipFrequencyTv.setTextColor(ContextCompat.getColor(context, R.color.indcolors_ind_black))
            }
            val sipDateTextColor = screenViewState.setSipDateTextColor
            if(sipDateTextColor != null) {
                editSipDate.setTextColor(ContextCompat.getColor(context, sipDateTextColor))
            } else {
                editSipDate.setTextColor(ContextCompat.getColor(context, R.color.indcolors_ind_black))
            }

            // frequency
            val freqText = screenViewState.sipFreqText
            val freqValue = screenViewState.sipFreqValue
            // A new frequency needs both text and value; the value is stored before
            // setupApproxData because the formulas are looked up by it.
            if(freqText != null && freqValue != null) {
                sipFrequencyTv.text = freqText
                sipFrequency = freqValue
                val config = this@SipInvestmentWidgetView.widgetConfig
                // Recomputes with the config's fund details and then submits using the views'
                // current state.
                setupApproxData(config?.widgetData?.fundDetails)
                submitSipDetails()
            }

            // sip date
            val hasSubOption = fundDetails?.sipFrequency?.options?.firstOrNull { it.subOption != null } != null
            var sipSubOptionText: String? = null
            var sipSubOptionValue: String? = null
            if (hasSubOption) {
                sipSubOptionText = screenViewState.sipSubOptionText
                sipSubOptionValue = screenViewState.sipSubOptionValue
                // The sub-option is applied only when its text is non-blank and its value present;
                // it then becomes the shown date and triggers a recompute and a submit.
                if (!sipSubOptionText.isNullOrBlank() && sipSubOptionValue != null) {
                    editSipDate.text = sipSubOptionText
                    setupApproxData(this@SipInvestmentWidgetView.widgetConfig?.widgetData?.fundDetails)
                    submitSipDetails()
                }
                // The contextual ribbon is updated only in sub-option mode.
                setContextualInfoRibbon(screenViewState)
            }

            // step up frequency
            val stepUpText = screenViewState.stepUpFreqText
            val stepUpValue = screenViewState.stepUpFreqValue
            // A step-up frequency change needs both text and value and submits again.
            if(stepUpText != null && stepUpValue != null) {
                sliderValueText.text = stepUpText
                stepUpFrequency = stepUpValue
                submitSipDetails()
            }

            // cta
            screenViewState.buttonContinueEnabled?.apply {
                // enable CTA only when the terms are accepted
                val ctaEnable: Boolean = this && isTncAccepted()
                // The CTA is enabled only when the state allows it and the terms are accepted; a
                // null flag leaves the button as it was.
                buttonContinue.isEnabled = ctaEnable
            }

            // disable lumpsum & sip toggle
            if(screenViewState.disableInvestmentToggleWidget == true) {
                // The toggle is only ever disabled here; nothing in this method makes it clickable
                // again.
                monthlyOption.isClickable = false
                dailyOption.isClickable = false
            }

            // The formatted date is preferred for display, with the raw editSipDate as the
            // fallback.
            if (hasSubOption) {
                val editSipFormattedDate = screenViewState.editSipFormattedDate ?: screenViewState.editSipDate
                // store sip date overrides
                if (sipSubOptionText != null && sipSubOptionValue != null) {
                    // A sub-option pair overrides the date with its value; otherwise the raw
                    // editSipDate, not the formatted text, is stored as the override whenever
                    // either date exists.
                    sipDateOverride = sipSubOptionValue
                } else if (editSipFormattedDate != null) {
                    sipDateOverride = screenViewState.editSipDate
                }
                // The date text changes here only when no sub-option field came at all, so a
                // sub-option text set above is not overwritten.
                if (sipSubOptionText == null && sipSubOptionValue == null && editSipFormattedDate != null) {
                    editSipDate.text = editSipFormattedDate
                }
            } else {
                // Without sub-options the date text is replaced as given, and sipDateOverride
                // keeps its previous value.
                screenViewState.editSipDate?.let { editSipDate.text = it }
            }
        }
    }

    // sets the contextual ribbon text and icon
    private fun setContextualInfoRibbon(screenViewState: SolnoViaViewItemsViewState) {
        // A state without contextual data passes null title and image to the binding helpers.
        binding.apply {
            screenViewState.contextualData?.title1.applyToTextView(contextualTextInfo)
            contextualInfoIcon.loadImageUrl(screenViewState.contextualData?.img?.png)
        }
    }
}
