/*
 * Renders an amount entry field with tappable preset bubbles, adds a currency prefix to the typed
 * text and checks it against configured limits. render sets the input type, hint, bubbles and
 * title. It then installs a fresh text watcher before writing the initial amount. The watcher's
 * formatting guard and the isViewInitializationDone flag keep those setup writes from sending
 * validation requests or navigating back. Each later edit goes from afterTextChanged through
 * formatAmount into validateAmount. That reports errors, sets isInputValid through setBusy, or
 * triggers the validation CTA. renderWithPayload re-renders only for a config that differs from
 * the stored one.
 */
package app.widgets2

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.flexbox.JustifyContent
import com.raltanex.common.model.Validations
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.BubbleItemBinding
import app.ui.binding.FlexTagInputBinding
import app.common.format.DoneEditorActionListener
import app.common.format.disableTextSelection
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import app.common.format.parseLongOrZero
import app.common.format.roundToPlainString
import `in`.raltanex.R
import java.util.Locale
import app.ui.isAtLeast
import app.ui.isAtMost
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.InputAmountWidgetConfig

class AmountInputWidget(context: Context) : FrameLayout(context), WidgetRenderer<InputAmountWidgetConfig> {

    val binding: FlexTagInputBinding
    /**
     * Last config passed to render; renderWithPayload compares incoming payloads against it.
     */
    private var widgetConfig: InputAmountWidgetConfig? = null
    /**
     * Typed text with commas, "₹" and "$" removed, e.g. "₹1,234.5" becomes "1234.5";
     * validateAmount reads this value and sends it.
     */
    var amountText: String? = null
    /**
     * Only the exact value "dollar" selects a "$" prefix in formatAmount; any other value gets
     * "₹".
     */
    var currencySymbol: String = "rupee"
    /**
     * Kept so the next render can remove this watcher before adding its own; otherwise watchers
     * would pile up, each holding an older config.
     */
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * Last amount that hit a min/max error or was sent in a request; validateAmount returns early
     * when the current amount equals it.
     */
    private var lastValidAmount: String? = null
    var viewListener: WidgetCallbacks? = null

    init {
        binding = FlexTagInputBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
        binding.etInput.disableTextSelection()
        binding.etInput.setOnEditorActionListener(DoneEditorActionListener {
            viewListener?.navigateBack()
            false
        })

    }

    override fun render(config: InputAmountWidgetConfig) {
        applySpacingDefaults(config)
        widgetConfig = config
        val widgetData = config.widgetProperties

        // Lowercased with Locale.ROOT so "Fractional" matches on any device locale; "numeric", a
        // missing value and unknown values all allow digits only.
        when (widgetData?.inputType?.lowercase(Locale.ROOT)) {
            "numeric" -> binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
            "fractional" -> binding.etInput.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            else -> binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER
        }

        currencySymbol = config.widgetProperties?.currencyType ?: "rupee"

        widgetConfig?.widgetProperties?.let { prop ->
            prop.isViewInitializationDone = false
            prop.amountStr.applyToEditTextView(binding.etInput)

            // Both a missing and an empty placeholder text fall back to the "₹0" hint.
            if (prop.placeholder?.text.isNullOrEmpty()) {
                binding.etInput.hint = "₹0"
            } else {
                binding.etInput.hint = prop.placeholder?.text
            }

            binding.bubbles.apply {
                // Cleared first so re-rendering the same widget does not duplicate bubbles.
                removeAllViews()
                prop.bubbles?.forEach { item ->

                    BubbleItemBinding.inflate(LayoutInflater.from(this@AmountInputWidget.context), binding.bubbles, false).apply {
                        tagBubble.tag = item.value
                        item.valueStr.applyToTextView(tagBubble as TextView)
                        tagBubble.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(tagBubble.context, R.color.colorPrimary)
                                    .parseColorOrDefault(item.bgColor)
                            )
                        )
                        with(tagBubble) {
                            setOnClickListener(ValueStepClickListener(this@AmountInputWidget, item))
                        }
                        binding.bubbles.addView(root)
                    }
                }

                // A null alignment leaves justifyContent as it was; any unrecognised string falls
                // back to FLEX_START.
                prop.bubblesAlignment?.let { alignment ->
                    when (alignment.lowercase()) {
                        "start" -> justifyContent = JustifyContent.FLEX_START
                        "center" -> justifyContent = JustifyContent.CENTER
                        "end" -> justifyContent = JustifyContent.FLEX_END
                        else -> justifyContent = JustifyContent.FLEX_START
                    }
                }

            }

