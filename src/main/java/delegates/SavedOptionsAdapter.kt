/*
 * Renders one saved payment option row in a RecyclerView. A bank row shows a CTA, an optional UPI
 * ID entry with a handle dropdown, and an optional CVV field; any other row hides and clears those
 * inputs. The adapter creates one SavedOptionViewHolder per row and sends full binds and payload
 * binds to bindItem. It then applies the payload's one-shot fields (bankInfo, cvvInput,
 * pendingCta) and nulls them. Text watchers on the UPI, dropdown and CVV fields call back into the
 * holder, which re-validates input, writes fullUpiId on the SavedOptionDetails and re-binds the
 * CTA's enabled state.
 */
package delegates

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import app.ui.binding.ProfileFormBinding
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import kotlin.math.roundToInt
import app.common.format.matchesRegex
import app.common.format.parseColorOrDefault
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import app.ui.setContentIf
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show
import app.payment.widget.ActionDialogInfo.DialogInfo
import app.payment.widget.ActionDialogInfo.DialogInfo.CvvInputState
import app.payment.widget.ActionDialogInfo.SavedOptionDetails

/**
 * Each holder receives the three callbacks unchanged. onOptionClick gets the row's adapter
 * position. onCtaClick gets a CTA plus a flag that is true only from the main CTA button and false
 * for icon, root and invalid-input CTAs. onCvvInputChanged gets the raw CVV text on every edit.
 */
