package input

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Input limits for amount and quantity fields: at most a given number of digits before the decimal
 * point and after it (no point at all when the fraction limit is 0).
 */
object NumberUtils {

    /** Removes every input filter from [editText]. */
    @JvmStatic
    fun clearInputFilters(editText: EditText) {
        editText.filters = arrayOf()
    }

    /**
     * Adds a filter that rejects an edit when the resulting text has more than [maxIntegerDigits]
     * digits before the point or more than [maxDecimalDigits] after it. Existing filters are kept.
     */
    @JvmStatic
    fun addDecimalFilter(editText: EditText, maxIntegerDigits: Int, maxDecimalDigits: Int) {
        editText.filters = editText.filters + arrayOf<InputFilter>(DecimalLimitFilter(maxIntegerDigits, maxDecimalDigits))
    }

    /** Replaces the filters of [editText] with one decimal limit. */
    @JvmStatic
    fun limitDecimals(editText: EditText, maxIntegerDigits: Int, maxDecimalDigits: Int) {
        clearInputFilters(editText)
        addDecimalFilter(editText, maxIntegerDigits, maxDecimalDigits)
    }

    /** Whether [text] stays within the limits; an empty text does. */
    @JvmStatic
    fun fitsDecimalLimits(text: String, maxIntegerDigits: Int, maxDecimalDigits: Int): Boolean {
        val parts = text.split(".")
        if (parts.size > 2) return false
        if (parts.size == 2 && maxDecimalDigits <= 0) return false
        if (parts[0].length > maxIntegerDigits) return false
        return parts.size < 2 || parts[1].length <= maxDecimalDigits
    }

    private class DecimalLimitFilter(
        private val maxIntegerDigits: Int,
        private val maxDecimalDigits: Int
    ) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
            return if (fitsDecimalLimits(result, maxIntegerDigits, maxDecimalDigits)) null else ""
        }
    }
}
