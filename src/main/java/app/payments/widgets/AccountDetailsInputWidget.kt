/*
 * Shows a card with a chosen bank, two radio rows and two fields where the user types an account
 * number and then types it again. render styles the card, fills the bank section, then wires the
 * radios and fields. Every radio pick and keystroke is written back into the AccountInfoConfig
 * passed to render, so that object holds the widget's live state. Each edit in either field
 * compares the two stored values to show or hide the mismatch message, then calls clearWidgets.
 * viewListener must be set before the user interacts, or CTA and clear callbacks are silently
 * dropped.
 */
package app.payments.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.payment.widget.AccountInfoConfig
import app.payment.widget.BankConfig
import app.payment.widget.CardFieldData2
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.ViewAccountDetailsInputWidgetBinding
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class AccountDetailsInputWidget constructor(context: Context) :
    MaterialCardView(context, null, 0),
    WidgetRenderer<AccountDetailsInputWidgetConfig> {

    /**
     * Inflated without a parent; init attaches the root to this card.
     */
    internal val binding: ViewAccountDetailsInputWidgetBinding =
        ViewAccountDetailsInputWidgetBinding.inflate(LayoutInflater.from(context))

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Every use goes through a safe call, so with no listener the taps and edits still update
     * config but notify nobody.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * Kept so the next render can detach the previous watcher before adding a new one; otherwise
     * each re-render would stack watchers, and older ones would keep writing into configs from
     * earlier renders.
     */
    private var accNumberWatcher: TextWatcher? = null
    private var confirmAccNumberWatcher: TextWatcher? = null

    init {
        addView(binding.root)
        cardElevation = numberToDp(2, context)
        radius = numberToDp(12, context)
    }

    /**
     * The error shows only when the confirm text is non-empty and differs from the first value.
     * For example, value "1234" with confirm "12" shows the strComp error text and icon, confirm
     * "" hides both, and confirm "1234" hides both. A null value with confirm "12" also counts as
     * a mismatch.
     */
    private fun updateValidationError(value: String?, confirmValue: String?, config: AccountInfoConfig?) {
        if (confirmValue.isNullOrEmpty()) {
            binding.accNumberValidationMsgIcon.hide()
            binding.accNumberValidationError.hide()
        } else if (value == confirmValue) {
            binding.accNumberValidationMsgIcon.hide()
            binding.accNumberValidationError.hide()
        } else {
            val data = config?.confirmAccountNumberConfig?.inputConfig?.validations?.strComp
            data?.error.applyToTextView(binding.accNumberValidationError)
            binding.accNumberValidationMsgIcon.bindImageUrlWithDefaults(data?.errorIcon)
        }
    }

    /**
     * Uses selectionIcon only when isSelected is true; a false or null flag loads unSelectionIcon,
     * and a null config passes null to the image binder.
     */
    private fun loadRadioIcon(selectedBackground: AppCompatImageView, config: AccountInfoConfig.RadioConfig?) {
        selectedBackground.bindImageUrlWithDefaults(
            if (config?.isSelected == true) config.selectionIcon else config?.unSelectionIcon
        )
    }

    private fun setupAccountDetailsConfig(accountDetailsConfig: AccountInfoConfig?) {
        loadRadioIcon(binding.ivRadio1, accountDetailsConfig?.radioConfig?.radio1)
        accountDetailsConfig?.radioConfig?.radio1?.title.applyToTextView(binding.tvRadio1)
        // A tap on the unselected row sets its flag, clears the other row's flag and reloads both
        // icons. A tap on the row that is already selected does nothing. Taps within 500 ms of
        // each other are debounced.
        binding.radio1.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (accountDetailsConfig?.radioConfig?.radio1?.isSelected != true) {
                    accountDetailsConfig?.radioConfig?.radio2?.isSelected = false
                    accountDetailsConfig?.radioConfig?.radio1?.isSelected = true
                    loadRadioIcon(binding.ivRadio1, accountDetailsConfig?.radioConfig?.radio1)
                    loadRadioIcon(binding.ivRadio2, accountDetailsConfig?.radioConfig?.radio2)
                }
            }
        })
        accountDetailsConfig?.radioConfig?.radio2?.title.applyToTextView(binding.tvRadio2)
        loadRadioIcon(binding.ivRadio2, accountDetailsConfig?.radioConfig?.radio2)
        binding.radio2.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (accountDetailsConfig?.radioConfig?.radio2?.isSelected != true) {
                    accountDetailsConfig?.radioConfig?.radio1?.isSelected = false
                    accountDetailsConfig?.radioConfig?.radio2?.isSelected = true
                    loadRadioIcon(binding.ivRadio1, accountDetailsConfig?.radioConfig?.radio1)
                    loadRadioIcon(binding.ivRadio2, accountDetailsConfig?.radioConfig?.radio2)
                }
            }
        })
        // The old watcher is removed, and the field's title, hint, prefill and limits are set
        // before the new watcher is attached. This ordering keeps the field setup from being
        // reported as a user edit.
        binding.etBankAccInput.removeTextChangedListener(accNumberWatcher)
        setupInputField(binding.tvBankAccNumber, binding.etBankAccInput, accountDetailsConfig?.accountNumberConfig)
        binding.etBankAccInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The stored value is updated first, so the comparison reads the current text from
                // both fields' configs.
                accountDetailsConfig?.accountNumberConfig?.value = s.toString()
                updateValidationError(
                    accountDetailsConfig?.accountNumberConfig?.value,
                    accountDetailsConfig?.confirmAccountNumberConfig?.value,
                    accountDetailsConfig
                )
                viewListener?.clearWidgets()
            }
        }.also { accNumberWatcher = it })
        // Tapping the field sends its trackCta with the loader off. setOnClickListener replaces
        // the listener from any earlier render.
        binding.etBankAccInput.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(
                    accountDetailsConfig?.accountNumberConfig?.inputConfig?.trackCta,
                    showLoader = false
                )
            }
        })
        binding.etReconfirmNumberInput.removeTextChangedListener(confirmAccNumberWatcher)
        setupInputField(binding.tvReconfirmBankNumberTitle, binding.etReconfirmNumberInput, accountDetailsConfig?.confirmAccountNumberConfig)
        // Mirrors the first field: it stores the confirm text, then runs the same comparison, so
        // the message reacts to edits in either field.
        binding.etReconfirmNumberInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                accountDetailsConfig?.confirmAccountNumberConfig?.value = s.toString()
                updateValidationError(
                    accountDetailsConfig?.accountNumberConfig?.value,
                    accountDetailsConfig?.confirmAccountNumberConfig?.value,
                    accountDetailsConfig
                )
                viewListener?.clearWidgets()
            }
        }.also { confirmAccNumberWatcher = it })
        binding.etReconfirmNumberInput.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(
                    accountDetailsConfig?.confirmAccountNumberConfig?.inputConfig?.trackCta,
                    showLoader = false
                )
            }
        })
    }

    private fun setupBankConfig(bankConfig: BankConfig?) {
        binding.bankLogo.bindImageUrlWithDefaults(bankConfig?.logo)
        bankConfig?.name.applyToTextView(binding.bankName)
        binding.bankEditCta.bindCtaView(bankConfig?.editCta, onClick = {
            viewListener?.triggerCta(it)
        })
        bankConfig?.address.applyToTextView(binding.bankDetailsAddress)
        bankConfig?.ifsc.applyToTextView(binding.bankDetailsIfsc)
    }

    /**
     * Spacing and card style come first, then the bank section, then the inputs, followed by one
     * clearWidgets call for the freshly bound state.
     */
    override fun render(widgetConfig: AccountDetailsInputWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        val config = widgetConfig.widgetData
        config?.cardConfig?.apply {
            WidgetCardStyler.applyMaterialCardStyle(this, this@AccountDetailsInputWidget, null)
        }
        setupBankConfig(config?.bankConfig)
        setupAccountDetailsConfig(config?.accountInfoConfig)
        viewListener?.clearWidgets()
    }

    /**
     * Only a payload that is itself an AccountDetailsInputWidgetConfig triggers a full re-render
     * from that payload; widgetConfig is ignored, and any other payload changes nothing.
     */
    override fun renderWithPayload(widgetConfig: AccountDetailsInputWidgetConfig, payload: Any) {
        if (payload is AccountDetailsInputWidgetConfig) {
            render(payload)
        }
    }

    fun setupInputField(title: AppCompatTextView, editText: AppCompatEditText, inputConfig: CardFieldData2?) {
        inputConfig?.title.applyToTextView(title)
        inputConfig?.inputConfig?.hint.applyToEditTextView(editText, true)
        inputConfig?.inputConfig?.prefilledValue.applyToEditTextView(editText)
        // Replaces any earlier length limit, keeping the other filters already set on the field
        inputConfig?.inputConfig?.maxLen?.let {
            // With maxLen 18, the field keeps its other filters and ends with a single
            // LengthFilter(18).
            editText.filters = editText.filters.filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(it.toInt())
        }
        // Focus is requested 300 ms later through this view's message queue, and only when
        // isActive is true. An inactive or null config leaves focus where it is.
        if (inputConfig?.inputConfig?.isActive == true) {
            postDelayed({ editText.requestFocus() }, 300L)
        }
    }
}
