/*
 * Wraps an inflated text-field-and-slider layout that holds a Long amount, keeps a stepped slider
 * in line with it and checks it against min and max. The text watcher and seek bar listener, both
 * given this view, feed values in through setRawValue. setRawValue stores amount, debounces the
 * amountListener call on a main-thread scope, shows a grouped reading for large amounts, moves the
 * slider and refreshes the error text. Slider progress p stands for quickAccessSliderValues[p -
 * 1], and progress 0 stands for minSliderAmount.
 */
package com.raltanex.common.customview.currency

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.gson.internal.b_2
import app.currency.ui.CurrencySeekBarListener
import app.currency.ui.CurrencyTextWatcher
import app.ui.binding.EditTextSliderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import styleable.DoubleToggleAttrs
import stringutils.StringUtils
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.logDebug
import app.viewutil.AppHelper
import java.util.Currency
import java.util.Locale

class CurrencyInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Delay in ms before amountListener hears a new value; a newer value arriving within it
     * cancels the pending call.
     */
    internal var debounceMillis = 500L

    private val scope = CoroutineScope(Dispatchers.Main + AppHelper.createJob())

    private var updateJob: Job? = null

    private var textWatcher: CurrencyTextWatcher? = null

    /**
     * Last value scheduled for amountListener, changed only while a listener is set; because it
     * starts at 0, a first value of 0 is never reported.
     */
    internal var lastRawValue: Long = ZERO.toLong()

    private var hint: String? = null

    var allowNegativeValues: Boolean = false

    var amountListener: ((updatedAmount: Long) -> Unit)? = null

    var amount: Long = 0
        private set

    val editText: EditText by lazy { binding.currencyEditText }

    internal val binding = EditTextSliderBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Amount the slider stands for at progress 0.
     */
    var minSliderAmount = 0L

    var min = 0L
    var max = 10000000L
    var minError: String = ""
    var maxError: String = ""

    var quickAccessSliderValues = arrayOf(500L, 1000L, 2000L, 3000L, 4000L, 5000L, 10000L, 15000L, 20000L, 25000L, 30000L, 35000L, 40000L, 45000L, 50000L, 100000L, 200000L, 500000L, 1000000L, 2000000L, 5000000L,10000000L)
        set(value) {
            // Max is the array size, not size - 1, because progress 0 is kept for minSliderAmount.
            field = value
            binding.currencySeekBar.max = field.size
        }

    init {
        addView(binding.root)
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        textWatcher?.let { editText.removeTextChangedListener(it) }
        textWatcher = CurrencyTextWatcher(this)
        editText.addTextChangedListener(textWatcher)

        binding.currencySeekBar.max = quickAccessSliderValues.size
        binding.currencySeekBar.setOnSeekBarChangeListener(CurrencySeekBarListener(this))
        attrs?.let {
            // Styleable index 1 is the hint and index 0 is the negative-values flag; the typed
            // array is recycled once both are read.
            context.obtainStyledAttributes(attrs, DoubleToggleAttrs.currencyInputLayout).apply {
                hint = getString(1)
                updateHint()
                allowNegativeValues = getBoolean(0, false)
                recycle()
            }
        }
    }

    /**
     * For 2500 the first larger value is 3000 at index 3, so progress is 3, which shows 2000.
     * Amounts of 10000000 and up, or below no value, go to progress size.
     */
    private fun setProgressBasedOnAmount(amount: Long) {
        // Progress is the index of the first slider value above the amount, or the end of the slider
        var progressToShow = -1
        for (i in quickAccessSliderValues.indices) {
            if (quickAccessSliderValues[i] > amount) {
                progressToShow = i
                break
            }
        }
        // -1 means no slider value exceeds the amount, so the slider goes to its last step.
        binding.currencySeekBar.progress = if (progressToShow == -1) quickAccessSliderValues.size else progressToShow
    }

    /**
     * Returns true only when the amount lies within min..max, and returns false for empty text
     * without touching the error view. With showError false, an out-of-range amount still returns
     * false but leaves the error text as it was.
     */
    fun showError(showError: Boolean): Boolean {
        if (StringUtils.isEmptyString(binding.currencyEditText.text.toString())) {
            return false
        }
        var errorMessage: String? = null
        var isValid = false
        try {
            if (amount < min) errorMessage = if (StringUtils.isEmptyString(minError)) "Min: " + min.formatRupeeDefault() else minError
            // Checked after min, so if min exceeds max and both checks fail, the max message is
            // the one kept.
            if (amount > max) errorMessage = if (StringUtils.isEmptyString(maxError)) "Max: " + max.formatRupeeDefault() else maxError
        } catch (e: Exception) {
            return false
        }

        if (errorMessage == null) {
            binding.currencyErrorText.apply {
                text = ""
                isInvisible = true
            }
            isValid = true
        } else if (showError) {
            if (StringUtils.isEmptyString(errorMessage)) {
                binding.currencyErrorText.apply {
                    text = ""
                    isInvisible = true
                }
            } else {
                binding.currencyErrorText.apply {
                    text = errorMessage
                    isInvisible = false
                }
            }
        }
        return isValid
    }

    private val defaultHintValue: String
        get() {
            return try {
                // Rupee symbol from the en-IN locale; if that lookup throws, the default locale's
                // currency is tried, then the US one.
                Currency.getInstance(Locale("en", "IN")).symbol
            } catch (e: Exception) {
                try {
                    Currency.getInstance(Locale.getDefault()).symbol
                } catch (ex: Exception) {
                    Currency.getInstance(Locale.US).symbol
                }
            }
        }

    fun updateHint() {
        editText.hint =
            if (hint.isNullOrEmpty()) defaultHintValue else hint
    }

    fun setHint(hint: String) {
        this.hint = hint
        updateHint()
    }

    internal fun setRawValue(rawValue: Long) {
        logDebug(rawValue)
        amount = rawValue
        if (amountListener != null) {
            if (lastRawValue != rawValue) {
                updateJob?.cancel()
                lastRawValue = rawValue
                // Typing 1, 12 and 120 within debounceMillis cancels the first two jobs, so only
                // 120 is delivered; a negative value is stored in amount but never delivered.
                updateJob = scope.launch {
                    delay(debounceMillis)
                    if (rawValue >= 0) {
                        amountListener?.invoke(rawValue)
                    }
                }
            }
        }

        // Amounts of 10000 and up also get a grouped reading shown below the field.
        if(rawValue > 9999){
            binding.currencyInfoText.text = rawValue.formatIndianNumber(false)
            binding.currencyInfoText.isVisible = true
        } else {
            binding.currencyInfoText.isVisible = false
        }

        // Amount the current slider step stands for: progress 3 gives 2000, and progress 0 or an
        // out-of-range progress gives minSliderAmount.
        val amountForProgress = if (binding.currencySeekBar.progress in 1..quickAccessSliderValues.size) {
            quickAccessSliderValues[binding.currencySeekBar.progress - 1]
        } else {
            minSliderAmount
        }

        // The step is recomputed only when the slider does not already stand for this exact
        // amount.
        if (amountForProgress != rawValue) {
            setProgressBasedOnAmount(rawValue)
        }

        // The error text is refreshed on every value change, not only on explicit validation.
        showError(true)
    }

    fun setValue(value: Long) {
        // Writes to the text field rather than setting amount, which changes only through
        // setRawValue.
        editText.setText(b_2.e(value.toString()))
    }

    companion object {
        const val ZERO = 0
    }
}
