/*
 * Input row that shows a hint as a text overlay above an edit text. As the user types, the overlay
 * is either hidden or has the typed length cut off the front of its hint. setData passes an
 * InputConfig through bindData, which stores the hint, space indices and clear-hint flag. It then
 * applies the hint, prefilled value, line limits and an input type with filters, and swaps in a
 * fresh DynamicHintTextWatcher. updateHint(String, Boolean) redraws the overlay from the stored
 * hint for the text typed so far. Tapping the overlay is handled by EditTextClickListener.
 */
package com.raltanex.common.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToEditTextView
import com.raltanex.common.model.applyToTextView
import app.ui.binding.InputRowBinding
import app.common.format.disableTextSelection
import app.common.format.focusAndShowKeyboard
import app.payment.widget.InputConfig
import `in`.raltanex.R
import java.util.Locale
import kotlin.jvm.internal.Ref
import lists.ListUtils
import app.ui.DateInputFilter
import app.ui.DigitsFilter
import app.ui.DynamicHintTextWatcher
import app.ui.EditTextClickListener
import app.ui.LetterOnlyInputFilter
import app.common.view.hide
import app.common.view.show

class EditTextWithDynamicHint(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: InputRowBinding
    var textData: IndTextData? = null
    var textWatcher: DynamicHintTextWatcher? = null
    var indices: List<Int>? = null
    var dynamicHintEnabled: Boolean? = null

    init {
        // With no parent given, the root's layout_ attributes from XML are not applied, and
        // addView below gives it default FrameLayout params.
        val root = LayoutInflater.from(context).inflate(R.layout.view_edit_text_with_dynamic_hint, null, false)

        val editText = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.edit_text)
        val hintText = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.hint_text_overlay)

        if (editText == null || hintText == null) {
            val missingId = if (editText == null) R.id.edit_text else R.id.hint_text_overlay
            val missingName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }

        
        binding = InputRowBinding(root as LinearLayout, editText, hintText, hintText, editText)
        addView(root)
        hintText.setOnClickListener(EditTextClickListener(this))

        disableTextSelection(editText)
    }

    companion object{
        const val DEFAULT_VALUE = 0

        /** Focuses [view]'s field and shows the keyboard, as posted 500 ms after the view is set up. */
        @JvmStatic
        fun updateHint(view: EditTextWithDynamicHint) {
            view.binding.editText.focusAndShowKeyboard()
        }
        /**
         * Matches inputType without regard to case, so "MM/YY" gives a number keyboard with a
         * digits filter that allows no whitespace plus the date filter. "numeric_password" calls
         * setInputType and adds no character filter. A null or unknown type gives plain text with
         * no character filter.
         */
        fun applyInputType(input: InputConfig, textView: AppCompatEditText) {
            val inputFilters = ArrayList<InputFilter>()
            textView.apply {
                when (input.inputType?.lowercase(Locale.ROOT)) {
                    "text" -> {
                        setRawInputType(InputType.TYPE_CLASS_TEXT)
                        inputFilters.add(LetterOnlyInputFilter())
                    }
                    "numeric_password" -> setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    "numeric" -> {
                        setRawInputType(InputType.TYPE_CLASS_NUMBER)
                        inputFilters.add(DigitsFilter(allowWhitespace = true))
                    }
                    "mm/yy" -> {
                        setRawInputType(InputType.TYPE_CLASS_NUMBER)
                        inputFilters.add(DigitsFilter(allowWhitespace = false))
                        inputFilters.add(DateInputFilter())
                    }
                    else -> setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
                
                input.maxLen?.let { inputFilters.add(InputFilter.LengthFilter(it.toInt())) }
                // Replaces every filter already on the field, so each call starts from only the
                // filters built here.
                filters = inputFilters.toTypedArray()
            }
        }
    }

    private fun setupInputField(config: InputConfig) {
        // Runs first so that textData and dynamicHintEnabled are set before the new watcher can
        // react to text.
        bindData(config)
        with(binding) {
            applyToTextView(config.hint, hintTextOverlay)
            config.prefilledValue.applyToEditTextView(editText)
            config.maxLines?.let { maxLines ->
                editText.apply {
                    setMaxLines(maxLines.toInt())
                    // Single-line mode is switched on only when maxLines is exactly 1, and the
                    // overlay also ellipsizes at the end in that case.
                    if (maxLines.toInt() == 1) isSingleLine = true
                }
            }
            config.maxLines?.let { maxLines ->
                hintTextOverlay.apply {
                    setMaxLines(maxLines.toInt())
                    if (maxLines.toInt() == 1) {
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

            applyInputType(config, editText)
            // Removes the previous watcher so that repeated setData calls do not stack watchers on
            // the same field.
            editText.removeTextChangedListener(textWatcher)
            DynamicHintTextWatcher(Ref.BooleanRef(), this@EditTextWithDynamicHint).apply {
                editText.addTextChangedListener(this)
                textWatcher = this
            }
            // A null isActive counts as false. The 500 ms delay postpones focusing and showing the
            // keyboard.
            if (config.isActive == true) {
                postDelayed({ binding.editText.focusAndShowKeyboard() }, 500)
            }
        }
    }
    /**
     * With isTextEmpty true, the overlay is shown only while the typed text is empty. Otherwise
     * only the first attributed segment of the hint loses as many leading characters as were
     * typed, and later segments are kept. For example, hint "MM/YY" with "12" typed shows "/YY".
     */
    fun updateHint(editable: String, isTextEmpty: Boolean) {
        if (isTextEmpty) {
            with(binding.hintTextOverlay){
                if (editable.isEmpty())
                    show()
                else
                    hide()
            }
        } else {
            val hint = textData?.attributedText?.let { ListUtils.getOrNull(DEFAULT_VALUE, it) }
            if (hint != null && hint.text != null) {
                // Text longer than the hint leaves the overlay as it was. Equal lengths give an
                // empty first segment.
                if (hint.text!!.length < editable.length) return
                val newAttributedText =
                    textData?.attributedText?.let { ListUtils.toMutableList(it) }
                if (newAttributedText != null) {
                    val hintText = hint.text?.substring(editable.length)
                    newAttributedText[DEFAULT_VALUE] = hint.copy(text = hintText)
                }
                val newHint = textData?.copy(
                    attributedText = newAttributedText)
                applyToTextView(newHint, binding.hintTextOverlay)
            }
        }
    }

    fun bindData(data: InputConfig) {
        textData = data.hint
        indices = data.spaceConfig?.spaceIdxs
        // A null clearHintAfterInput is stored as false.
        dynamicHintEnabled = data.clearHintAfterInput == true
    }

    fun setOnFocusChangedListener(onFocusChanged: (View, Boolean)-> Unit) {
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
    }

    /**
     * A null config is ignored and the field keeps its current setup.
     */
    fun setData(data: InputConfig?) {
        data?.let {
            setupInputField(data)
        }
    }
}