            prop.title1.applyToTextView(binding.tvTitle)
            // A null flag shows the line; only an explicit false hides it.
            binding.baseline.isVisible = prop.shouldShowBottomLine != false
            // Seeded from the Double's toString, e.g. 1500.0 gives "1500.0", and mirrored into
            // apiValue before any edit.
            amountText = prop.amount?.toString()
            prop.apiValue = amountText

            // Set while the text is changed programmatically so the watcher does not reformat it
            var isFormatting = false

            // The closure below captures this render's config and isFormatting, so the old watcher
            // must go before the new one is added.
            textWatcher?.let { binding.etInput.removeTextChangedListener(it) }

            textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    val str = s.toString()

                    val precision = config.widgetProperties?.decimalPrecision ?: 2
                    // Only the text after the first dot is counted, e.g. precision 2 and "12.345"
                    // gives "345", length 3, so it is invalid.
                    val hasInvalidDecimals = if (str.contains(".")) {
                        val decimalPart = str.substring(str.indexOf(".") + 1)
                        decimalPart.length > precision
                    } else false

                    if (hasInvalidDecimals) {
                        // Drop the last typed digit when it exceeds the allowed precision
                        binding.etInput.setText(str.substring(0, str.length - 1))
                        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
                    } else {
                        amountText = str
                            .replace(",", "")
                            .replace("₹", "")
                            .replace("$", "")
                        // Text that does not parse, such as "." or "", stores a null amount.
                        widgetConfig?.widgetProperties?.amount = amountText?.toDoubleOrNull()

                        if (!amountText.isNullOrEmpty()) {
                            // The setText below re-enters afterTextChanged synchronously; the flag
                            // makes that nested call only update amountText, so formatting and
                            // validation run once, in the outer call.
                            if (!isFormatting) {
                                isFormatting = true
                                binding.etInput.setText(
                                    formatAmount(
                                        precision = config.widgetProperties?.decimalPrecision
                                            ?: 2,
                                        currencySymbol = currencySymbol,
                                        cleanString = amountText,
                                        shouldFormatAmount = config.widgetProperties?.isFormatted
                                            ?: true,
                                        isTyping = true
                                    )
                                )
                                binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
                                isFormatting = false
                                validateAmount(prop.validations)
                            }
                        } else {
                            // disableCtaIfEmpty marks an empty field invalid through
                            // setBusy(false).
                            if (config.widgetProperties?.disableCtaIfEmpty == true) setBusy(false)
                            val validations = prop.validations
                            // After setup, clearing the field while a validation request exists
                            // records the empty amount as sent and navigates back instead of
                            // validating.
                            if (widgetConfig?.widgetProperties?.isViewInitializationDone == true && validations?.validationRequest != null) {
                                lastValidAmount = amountText
                                widgetConfig?.widgetProperties?.apiValue = amountText
                                viewListener?.navigateBack()
                            }
                        }
                    }
                }
            }.also {
                binding.etInput.addTextChangedListener(it)
            }

            // During the initial write the watcher stores amountText but skips formatting and
            // validation; validateAmount is then called once explicitly below.
            isFormatting = true
            if (prop.amount == null) {
                binding.etInput.setText("")
            } else {
                val currencySymbol = currencySymbol
                // The Double's toString, e.g. "1500.0", is passed with isTyping false, so the
                // unformatted path rounds it to the configured precision.
                val amountStr = prop.amount.toString()
                val shouldFormatAmount = config.widgetProperties?.isFormatted ?: true
                val view = binding.etInput
                val precision = config.widgetProperties?.decimalPrecision ?: 2
                val amount = formatAmount(
                    precision = precision,
                    currencySymbol = currencySymbol,
                    cleanString = amountStr,
                    shouldFormatAmount = shouldFormatAmount,
                    isTyping = false
                )
                view.setText(amount)
                binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
                // Runs while isViewInitializationDone is still false, so it can show errors and
                // set isInputValid but never triggers the CTA.
                validateAmount(prop.validations)
            }
            isFormatting = false
            prop.isViewInitializationDone = true
        }
    }

    /**
     * Stores isBusy directly into isInputValid and asks the listener to clearWidgets; callers pass
     * false for rejected or incomplete amounts and true for accepted ones.
     */
    private fun setBusy(isBusy: Boolean) {
        widgetConfig?.widgetProperties?.isInputValid = isBusy
        viewListener?.clearWidgets()
    }

    /**
     * Two layers run in turn: widgetChangeValidations build an error list for the listener, then
     * min/max show an inline error and stop. Only an amount that passes both, has no trailing dot
     * and differs from lastValidAmount reaches the request or the final valid mark.
     */
    private fun validateAmount(validation: Validations?) {

        val errorList = mutableListOf<WidgetValidationData>()

        // any stops at the first rule in each list that adds an error, so each list contributes at
        // most one error.
        validation?.widgetChangeValidations?.forEach { (_, value) ->
            value?.any { validationData ->
                validationData.widgetData?.let { widgetData ->
                    val isErrorAdded = when {
                        // Rules never fire on empty text; "min" flags amounts below the value,
                        // e.g. value 100 and "50" gives an error.
                        validationData.operation.equals("min", ignoreCase = true) -> {
                            val minAmount = validationData.value ?: Double.MIN_VALUE
                            amountText.orEmpty()
                                .isNotEmpty() && amountText.parseDoubleOrZero() < minAmount
                        }

                        validationData.operation.equals("max", ignoreCase = true) -> {
                            val maxAmount = validationData.value ?: Double.MAX_VALUE
                            amountText.orEmpty()
                                .isNotEmpty() && amountText.parseDoubleOrZero() > maxAmount
                        }

                        // "equal" counts a match as an error, e.g. value 0 and "0".
                        validationData.operation.equals("equal", ignoreCase = true) -> {
                            val equalAmount = validationData.value ?: Double.MIN_VALUE
                            amountText.orEmpty()
                                .isNotEmpty() && amountText.parseDoubleOrZero() == equalAmount
                        }

                        else -> false
                    }
                    if (isErrorAdded) {
                        // The error sent is the rule's widgetData with value replaced by the
                        // amount parsed as a Long.
                        errorList.add(
                            widgetData.copy(
                                value = amountText.parseLongOrZero()
                            )
                        )
                    }
                    isErrorAdded
                } == true
            }
        }

        // The list is sent even when empty whenever rules exist, so the listener also receives the
        // empty result.
        if (validation?.widgetChangeValidations?.isNotEmpty() == true) {
            viewListener?.showValidationErrors(errorList)
        }
        // min is checked first and a min failure skips the max check; either failure records
        // lastValidAmount, shows its error, marks input invalid and stops.
        if (validation?.min != null || validation?.max != null) {
            if (!amountText.isAtLeast(validation?.min?.value ?: Double.MIN_VALUE)) {
                lastValidAmount = amountText
                validation?.min?.error.applyToTextView(binding.tvError)
                binding.tvError.show()
                setBusy(false)
                return
            } else {
                binding.tvError.hide()
                if (!amountText.isAtMost(validation?.max?.value ?: Double.MAX_VALUE)) {
                    lastValidAmount = amountText
                    validation?.max?.error.applyToTextView(binding.tvError)
                    binding.tvError.show()
                    setBusy(false)
                    return
                }
                binding.tvError.hide()
            }
        }
        // A trailing dot such as "12." counts as incomplete: it is marked invalid and no request
        // is sent.
        if (amountText?.endsWith(".") == true) {
            setBusy(false)
            return
        }
        // An unchanged amount returns without calling setBusy, leaving the previous validity and
        // error state in place.
        if (lastValidAmount == amountText) {
            return
        }
        if (widgetConfig?.widgetProperties?.isViewInitializationDone == true && validation != null) {
            val validationRequest = validation.validationRequest
            if (validationRequest != null) {
                lastValidAmount = amountText
                widgetConfig?.widgetProperties?.apiValue = amountText
                val primary = validationRequest.primary
                // The primary CTA is delayed 500 ms and sent without a loader, with data keyed by
                // apiKey or "amount", e.g. {"amount": "1500"}.
                primary?.delayMillis = 500L
                val data = mutableMapOf<String, String?>()
                data[widgetConfig?.widgetProperties?.apiKey ?: "amount"] = amountText
                viewListener?.triggerCta(
                    cta = primary,
                    showLoader = false,
                    additionalData = data
                )
                // Set directly, so unlike setBusy this path does not call clearWidgets.
                widgetConfig?.widgetProperties?.isInputValid = true
                return
            }
        }
        // With no request configured, an accepted amount is stored as apiValue and marked valid.
        widgetConfig?.widgetProperties?.apiValue = amountText
        setBusy(true)
    }

    /**
     * Only InputAmountWidgetConfig payloads are handled; an unequal one is fully re-rendered,
     * while an equal one is adopted, marked initialised and its stored validity is re-applied
     * through setBusy.
     */
    override fun renderWithPayload(config: InputAmountWidgetConfig, payload: Any) {
        when (payload) {
            is InputAmountWidgetConfig -> {
                if (widgetConfig != payload) {
                    render(payload)
                } else {
                    widgetConfig = payload
                    payload.widgetProperties?.isViewInitializationDone = true
                    setBusy(widgetConfig?.widgetProperties?.isInputValid == true)
                }
            }
        }
    }

    companion object {
        /**
         * A trailing dot keeps the raw text with only a prefix so decimals can still be typed,
         * e.g. "12." gives "₹12." or "$12.".
         */
        fun formatAmount(precision: Int, currencySymbol: String, cleanString: String?, shouldFormatAmount: Boolean, isTyping: Boolean): String = run {
            val isDecimalInput = cleanString?.endsWith(".") == true
            if (isDecimalInput) {
                val prefix = if (currencySymbol == "dollar") "$" else "₹"
                "$prefix$cleanString"
            } else {
                formatAmountText(precision, currencySymbol, cleanString.orEmpty(), shouldFormatAmount, isTyping)
            }
        }

        /**
         * "dollar" is compared case-sensitively; everything else takes the rupee branch.
         * Unformatted typing keeps the raw text, unformatted display rounds to precision, and the
         * formatted paths ignore both precision and isTyping.
         */
        private fun formatAmountText(precision: Int, currencySymbol: String, cleanString: String, shouldFormatAmount: Boolean, isTyping: Boolean): String = when {
            currencySymbol.equals(other = "dollar") -> when {
                shouldFormatAmount.not() -> {
                    when {
                        isTyping -> "$$cleanString"
                        else -> "$${cleanString.parseDoubleOrZero().roundToPlainString(scaleValue = precision)}"
                    }
                }

                else -> cleanString.parseDoubleOrZero().formatCurrency()
            }

            else -> when {
                shouldFormatAmount.not() -> {
                    when {
                        isTyping -> "₹$cleanString"
                        else -> "₹${cleanString.parseDoubleOrZero().roundToPlainString(scaleValue = precision)}"
                    }
                }

                else -> cleanString.parseDoubleOrZero().formatRupeeDefault()
            }
        }
    }
}