class SavedOptionsAdapter(
    private val onOptionClick: (Int) -> Unit,
    private val onCtaClick: (Cta?, Boolean) -> Unit,
    private val onCvvInputChanged: (String) -> Unit,
) : ViewTypeDelegate<DialogInfo, SavedOptionsAdapter.SavedOptionViewHolder>(DialogInfo::class.java) {

    /**
     * Keeps per-row state that survives rebinds of a recycled view: the watchers attached to each
     * input, the last valid UPI handle, and the CTA colors computed in bindItem.
     */
    class SavedOptionViewHolder(
        view: View,
        val optionClickListener: (Int) -> Unit,
        private val handleCta: (Cta?, Boolean) -> Unit,
        private val onCvvInputChanged: (String) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        /** The CTA callback, under the name the extracted click listener calls it by. */
        val ctaListener: (Cta?, Boolean) -> Unit get() = handleCta

        /** The CVV text callback, under the name the extracted CVV watcher calls it by. */
        val cvvChangeListener: (String) -> Unit get() = onCvvInputChanged

        /**
         * Public so that bindWithPayload in the adapter can reach individual views directly.
         */
        val viewBinding = ProfileFormBinding.bind(view)

        /**
         * The watcher now attached to etUpiIdInput. It is kept so that it can be removed before a
         * replacement is added, or before the non-bank branch clears the text, which keeps
         * setText("") from running UPI validation.
         */
        private var binding: SimpleTextWatcher? = null
        /**
         * Removed in the bank branch of bindItem before the CVV field is restyled, so a new
         * watcher is never stacked on an old one.
         */
        private var cvvTextWatcher: CvvInputWatcher? = null
        /**
         * Listener registered on the dropdown's edit text; it is replaced on each bindCvvSection
         * call.
         */
        private var suffixWatcher: TextWatcher? = null

        /**
         * Last trimmed UPI text that matched validationRegex. It is not cleared on invalid input,
         * only in the non-bank branch of bindItem. While it is non-empty, bindItem skips
         * bindCvvSection.
         */
        internal var upiHandle: String? = null

        /**
         * Both colors stay null until the first bindItem; before that, setCtaEnabled changes only
         * the clickable and enabled flags, not the background.
         */
        private var enabledBgColor: Int? = null
        private var disabledBgColor: Int? = null

        init {
            // keep appear/disappear animations, but don't animate the siblings that move around them
            val transition = LayoutTransition()
            transition.disableTransitionType(LayoutTransition.CHANGE_APPEARING)
            transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
            viewBinding.root.layoutTransition = transition
        }

        /**
         * Sets the title, replaces the click listener on every call so it captures the latest cta,
         * then applies the enabled state.
         */
        fun bindCta(cta: Cta?, enabled: Boolean) = with(viewBinding) {
            cta?.title.applyToTextView(this.cta)
            this.cta.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // When the consent checkbox is visible, the CTA sent carries a copied
                        // props map with save_consent set to "true" or "false", so the passed cta
                        // is not modified. If clickEventProps is null, the copy also has null
                        // props and no consent entry.
                        var overriddenCta = cta
                        if (checkboxSecurelySave.isVisible) {
                            val consentProps = cta?.clickEventProps?.toMutableMap()
                            consentProps?.put("save_consent", checkboxSecurelySave.isChecked.toString())
                            overriddenCta = cta?.copy(clickEventProps = consentProps)
                        }
                        handleCta(overriddenCta, true)
                    }
                }
            )
            setCtaEnabled(enabled)
        }

        /**
         * The clickable and enabled flags always change together with the background color chosen
         * in bindItem.
         */
        internal fun setCtaEnabled(enabled: Boolean) = with(viewBinding) {
            if (enabled) {
                enabledBgColor?.let { cta.setBackgroundColor(it) }
                cta.isClickable = true
                cta.isEnabled = true
            } else {
                disabledBgColor?.let { cta.setBackgroundColor(it) }
                cta.isClickable = false
                cta.isEnabled = false
            }
        }

        /**
         * Fills the error icon and text. It also serves bindWithPayload, which passes bankInfo's
         * logo and name in here.
         */
        fun bindValidationError(url: ImageUrl?, data: IndTextData?) = with(viewBinding) {
            ivValidationErrorIcon.bindImageUrlWithDefaults(url)
            data.applyToTextView(tvValidationError)
        }

        internal fun onUpiHandleChanged(
            s: String,
            details: SavedOptionDetails?,
            cta: Cta?
        ) = with(viewBinding) {
            // Trimming keeps surrounding spaces out of both the regex check and fullUpiId.
            val s1 = s.trim()
            if (s1.matchesRegex(details?.validationRegex)) {
                upiHandle = s1
                if (etUpiHandleSelector.isGone ||
                    (etUpiHandleSelector.isVisible && etUpiHandleSelector.editText?.text.toString() != "@Select")
                ) {
                    details?.fullUpiId = "$upiHandle${if (etUpiHandleSelector.isVisible) etUpiHandleSelector.editText?.text.toString() else ""}"
                    bindCta(cta, true)
                }
                ivValidationErrorIcon.hide()
                tvValidationError.hide()
                checkboxSecurelySave.show()
                etUpiIdInput.setBackgroundTintList(buildValidTint(details?.colors))
            } else {
                // Fires only after an earlier valid handle longer than two characters. For
                // example, valid "abc" followed by "abc!" sends invalidCta, and so does every
                // later invalid edit, because upiHandle keeps "abc".
                if ((upiHandle?.length ?: 0) > 2) {
                    handleCta(details?.invalidCta, false)
                }
                // Clearing it means fullUpiId only ever holds an ID built from input that passed
                // the regex.
                details?.fullUpiId = null
                bindCta(cta, false)
                bindValidationError(details?.errorIcon, details?.errorText)
                checkboxSecurelySave.hide()
                etUpiIdInput.setBackgroundTintList(buildInvalidTint(details?.colors))
            }
        }

        /**
         * Binds the save-consent checkbox, the UPI ID field and the handle dropdown from details,
         * then wires the watchers that drive onUpiHandleChanged.
         */
        fun bindCvvSection(
            details: SavedOptionDetails?,
            cta: Cta?
        ) = with(viewBinding) {
            checkboxSecurelySave.setContent(details?.saveConsentText) { text ->
                text.applyToTextView(this)
                // consentSynced starts from consentChecked and then follows every user toggle.
                val checked = details?.consentChecked == true
                checkboxSecurelySave.isChecked = checked
                details?.consentSynced = checked
                setOnCheckedChangeListener { _, isChecked ->
                    details?.consentSynced = isChecked
                }
            }
            etUpiIdInput.setContent(details?.upiHint) {
                // The old watcher comes off before applyTextStyle restores upiValue with setText,
                // so restoring it does not run validation; the new watcher is added only
                // afterwards.
                etUpiIdInput.removeTextChangedListener(binding)
                applyTextStyle(details?.upiHint, etUpiIdInput, isHint = true)
                details?.upiValue?.let { applyTextStyle(details.upiValue, etUpiIdInput) }
                etUpiIdInput.setBackgroundTintList(buildFocusTint(details?.colors))
                val afterTextWatcher = DropdownTextWatcher(
                    details = details,
                    optionViewHolder = this@SavedOptionViewHolder,
                    cta = cta
                )
                etUpiIdInput.addTextChangedListener(afterTextWatcher)
                binding = afterTextWatcher
            }
            // show upi handle only, when dropdownLabel & dropdownItems are provided
            etUpiHandleSelector.setContentIf(
                details?.dropdownLabel != null && !details.dropdownItems.isNullOrEmpty()
            ) { selector ->
                selector.editText?.let { details?.dropdownLabel.applyToTextView(it) }
                // Replacing the listener keeps each dropdown change to a single call of
                // onUpiHandleChanged with the current UPI text. Picking a suffix after a valid
                // handle is what enables the CTA.
                selector.editText?.removeTextChangedListener(suffixWatcher)
                suffixWatcher = selector.editText?.doAfterTextChanged {
                    onUpiHandleChanged(etUpiIdInput.text.toString(), details, cta)
                }
            }
        }

        /**
         * Null data leaves the field untouched. Hint mode sets the hint color and text; value mode
         * sets the text color and text. The color falls back to grey, and the field is shown at
         * the end.
         */
        fun applyTextStyle(data: IndTextData?, text: EditText, isHint: Boolean = false) {
            data?.let {
                text.setTextAppearance(c_2.l(it.font ?: ""))
                if (isHint) {
                    text.setHintTextColor(parseColorOrDefault(ContextCompat.getColor(text.context, R.color.indcolors_grey), it.color))
                    data.text?.let { hint -> text.hint = hint }
                } else {
                    text.setTextColor(parseColorOrDefault(ContextCompat.getColor(text.context, R.color.indcolors_grey), it.color))
                    data.text?.let { value ->
                        text.setText(value)
                        // Places the cursor after the restored text so that typing appends to it.
                        text.setSelection(value.length)
                    }
                }
                it.alignment?.let { align ->
                    val gravity = c_2.j(Gravity.START, align)
                    text.gravity = gravity
                }
                text.show()
            }
        }

        /**
         * The negative attribute matches the unfocused state. focused_color and unfocused_color
         * fall back to grey and light grey.
         */
        private fun buildFocusTint(map: Map<String, String>?): ColorStateList {
            return ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf(-android.R.attr.state_focused)),
                intArrayOf(
                    parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey), map?.get("focused_color")),
                    parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey_light), map?.get("unfocused_color"))
                )
            )
        }

        /**
         * Public, like buildInvalidTint, so that bindWithPayload can tint the UPI field from the
         * payload's saveConsent.
         */
        fun buildValidTint(map: Map<String, String>?): ColorStateList {
            return ColorStateList.valueOf(
                parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey), map?.get("valid_color"))
            )
        }

        fun buildInvalidTint(map: Map<String, String>?): ColorStateList {
            return ColorStateList.valueOf(
                parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.error_red), map?.get("invalid_color"))
            )
        }

        /**
         * Full rebind. The colors are computed first because bindCta, through setCtaEnabled, reads
         * them.
         */
        fun bindItem(data: DialogInfo) = with(viewBinding) {
            enabledBgColor = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.colorPrimary), data.primaryCta?.bgColor)
            // disabled state uses the enabled color at 40% of its alpha
            parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.colorPrimary), data.primaryCta?.bgColor).run {
                // For example, an opaque primary color with alpha 255 gives 255 × 0.4 = 102, so
                // the disabled color has the same RGB at alpha 102.
                disabledBgColor = Color.argb((Color.alpha(this) * 0.4f).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))
            }
            data.title1.applyToTextView(title1)
            data.title2.applyToTextView(title2)
            ivCta.bindCtaView(data.iconCta, onClick = { handleCta(it, false) })
            // Must run after title2 and ivCta are bound, since it reads their visibility.
            title2Layout.setViewVisible(ivCta.isVisible || title2.isVisible)
            separator.setContentIf(!data.contentBgColor.isNullOrEmpty()) {
                it.setBackgroundColor(parseColorOrDefault(it.context.getColor(R.color.indcolors_grey_light), data.contentBgColor))
            }
            val isBank = data.isBank
            // defaultLogo is used only when the chosen logo is null; the selector image has no
            // fallback.
            logo1.bindImageUrlWithDefaults((if (isBank) data.bankLogo else data.upiLogo) ?: data.defaultLogo)
            ivSelector.bindImageUrlWithDefaults(if (isBank) data.bankSelector else data.upiSelector)

            if (isBank) {
                bankInfoLayout.setContent(data.bankItem) { bankItem ->
                    bankLogo.bindImageUrlWithDefaults(bankItem.logo)
                    bankItem.name.applyToTextView(bankName)
                }

                bindCta(data.primaryCta, data.ctaEnabled)

                // Skipped while a valid handle is held, so a rebind does not reinstall the
                // watchers and overwrite the typed text with upiValue.
                if (upiHandle.isNullOrEmpty()) bindCvvSection(data.savedOptionDetails, data.primaryCta)

                data.cvvState?.let { state ->
                    state.maxLength?.let {
                        // The length filter is set only when maxLength is given; otherwise any
                        // earlier filter is left on the field.
                        etCvvInput.filters = arrayOf(InputFilter.LengthFilter(it))
                    }
                    // Removing the watcher first keeps the restyle's setText from reporting CVV
                    // input or rebinding the CTA. The hint comes from focusedStyle and the text
                    // from unfocusedStyle.
                    etCvvInput.removeTextChangedListener(cvvTextWatcher)
                    applyTextStyle(state.focusedStyle, etCvvInput, isHint = true)
                    applyTextStyle(state.unfocusedStyle, etCvvInput)
                    etCvvInput.setBackgroundTintList(buildFocusTint(state.tintColors))
                    val afterTextWatcher = CvvInputWatcher(
                        state = state,
                        optionViewHolder = this@SavedOptionViewHolder,
                        cta = data.primaryCta
                    )
                    etCvvInput.addTextChangedListener(afterTextWatcher)
                    cvvTextWatcher = afterTextWatcher
                    // The guideline sits at 0.5 when a CVV state exists and moves to 0 when there
                    // is none.
                    cvvCtaPartitionGuideline.setGuidelinePercent(0.5f)
                    etCvvInput.show()
                } ?: run {
                    cvvCtaPartitionGuideline.setGuidelinePercent(0f)
                    etCvvInput.hide()
                }
                // align the cvv input with the cta when it is shown, else place it below the cta barrier
                val constraintSet = ConstraintSet()
                constraintSet.clone(root)
                // Reads the CTA's visibility after bindCta has run; clone copies the current
                // constraints, and applyTo writes back only the edited connections.
                if (cta.isVisible) {
                    constraintSet.clear(etCvvInput.id, ConstraintSet.TOP)
                    constraintSet.connect(etCvvInput.id, ConstraintSet.BOTTOM, cta.id, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.clear(etCvvInput.id, ConstraintSet.BOTTOM)
                    constraintSet.connect(etCvvInput.id, ConstraintSet.TOP, barrierTopCta.id, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(root)
            } else {
                // A non-bank row hides and clears every input. The UPI watcher is removed before
                // its text is cleared, and upiHandle is reset so the next bank bind runs
                // bindCvvSection again.
                with(bankInfoLayout) { hide() }
                bankCaption.hide()
                cta.hide()
                etUpiIdInput.hide()
                ivValidationErrorIcon.hide()
                tvValidationError.hide()
                checkboxSecurelySave.hide()
                etUpiHandleSelector.hide()
                etUpiIdInput.removeTextChangedListener(binding)
                etUpiIdInput.setText("")
                etCvvInput.hide()
                tvCvvValidationError.hide()
                ivCvvValidationErrorIcon.hide()
                etCvvInput.setText("")
                // Clears the CVV error message on the item data itself, not only in the view.
                data.cvvState?.errorMessage = null
                upiHandle = null
            }

            // An unparsable alpha falls back to 1f. The value goes on each direct child, so the
            // root's own background keeps full opacity.
            data.alpha?.let { alpha ->
                val safeAlpha = alpha.toFloatOr(1f)
                root.forEach { it.alpha = safeAlpha }
            }
            val rootCta = data.rootCta
            // A null isClickable counts as clickable. rootCta takes precedence over the option
            // callback, and the position is read when the click happens.
            if (data.isClickable != false) {
                root.setOnClickListener {
                    if (rootCta != null) handleCta(rootCta, false) else optionClickListener(bindingAdapterPosition)
                }
            } else {
                root.setOnClickListener(null)
            }
        }


        /**
         * Passes every UPI edit to onUpiHandleChanged; a null Editable becomes an empty string.
         */
        private class DropdownTextWatcher(
            val details: SavedOptionDetails?,
            val optionViewHolder: SavedOptionViewHolder,
            val cta: Cta?
        ) : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                optionViewHolder.onUpiHandleChanged(s?.toString().orEmpty(), details, cta)
            }
        }

        /**
         * Reports the raw CVV first, then enables the CTA only when input is complete. For
         * example, with maxLength 3, "12" disables it and "123" enables it; without maxLength, any
         * non-empty text enables it.
         */
        private class CvvInputWatcher(
            val state: CvvInputState,
            val optionViewHolder: SavedOptionViewHolder,
            val cta: Cta?
        ) : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val cvv = s?.toString().orEmpty()
                optionViewHolder.onCvvInputChanged(cvv)
                val isComplete = state.maxLength?.let { cvv.length == it } ?: cvv.isNotEmpty()
                optionViewHolder.bindCta(cta, isComplete)
            }
        }
    }

    /**
     * The same layout that createViewHolder inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_payment_saved_options_item
    }

    override fun bindViewHolder(item: DialogInfo, holder: SavedOptionViewHolder) {
        holder.bindItem(item)
    }

    /**
     * Returns true for every pair. Together with areContentsTheSame always returning false and
     * getChangePayload returning newItem, an update reaches bindWithPayload carrying the whole new
     * item.
     */
    override fun areItemsTheSame(oldItem: DialogInfo, newItem: DialogInfo): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: DialogInfo, newItem: DialogInfo): Boolean {
        return false
    }

    /**
     * Runs a full bindItem first, then applies each one-shot payload field and nulls it on the
     * payload, so reusing the same object does not apply it twice.
     */
    override fun bindWithPayload(item: DialogInfo, holder: SavedOptionViewHolder, payload: Any) {
        if (payload is DialogInfo) {
            holder.bindItem(payload)
            // A saveConsent of null counts as not consented and gets the invalid tint.
            payload.bankInfo?.let {
                holder.bindValidationError(it.logo, it.name)
                holder.viewBinding.checkboxSecurelySave.hide()
                payload.bankInfo = null
                holder.viewBinding.etUpiIdInput.backgroundTintList = if (payload.saveConsent == true) {
                    holder.buildValidTint(payload.savedOptionDetails?.colors)
                } else {
                    holder.buildInvalidTint(payload.savedOptionDetails?.colors)
                }
            }
            // Re-binds the UPI section and the bank info from cvvInput, then hides both validation
            // error views.
            payload.cvvInput?.let {
                holder.bindCvvSection(payload.savedOptionDetails, payload.primaryCta)
                holder.viewBinding.bankInfoLayout.setContent(it) { bankItem ->
                    holder.viewBinding.bankLogo.bindImageUrlWithDefaults(bankItem.logo)
                    bankItem.name.applyToTextView(holder.viewBinding.bankName)
                }
                payload.consumeValidationError(it)
                payload.cvvInput = null
                holder.viewBinding.ivValidationErrorIcon.hide()
                holder.viewBinding.tvValidationError.hide()
            }
            payload.pendingCta?.let {
                // Without pendingEnabled, the CTA keeps the enabled state that bindItem just gave
                // it.
                holder.bindCta(it, payload.pendingEnabled ?: holder.viewBinding.cta.isEnabled)
                payload.pendingCta = null
                payload.pendingEnabled = null
            }
        }
    }

    override fun getChangePayload(oldItem: DialogInfo, newItem: DialogInfo): Any {
        return newItem
    }

    override fun createViewHolder(parent: ViewGroup): SavedOptionViewHolder {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // adds the view itself.
        return SavedOptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_payment_saved_options_item, parent, false),
            optionClickListener = onOptionClick,
            handleCta = onCtaClick,
            onCvvInputChanged = onCvvInputChanged
        )
    }

}
