/*
 * Renders an add-credit-card form inside a material card from an AddCreditCardItem, with card
 * number, name, expiry, CVV, nickname and mobile number fields plus a checkbox. render does a full
 * bind. renderWithPayload rebinds from an AddCreditCardItem payload and also shows the card number
 * validation result. Text watchers and focus listeners write each field's value and isValid back
 * into the widgetData models, show or hide error views, and call clearWidgets on viewListener.
 * lifecycle must be set before render, because watchers need its coroutine scope and the lifecycle
 * observer is registered on it.
 */
package app.payments.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.actions.applyMaterialCardStyle
import app.common.format.disableTextSelection
import app.common.format.focusAndShowKeyboard
import app.common.format.matchesRegex
import app.common.json.putSafe
import app.common.view.DebouncedClickListener
import app.common.view.TextWatcherHandle
import app.common.view.addTextWatcherWithDebounce
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.payment.widget.AddCreditCardItem
import app.payment.widget.CreditCardWidgetData
import app.payment.widget.InputConfig
import app.ui.DateInputFilter
import app.ui.DigitsFilter
import app.ui.LetterOnlyInputFilter
import app.ui.SpaceInputFilter
import app.ui.SpacingInputFilter
import app.ui.TextCallbackWatcher
import app.ui.binding.CreditCardBinding
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.raltanex.common.indwidget.paymentsWidgets.view.AddCreditCardWidgetViewLifecycleObserver
import com.raltanex.common.model.MinMaxValidation
import com.raltanex.common.model.RegexValidation
import com.raltanex.common.model.Validations
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.utils.EditTextWithDynamicHint
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication

/**
 * The only constructor takes a Context, so this view cannot be inflated from XML; the lint check
 * that reports this is suppressed.
 */
@SuppressLint("ViewConstructor")
class AddCreditCardWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<AddCreditCardItem> {

