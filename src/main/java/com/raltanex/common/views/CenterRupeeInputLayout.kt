/*
 * Provides an amount or quantity entry field with three quick-add bubbles, min/max validation and
 * a rupee-symbol toggle. The constructor wires the text field, the bubbles, the container and the
 * edit icon to listener objects that receive this view and call back into its public methods. The
 * stored amount can be changed from outside only through enterAmount, and validateAmount checks
 * that stored value rather than the text, reporting the result through viewListener.
 */
package com.raltanex.common.views

import app.common.format.formatRupeeDefault
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import databinding.ViewCenterRupeeInputLayoutBinding
import `in`.raltanex.R
import listeners.CheckBoxSelectableView
import app.amount.AmountBubbleOneClick
import app.amount.AmountBubbleThreeClick
import app.amount.AmountBubbleTwoClick
import app.amount.AmountTextWatcher
import app.amount.EditAmountClick
import app.amount.RupeeFocusClick
import app.ui.AppUtils2
import app.ui.orZeroInt
import app.common.view.ViewUtils

class CenterRupeeInputLayout : FrameLayout {

    var viewListener: CheckBoxSelectableView? = null

    var min: Long = 0L
    /**
     * Until a caller sets its own limits, any value from 0 to 10,000,000 passes in either mode.
     */
    var max: Long = 10_000_000L
    var amount: Long = 0L
        private set

    var amountMode = true

    /**
     * The layout is inflated unattached and then added as a child, during property initialisation,
     * so the binding exists before the constructor body wires listeners to it.
     */
    internal val binding = ViewCenterRupeeInputLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_center_rupee_input_layout, this, false).also { addView(it) }
    )

    /**
     * Writing here updates only the stored amount; the text field changes only through showAmount
     * or addQuickAmount.
     */
    var enterAmount: Long
        get() {
            return amount
        }
        set(value) {
            amount = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleToggleAttrs)
        typedArray.recycle()

        binding.etRupeeAmount.addTextChangedListener(AmountTextWatcher(this))
        binding.addRupee500.setOnClickListener(AmountBubbleOneClick(this))
        binding.addRupee1000.setOnClickListener(AmountBubbleTwoClick(this))
        binding.addRupee1500.setOnClickListener(AmountBubbleThreeClick(this))
        binding.rupeeInputParent.setOnClickListener(RupeeFocusClick(this))
        binding.editImage.setOnClickListener(EditAmountClick(this))

    }


    /**
     * Writes the text and moves the cursor to its end without touching the stored amount;
     * showAmount(0) writes "0" and hides the symbol.
     */
    fun showAmount(amount: Long) {
        val many = amount > 0
        binding.etRupeeAmount?.setText(amount.toString())
        binding.etRupeeAmount?.setSelection(binding.etRupeeAmount?.text?.length ?: 0)
        setRupeeSymbolVisibility(many)
    }

    fun getView(): ViewCenterRupeeInputLayoutBinding = binding

    fun getEditText(): EditText = binding.etRupeeAmount

    fun setRupeeSymbolVisibility(amountEnteredByUser: Boolean) {
        binding.customRupeeCurrency?.visibility =
            if (amountEnteredByUser && amountMode) View.VISIBLE else View.GONE
    }

    /**
     * Blank text reports an error without a message. Otherwise, with min 100, max 5000 and amount
     * 50 in amount mode, the error names the formatted 100. The max check runs last, so its
     * message replaces the min message if both fail.
     */
    fun validateAmount(showErrorIfInvalid: Boolean): Boolean {
        if (binding.etRupeeAmount.text.toString().isBlank()) {
            viewListener?.onErrorChanged(true)
            return false
        }
        var error: String? = null
        try {
            val currentValue = amount
            val mode = if (amountMode) "Amount" else "Quantity"
            // In quantity mode the limits appear as plain numbers.
            val minVal = if (amountMode) formatRupeeDefault(min) else min
            val maxVal = if (amountMode) formatRupeeDefault(max) else max

            error = if (currentValue < min) {
                "$mode can't be less than minimum value: $minVal"
            } else null

            if (currentValue > max) {
                error = "$mode can't be more than maximum value: $maxVal"
            }

        } catch (exception: Exception) {
            // Any exception while building the message, such as from formatting, is reported as
            // invalid.
            viewListener?.onErrorChanged(true)
            return false
        }
        return if (error == null) {
            viewListener?.onErrorChanged(false)
            true
        } else {
            viewListener?.onErrorChanged(true)
            if (showErrorIfInvalid) {
                binding.tvRupeeError.text = error
                binding.tvRupeeError.visibility = View.VISIBLE
            }
            false
        }

    }

    /**
     * Turning off both focus flags stops taps from reopening the keyboard; nothing here restores
     * them.
     */
    fun disableEditing() {
        ViewUtils.show(binding.editImage)
        ViewUtils.hide(binding.indSipUnderline)
        binding.etRupeeAmount.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            AppUtils2.hideKeyboard(binding.etRupeeAmount)
        }
    }

    fun setInputMode(mode: String?, justAdded: Boolean) {
        if (mode == null) {
            return
        }
        // Any value other than exactly "quantity" selects amount mode; null leaves the mode
        // unchanged.
        amountMode = mode != "quantity"

        // In amount mode the symbol is shown only when justAdded; otherwise its visibility is left
        // as it was.
        if (!amountMode)
            ViewUtils.hide(binding.customRupeeCurrency)
        else if (justAdded)
            ViewUtils.show(binding.customRupeeCurrency)
    }

    fun addQuickAmount(tag: View) {
        // The tag must parse as an Int, or this throws; tag "500" on amount 1000 gives 1500. The
        // sum is not clamped to max.
        amount += tag.tag.toString().toInt()
        binding.etRupeeAmount.setText("$amount")
        binding.etRupeeAmount.apply { setSelection(text?.length.orZeroInt()) }
    }

    fun setEditTextLength(i: Int) {
        binding.etRupeeAmount.let {
            // Each call adds another length filter, so after two calls the smaller limit applies.
            it.filters = it.filters.plus(InputFilter.LengthFilter(i))
        }
    }

    fun setHint(hint: String) {
        binding.etRupeeAmount.hint = hint
    }
}
