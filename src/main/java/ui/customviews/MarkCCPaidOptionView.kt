/*
 * Custom FrameLayout wrapping an inflated radio button and an amount label, with properties that
 * set the radio's text, the amount text and its checked state.
 */
package ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.inflaters.MarkPaidOptionInflater

class MarkCCPaidOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val bindingLazy = lazy(MarkPaidOptionInflater(context))

    private val binding get() = bindingLazy.value

    init {
        addView(binding.root)
    }

    var markCCPaidTitle: String
        get() = ""
        set(value) {
            binding.radio.setText(value)
        }

    var markCCPaidAmount: String
        get() = ""
        set(value) {
            binding.amount.text = value
        }

    /**
     * Unlike the two text properties, this getter reads the radio's live checked state.
     */
    var setMarkPaidRb: Boolean
        get() = binding.radio.isChecked
        set(value) {
            binding.radio.isChecked = value
        }
}