    /**
     * Receives the CVV info CTA, the card number validation CTA, and a clearWidgets call after
     * every field change.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * While this is null, attachTextWatchers attaches nothing and render adds no lifecycle
     * observer, so typing then updates no model values or validity.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Holds the last item passed to render or renderWithPayload; focus listeners and parts of the
     * watchers read it at event time.
     */
    internal var config: AddCreditCardItem? = null
    /**
     * Inflated with no parent and attached as this card's only child in init.
     */
    internal val binding: CreditCardBinding = CreditCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_add_credit_card_widget, null, false))

    /**
     * Added directly to the edit text nested inside cardNumberInput, so it is a plain
     * TextCallbackWatcher rather than a debounced handle.
     */
    private var cardNumberWatcher: TextCallbackWatcher? = null
    /**
     * These handles let removeTextWatchers detach the current watchers before new ones are
     * attached, so repeated renders do not stack duplicate watchers on a field.
     */
    private var cardNameWatcher: TextWatcherHandle? = null
    private var expiryDateWatcher: TextWatcherHandle? = null
    private var cvvWatcher: TextWatcherHandle? = null
    private var cardNicknameWatcher: TextWatcherHandle? = null
    private var mobileNoWatcher: TextWatcherHandle? = null

    init {
        addView(binding.root)

        // Only these four inputs get text selection disabled; the card number and mobile inputs
        // keep theirs.
        disableTextSelection(binding.cardNameInput)
        disableTextSelection(binding.expiryDateInput)
        disableTextSelection(binding.cvvInput)
        disableTextSelection(binding.cardNicknameInput)
    }

    /**
     * Called after every field change so the listener can react to the updated values and validity
     * flags.
     */
    private fun refreshViewListener() {
        viewListener?.run { clearWidgets() }
    }

    /**
     * A field is marked valid up front unless it is mandatory with an empty prefill; that case
     * returns early and leaves isValid as it was. For example, an optional field or one prefilled
     * with a name becomes valid, while a mandatory field with no prefill waits for the watcher to
     * judge it.
     */
    private fun bindCardName(widgetData: CreditCardWidgetData) = binding.run {
        widgetData.cardName?.label.applyToTextView(cardNameLabel)
        // The extra SpaceInputFilter is appended after the type-based filters built in
        // setupInputField.
        setupInputField(widgetData.cardName?.inputConfig, cardNameInput, SpaceInputFilter(), cardNameInputBaseLine)
        if (widgetData.cardName?.isMandatory == true && widgetData.cardName?.inputConfig?.prefilledValue?.text.isNullOrEmpty()) return@run
        widgetData.cardName?.isValid = true
    }

    /**
     * No extra filter is passed; an "mm/yy" inputType still gets digit and date filters from
     * setupInputField.
     */
    private fun bindExpiryDate(widgetData: CreditCardWidgetData) = binding.run {
        widgetData.expiryDate?.label.applyToTextView(expiryDateLabel)
        setupInputField(widgetData.expiryDate?.inputConfig, expiryDateInput, null, expiryDateInputBaseLine)
        if (widgetData.expiryDate?.isMandatory == true && widgetData.expiryDate?.inputConfig?.prefilledValue?.text.isNullOrEmpty()) return@run
        widgetData.expiryDate?.isValid = true
    }

    private fun bindCvv(widgetData: CreditCardWidgetData) = binding.run {
        // The info icon's CTA is passed straight to the listener's default CTA handling.
        cvvInfoIcon.bindCtaView(widgetData.cvv?.infoCta, onClick = {
            viewListener?.defaultTriggerCta(it)
        })
        widgetData.cvv?.label.applyToTextView(cvvLabel)
        setupInputField(widgetData.cvv?.inputConfig, cvvInput, null, cvvInputBaseLine)
        if (widgetData.cvv?.isMandatory == true && widgetData.cvv?.inputConfig?.prefilledValue?.text.isNullOrEmpty()) return@run
        widgetData.cvv?.isValid = true
    }

    private fun bindNickname(widgetData: CreditCardWidgetData) = binding.run {
        widgetData.nickname?.label.applyToTextView(cardNicknameLabel)
        setupInputField(widgetData.nickname?.inputConfig, cardNicknameInput, SpaceInputFilter(), cardNicknameInputBaseLine)
        if (widgetData.nickname?.isMandatory == true && widgetData.nickname?.inputConfig?.prefilledValue?.text.isNullOrEmpty()) return@run
        widgetData.nickname?.isValid = true
    }

    private fun bindMobileNo(widgetData: CreditCardWidgetData) = binding.run {
        // The prefix and error text are bound once here; the mobile watcher changes only validity
        // and never shows or hides this error view.
        widgetData.mobileNo?.label.applyToTextView(cardMobileNoLabel)
        widgetData.mobileNo?.prefix.applyToTextView(cardMobileNoInputPrefix)
        widgetData.mobileNo?.errorText.applyToTextView(cardMobileNoValidationError)
        setupInputField(widgetData.mobileNo?.inputConfig, cardMobileNoInput, null, cardMobileNoInputBaseLine)
        if (widgetData.mobileNo?.isMandatory == true && widgetData.mobileNo?.inputConfig?.prefilledValue?.text.isNullOrEmpty()) return@run
        widgetData.mobileNo?.isValid = true
    }

    /**
     * Binds the checkbox title and icon and toggles isSelected on the model. A null isSelected
     * counts as false, so the first tap sets it true. Taps within 500 ms of each other are
     * debounced.
     */
    private fun bindCheckbox(
        widgetData: CreditCardWidgetData
    ) = binding.run {
        widgetData.checkbox?.title1.applyToTextView(cardCheckboxTitle)
        cardCheckboxIcon.bindImageUrlWithDefaults(widgetData.checkbox?.selectedLogo)
        cardCheckboxIcon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetData.checkbox?.isSelected = !(widgetData.checkbox?.isSelected ?: false)
                // The icon is rebound after every toggle.
                cardCheckboxIcon.bindImageUrlWithDefaults(widgetData.checkbox?.selectedLogo)
            }
        })
    }

    override fun render(widgetConfig: AddCreditCardItem) {
        // The spacing and padding defaults are applied before any field is bound.
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, binding.root)

        // config is stored before the binds so that the focus listeners and watchers attached
        // below read this item.
        config = widgetConfig
        widgetConfig.widgetData?.run {
            cardData?.applyMaterialCardStyle(this@AddCreditCardWidgetView, null)
            cardNumber?.label.applyToTextView(binding.cardNumberLabel)
            // The card number uses its own input component rather than setupInputField, so its
            // filters and input type come from that component's setData.
            binding.cardNumberInput.setData(cardNumber?.inputConfig)
            // This is the same up-front validity rule the bind helpers use, written inline for the
            // card number.
            if (!(cardNumber?.isMandatory == true && cardNumber?.inputConfig?.prefilledValue?.text.isNullOrEmpty())) cardNumber?.isValid = true
            binding.cardNetworkLogo.bindImageUrlWithDefaults(cardNumber?.defaultLogo)
            bindCardName(this)
            bindExpiryDate(this)
            bindCvv(this)
            bindNickname(this)
            bindMobileNo(this)
            bindCheckbox(this)
        }
        // Watchers are removed and re-attached after the binds, so they capture this item's
        // widgetData as localConfig.
        setFocusListeners()
        removeTextWatchers()
        attachTextWatchers()

        lifecycle?.run {
            // A new observer is added on each call to render.
            addObserver(AddCreditCardWidgetViewLifecycleObserver(this@AddCreditCardWidgetView))
        }
    }


    /**
     * widgetConfig is not read. Only a payload that is an AddCreditCardItem has any effect; any
     * other payload does nothing.
     */
    override fun renderWithPayload(
        widgetConfig: AddCreditCardItem,
        payload: Any
    ) {
        (payload as? AddCreditCardItem)?.let { widget ->
            config = widget
            // Shows the error text and icon from the card number validation result.
            widget.widgetData?.cardNumberValidation?.error.applyToTextView(binding.cardNumberValidationError)

            binding.cardNumberValidationMsgIcon.bindImageUrlWithDefaults(widget.widgetData?.cardNumberValidation?.errorIcon)

            val cardNumberConfig = widget.widgetData?.cardNumber?.inputConfig
            val cardNumberInput = binding.cardNumberInput
            if (cardNumberConfig != null) {
                // Only the card number's config, hint and input type are rebound. Its typed text
                // is not reset, unlike the other fields, whose setupInputField calls overwrite
                // their text with the prefill or an empty string.
                cardNumberInput.bindData(cardNumberConfig)
                val cardNumberEditText = cardNumberInput.binding.editText
                // Passes the current text back through updateHint so its hint follows the new
                // input config.
                cardNumberInput.updateHint(cardNumberEditText.text.toString(), cardNumberConfig.clearHintAfterInput == true)
                // Reapplies the keyboard type from the new config to the nested edit text.
                EditTextWithDynamicHint.applyInputType(cardNumberConfig, cardNumberEditText)
            }

            // Uses logo here, while render and the empty-number watcher use defaultLogo.
            binding.cardNetworkLogo.bindImageUrlWithDefaults(widget.widgetData?.cardNumber?.logo)

            widget.widgetData?.run {
                bindCardName(this)
                bindExpiryDate(this)
                bindCvv(this)
                bindNickname(this)
                bindMobileNo(this)
                bindCheckbox(this)
                setFocusListeners()
                removeTextWatchers()
                // Because setupInputField has just reset these fields' text, the errors of the
                // name, expiry, CVV and nickname fields are hidden. The card number and mobile
                // errors are not touched here.
                binding.cardNameValidationError.hide()
                binding.cardNameValidationMsgIcon.hide()
                binding.expiryDateValidationError.hide()
                binding.expiryDateValidationMsgIcon.hide()
                binding.cvvInputValidationError.hide()
                binding.cvvInputValidationMsgIcon.hide()
                binding.cardNicknameValidationError.hide()
                binding.cardNicknameValidationMsgIcon.hide()
                attachTextWatchers()
            }
            refreshViewListener()
        }
    }

    /**
     * Each field is detached with the handle saved by attachTextWatchers; on the first render the
     * handles are still null.
     */
    private fun removeTextWatchers() {
        binding.cardNumberInput.binding.editText.removeTextChangedListener(cardNumberWatcher)
        binding.cardNameInput.removeTextChangedListener(cardNameWatcher)
        binding.expiryDateInput.removeTextChangedListener(expiryDateWatcher)
        binding.cvvInput.removeTextChangedListener(cvvWatcher)
        binding.cardNicknameInput.removeTextChangedListener(cardNicknameWatcher)
        binding.cardMobileNoInput.removeTextChangedListener(mobileNoWatcher)
    }

    // Shows the field's validation error once it loses focus with invalid content
    private fun setFocusListeners() = binding.run {
        // The CVV error is shown only from this blur check, because the CVV watcher only hides it.
        // It reuses the min-length error model.
        cvvInput.setOnFocusChangeListener { _, hasFocus ->
            val cvv = config?.widgetData?.cvv
            if (!hasFocus && !cvvInput.text.isNullOrEmpty() && cvv?.isValid != true) {
                cvv?.inputConfig?.validations?.minLength?.let { showMinLengthError(it, cvvInputValidationError, cvvInputValidationMsgIcon) }
            }
        }
        cardNameInput.setOnFocusChangeListener { _, hasFocus ->
            val cardName = config?.widgetData?.cardName
            if (!hasFocus && !cardNameInput.text.isNullOrEmpty() && cardName?.isValid != true) {
                cardName?.inputConfig?.validations?.minLength?.let { showMinLengthError(it, cardNameValidationError, cardNameValidationMsgIcon) }
            }
        }
        expiryDateInput.setOnFocusChangeListener { _, hasFocus ->
            val expiryDate = config?.widgetData?.expiryDate
            // Expiry uses its regex error model instead of the min-length one.
            if (!hasFocus && !expiryDateInput.text.isNullOrEmpty() && expiryDate?.isValid != true) {
                expiryDate?.inputConfig?.validations?.regex?.let { showRegexError(it, expiryDateValidationError, expiryDateValidationMsgIcon) }
            }
        }
        cardNicknameInput.setOnFocusChangeListener { _, hasFocus ->
            val nickname = config?.widgetData?.nickname
            if (!hasFocus && !cardNicknameInput.text.isNullOrEmpty() && nickname?.isValid != true) {
                nickname?.inputConfig?.validations?.minLength?.let { showMinLengthError(it, cardNicknameValidationError, cardNicknameValidationMsgIcon) }
            }
        }
    }

    private fun attachTextWatchers() {
        // Captured once, so watcher writes go to the widgetData that was current at attach time;
        // render and renderWithPayload re-attach to keep this in step with config.
        val localConfig = config?.widgetData
        lifecycle?.let { lifecycle ->
            val lifecycleScope = lifecycle.coroutineScope
            val cardNumberEditText = binding.cardNumberInput.binding.editText
            // Receives the text without its display formatting. Whitespace is then stripped, so
            // "4111 1111" becomes "41111111". Nothing happens when the number equals the stored
            // value.
            val watcher = TextCallbackWatcher { unformattedStr: String ->
                val number = unformattedStr.filterNot { it.isWhitespace() }
                if (number != localConfig?.cardNumber?.value) {
                    localConfig?.cardNumber?.value = number
                    val validations = config?.widgetData?.cardNumber?.inputConfig?.validations
                    // At a trigger length the card number is sent through the validation request
                    if (validations?.triggerIdxs?.contains(number.length) == true) {
                        val cardNumberField = localConfig?.cardNumber
                        // The number is put into the primary validation request's data and that
                        // CTA is triggered without event tracking. isValid is not changed in this
                        // branch.
                        val primaryCta = cardNumberField?.inputConfig?.validations?.validationRequest?.primary
                        primaryCta?.request?.data?.let { data ->
                            BaseApplication.getInstance()
                            // The model's key names the request field, with "card_number" when it
                            // is null.
                            val key = config?.widgetData?.cardNumber?.key ?: "card_number"
                            data.putSafe(key, cardNumberField?.value)
                            viewListener?.defaultTriggerCta(primaryCta, trackEvent = false)
                        }
                    } else {
                        localConfig?.cardNumber?.run {
                            // Outside trigger lengths, validity is a minimum-length check. For
                            // example, with minLength "16", 12 digits give false. An empty
                            // optional field is true, while an empty mandatory field is false
                            // because 0 < 1.
                            isValid = if (number.isNotEmpty() || isMandatory == true) number.matchesLength(inputConfig?.validations) else true
                        }
                    }
                    // When the field is cleared, the error is hidden and the logo returns to
                    // defaultLogo.
                    if (number.isEmpty()) {
                        binding.cardNumberValidationError.hide()
                        binding.cardNumberValidationMsgIcon.hide()
                        binding.cardNetworkLogo.bindImageUrlWithDefaults(localConfig?.cardNumber?.defaultLogo)
                    }
                    refreshViewListener()
                }
            }
            cardNumberEditText.addTextChangedListener(watcher)
            cardNumberWatcher = watcher
            // Debounced by 100 ms on the lifecycle's coroutine scope. Unlike CVV, the name error
            // appears while the user types, as soon as non-empty text is too short.
            cardNameWatcher = binding.cardNameInput.addTextWatcherWithDebounce(lifecycleScope, timeMillis = 100L) {
                localConfig?.cardName?.run {
                    value = it
                    isValid = if (it.isNotEmpty() || isMandatory == true) it.matchesLength(inputConfig?.validations) else true
                }
                if (it.isNotEmpty() && localConfig?.cardName?.isValid != true) {
                    config?.widgetData?.cardName?.inputConfig?.validations?.minLength?.let { validation ->
                        showMinLengthError(validation, binding.cardNameValidationError, binding.cardNameValidationMsgIcon)
                    }
                } else {
                    binding.cardNameValidationError.hide()
                    binding.cardNameValidationMsgIcon.hide()
                }
                refreshViewListener()
            }
            expiryDateWatcher = binding.expiryDateInput.addTextWatcherWithDebounce(lifecycleScope, timeMillis = 100L) {
                localConfig?.expiryDate?.run {
                    value = it
                    // The regex is read from config at event time, while the value is written to
                    // localConfig.
                    isValid = if (it.isNotEmpty() || isMandatory == true) it.matchesRegex(
                        config?.widgetData?.expiryDate?.inputConfig?.validations?.regex?.value
                    ) else true
                }
                // The error waits for a full five-character entry such as "13/25", so partial
                // input like "12/" is not flagged while typing.
                if (localConfig?.expiryDate?.isValid != true && it.isNotEmpty() && it.length == 5) {
                    localConfig?.expiryDate?.inputConfig?.validations?.regex?.let { regex ->
                        showRegexError(regex, binding.expiryDateValidationError, binding.expiryDateValidationMsgIcon)
                    }
                } else {
                    binding.expiryDateValidationError.hide()
                    binding.expiryDateValidationMsgIcon.hide()
                }
                refreshViewListener()
            }
            cvvWatcher = binding.cvvInput.addTextWatcherWithDebounce(lifecycleScope, timeMillis = 100L) {
                localConfig?.cvv?.run {
                    value = it
                    isValid = if (it.isNotEmpty() || isMandatory == true) it.matchesLength(inputConfig?.validations) else true
                }
                // CVV errors are only hidden here; showing them is left to the focus listener.
                if (it.isEmpty()) {
                    binding.cvvInputValidationError.hide()
                    binding.cvvInputValidationMsgIcon.hide()
                }
                refreshViewListener()
            }
            cardNicknameWatcher = binding.cardNicknameInput.addTextWatcherWithDebounce(lifecycleScope, timeMillis = 100L) {
                localConfig?.nickname?.value = it
                // The whole nickname is compared, ignoring case, against each strComp entry. With
                // entries ["Primary"], typing "primary" matches.
                val matchedSystemName = config?.widgetData?.nickname?.inputConfig?.validations?.strComp?.value?.firstOrNull { systemName ->
                    systemName.equals(it, true)
                }
                val isNickNameContainsSystemName = matchedSystemName != null
                val isNickNameValid = it.matchesLength(localConfig?.nickname?.inputConfig?.validations)
                localConfig?.nickname?.run {
                    // A system-name match makes the nickname invalid even when its length is fine.
                    isValid = if (it.isNotEmpty() || isMandatory == true) (isNickNameContainsSystemName.not() && isNickNameValid) else true
                }

                when {
                    it.isNotEmpty() && (isNickNameContainsSystemName || isNickNameValid.not()) -> {
                        // When both checks fail, the system-name error takes priority over the
                        // min-length error.
                        when (isNickNameContainsSystemName) {
                            true -> {
                                localConfig?.nickname?.inputConfig?.validations?.strComp?.let { strErrorModel ->
                                    strErrorModel.error.applyToTextView(binding.cardNicknameValidationError)
                                    binding.cardNicknameValidationMsgIcon.bindImageUrlWithDefaults(strErrorModel.errorIcon)
                                }
                            }

                            else -> {
                                localConfig?.nickname?.inputConfig?.validations?.minLength?.let { minLengthError ->
                                    showMinLengthError(minLengthError, binding.cardNicknameValidationError, binding.cardNicknameValidationMsgIcon)
                                }
                            }
                        }
                    }

                    else -> {
                        binding.cardNicknameValidationError.hide()
                        binding.cardNicknameValidationMsgIcon.hide()
                    }
                }
                refreshViewListener()
            }
            mobileNoWatcher = binding.cardMobileNoInput.addTextWatcherWithDebounce(lifecycleScope, timeMillis = 100L) {
                localConfig?.mobileNo?.value = it
                // Unlike the other fields, an empty mobile number is always invalid, whether or
                // not it is mandatory.
                localConfig?.mobileNo?.isValid = it.isNotEmpty() && it.matchesRegex(config?.widgetData?.mobileNo?.inputConfig?.validations?.regex?.value)
                refreshViewListener()
            }
        }
    }

    // region extensions
    internal fun showRegexError(validation: RegexValidation, errorView: AppCompatTextView, errorIcon: AppCompatImageView) {
        validation.error.applyToTextView(errorView)
        errorIcon.bindImageUrlWithDefaults(validation.errorIcon)
    }

    /**
     * Same as showRegexError, but for a min/max length rule.
     */
    internal fun showMinLengthError(validation: MinMaxValidation, errorView: AppCompatTextView, errorIcon: AppCompatImageView) {
        validation.error.applyToTextView(errorView)
        errorIcon.bindImageUrlWithDefaults(validation.errorIcon)
    }

    /**
     * Checks only the lower bound; the upper bound is enforced while typing by the LengthFilter in
     * setupInputField when maxLen is set. The minimum comes from validations.minLength, with 1
     * passed to toIntOr as the fallback, so with no rule any non-empty string passes.
     */
    private fun String.matchesLength(
        validations: Validations?
    ): Boolean = length >= (validations?.minLength?.value.toIntOr(1))

    /**
     * A null config hides the input and its baseline, but the label bound by the caller is not
     * hidden.
     */
    private fun setupInputField(config: InputConfig?, editText: TextInputEditText, filter: InputFilter?, baseLine: View?) {
        when (config) {
            null -> {
                editText.hide()
                baseLine?.hide()
            }

            else -> {
                baseLine?.show()
                config.hint.applyToEditTextView(editText, true)
                config.prefilledValue.applyToEditTextView(editText)
                // Text is always overwritten: with the prefill when present, otherwise with an
                // empty string, so each bind clears what the user typed.
                config.prefilledValue?.text?.let { editText.setText(it) } ?: editText.setText("")
                // The filter list is rebuilt and replaces the edit text's filters. Order: type
                // filters, spacing, max length, then the caller's extra filter.
                val filters = mutableListOf<InputFilter>()
                // Lowercased first, so "Numeric" and "MM/YY" match too.
                when (config.inputType?.lowercase()) {
                    "text" -> {
                        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                        filters.add(LetterOnlyInputFilter())
                    }

                    "numeric" -> {
                        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                        filters.add(DigitsFilter(false))
                    }

                    "mm/yy" -> {
                        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                        filters.add(DigitsFilter(false))
                        filters.add(DateInputFilter())
                    }

                    "numeric_password" -> {
                        // Sets the full input type instead of the raw one, so the password
                        // variation takes effect; no digit filter is added.
                        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    }

                    else -> editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
                config.spaceConfig?.let { filters.add(SpacingInputFilter(it)) }
                config.maxLen?.let { maxLen -> filters.add(InputFilter.LengthFilter(maxLen.toInt())) }
                filter?.let { filters.add(it) }
                editText.filters = filters.toTypedArray()
                editText.show()
                if (config.isActive == true) {
                    // Posted 500 ms later on this view, which then focuses the field and shows the
                    // keyboard.
                    postDelayed({ editText.focusAndShowKeyboard() }, 500L)
                }
            }
        }
    }
    // endregion
}
