/*
 * A FrameLayout that inflates a layout holding an amount field, a slider of preset amounts, an
 * amount-in-words line and an error line, and keeps them in step. The field reports edits through
 * the CurrencyTextWatcher attached in init. setRawValue is the hub: it stores the amount, starts
 * the debounce timer, updates the words line, moves the slider and reruns isValid. Dragging the
 * slider does the reverse and writes a formatted preset into the field. The slider and the amount
 * are linked by one mapping: progress p stands for quickAccessAmounts[p - 1], and progress 0
 * stands for an empty field.
 */
package com.raltanex.common.widget.currency

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.raltanex.common.R
import com.raltanex.core.util.AmountUtils
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CurrencyInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated with attachToRoot false, so the field only shows because init calls
     * addView(currencyLayout) first.
     */
    val editText: EditText by lazy { currencyLayout.findViewById<EditText>(R.id.currencyEditText) }
    private val currencyLayout: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.currency_input_layout_layout, this, false)
    }
    /**
     * This is the pending delayed callback. It is cancelled and replaced whenever setRawValue sees
     * a value different from lastInput.
     */
    private var debounceJob: Job? = null
    private var debounceListener: ((Long) -> Unit)? = null
    /**
     * Each debounce launch runs on the main thread. Under the SupervisorJob, one failing child
     * does not cancel the scope.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * This starts at 0, so a first raw value of 0 schedules no callback.
     */
    private var lastInput = 0L
    private var debounceTime = 500L
    /**
     * isValid compares rawValue with min and max. A blank minError or maxError falls back to a
     * formatted "Min:" or "Max:" message.
     */
    var min = 0L
    var minError: String = ""
    var maxError: String = ""
    var max = 10000000L
        set(value) {
            field = value
        }
    private var allowNegativeValues = false
    private var rawValue = 0L

    private var hintCache: String? = null

    /**
     * Progress 3 maps to index 2, which is 2000 with these defaults.
     */
    private var quickAccessAmounts: Array<Long> = arrayOf(500, 1000, 2000, 3000, 4000, 5000,
            10000, 15000, 20000, 25000, 30000, 35000, 40000, 45000, 50000, 100000, 200000,
            500000, 1000000, 2000000, 5000000, 10000000
    )

    private var textWatcher: CurrencyTextWatcher? = null

    init {
        addView(currencyLayout)

        editText.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher)
        }
        textWatcher = CurrencyTextWatcher(this)
        editText.addTextChangedListener(textWatcher)

        // The max equals the array size, so the top progress reaches the last amount.
        currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).max = quickAccessAmounts.size

        currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code, as in setProgressBasedOnAmount, returns here and never
                // rewrites the field.
                if (!fromUser) return
                if (progress > 0) {
                    val amount = getAmountBasedOnProgress(progress)
                    currencyLayout.findViewById<EditText>(R.id.currencyEditText).setText(CurrencyFormatter.format(amount.toString()))
                } else {
                    currencyLayout.findViewById<EditText>(R.id.currencyEditText).setText("")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // The hint is only applied when attributes are supplied. A view built without attrs has no
        // hint until setHint is called.
        attrs?.let {
            val typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.CurrencyInputLayout)
            hintCache = typedArray.getString(R.styleable.CurrencyInputLayout_ci_hint)
            updateHint()
            allowNegativeValues = typedArray.getBoolean(
                    R.styleable.CurrencyInputLayout_allow_negative_values,
                    false
            )
            typedArray.recycle()
        }
    }

    /**
     * It tries the en-IN currency symbol first, then the default locale's symbol, then the US
     * symbol.
     */
    private fun getDefaultHintValue(): String {
        return try {
            Currency.getInstance(Locale("en", "IN")).symbol
        } catch (e: Exception) {
            try {
                Currency.getInstance(Locale.getDefault()).symbol
            } catch (ex: Exception) {
                Currency.getInstance(Locale.US).symbol
            }
        }
    }

    // Moves the slider to the first quick access amount above the given amount, or to the end
    private fun setProgressBasedOnAmount(amount: Long) {
        // A value of -1 means no preset is larger than the amount.
        var progress = -1
        for (sliderValue2 in quickAccessAmounts) {
            if (sliderValue2 > amount) {
                progress = quickAccessAmounts.indexOf(sliderValue2)
                break
            }
        }
        // Progress is set to the index of the first larger amount, which maps back to the amount
        // just before it. For example, 1500 finds 2000 at index 2, and progress 2 maps to 1000. If
        // no amount is larger, the slider goes to the end.
        if (progress == -1) {
            currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).progress = quickAccessAmounts.size
        } else {
            currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).progress = progress
        }
    }

    /**
     * Progress 0 and any progress above the array size both give 0. Progress equal to the size
     * gives the last preset.
     */
    private fun getAmountBasedOnProgress(progress: Int): Long {
        val position = progress - 1
        return if (position >= quickAccessAmounts.size || position < 0) {
            0
        } else {
            quickAccessAmounts[position]
        }
    }

    fun setAllowNegativeValues(negativeValuesAllowed: Boolean) {
        allowNegativeValues = negativeValuesAllowed
    }

    /**
     * Blank text returns false right away and leaves the error line unchanged.
     */
    fun isValid(showErrorText: Boolean = true): Boolean {
        with(currencyLayout.findViewById<EditText>(R.id.currencyEditText)) {
            if (text.isBlank()) {
                return false
            }
        }

        var errorText: String? = null
        try {
            if (rawValue < min) {
                errorText = if (minError.isBlank()) {
                    "Min: ${AmountUtils.formatAmount(min)}"
                } else {
                    minError
                }
            }
            // The max check runs after the min check, so if min is above max and both fail, the
            // max message wins.
            if (rawValue > max) {
                errorText = if (maxError.isBlank()) {
                    "Max: ${AmountUtils.formatAmount(max)}"
                } else {
                    maxError
                }
            }
        } catch (ex: Exception) {
            return false
        }

        var valid = false
        // The result is valid only when neither bound failed. With showErrorText false, a failing
        // value leaves the error line as it was.
        if (errorText === null) {
            currencyLayout.findViewById<TextView>(R.id.currencyErrorText).text = ""
            currencyLayout.findViewById<TextView>(R.id.currencyErrorText).visibility = View.INVISIBLE
            valid = true
        } else {
            if (showErrorText && !errorText.isBlank()) {
                currencyLayout.findViewById<TextView>(R.id.currencyErrorText).text = errorText
                currencyLayout.findViewById<TextView>(R.id.currencyErrorText).visibility = View.VISIBLE
            } else if (showErrorText) {
                currencyLayout.findViewById<TextView>(R.id.currencyErrorText).text = ""
                currencyLayout.findViewById<TextView>(R.id.currencyErrorText).visibility = View.INVISIBLE
            }
        }
        return valid
    }

    private fun updateHint() {
        editText.hint = if (hintCache.isNullOrEmpty()) getDefaultHintValue() else hintCache
    }

    fun setHint(hint: String) {
        hintCache = hint
        updateHint()
    }

    /**
     * This returns the last value passed to setRawValue, not a fresh parse of the field text.
     */
    fun getAmount() = rawValue

    /**
     * This only sets formatted text. rawValue is not assigned here.
     */
    fun setValue(value: Long) {
        editText.setText(CurrencyFormatter.format(value.toString()))
    }

    /**
     * The slider's max is reset, but its current progress is not recomputed against the new
     * presets.
     */
    fun setQuickAccessSliderValues(values: Array<Long>) {
        this.quickAccessAmounts = values
        currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).max = quickAccessAmounts.size
    }

    /**
     * The order matters: store the value, debounce, update the words line, sync the slider, then
     * validate and show the error.
     */
    internal fun setRawValue(value: Long) {
        AmountUtils.validateAmount(value)

        rawValue = value
        if (debounceListener !== null) {
            // Repeating the same value, for example 5000 twice, keeps the first timer instead of
            // restarting it.
            if (lastInput != value) {
                debounceJob?.cancel()
                lastInput = value
                debounceJob = uiScope.launch {
                    delay(debounceTime)
                    debounceListener?.invoke(value)
                }
            }
        }
        // Amounts of 10000 and up get a words line. Smaller amounts hide it with GONE, so it takes
        // no space.
        if (value > 9999) {
            with(currencyLayout.findViewById<TextView>(R.id.currencyInfoText)) {
                text = AmountUtils.amountInWords(value, false)
                visibility = View.VISIBLE
            }
        } else {
            with(currencyLayout.findViewById<TextView>(R.id.currencyInfoText)) {
                visibility = View.GONE
            }
        }
        // The slider moves only when its current position maps to a different amount. A value of
        // 1000 at progress 2 stays put, while 100 resets the slider to progress 0.
        if (getAmountBasedOnProgress(currencyLayout.findViewById<SeekBar>(R.id.currencySeekBar).progress) != value) {
            setProgressBasedOnAmount(value)
        }
        isValid(true)
    }
}
