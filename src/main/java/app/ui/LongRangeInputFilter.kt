/*
 * Rejects any edit whose resulting text does not parse as a Long within the two bounds, which may
 * be given in either order.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

class LongRangeInputFilter(private val min : Long, private val max : Long) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Remove the string out of destination that is to be replaced
            var newVal: String =
                dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart, newVal.length)
            // Empty text or a lone minus sign fails to parse, so the edit is rejected.
            val input = newVal.toLong()
            if (if (max > min) isInRange(min, max, input) else isInRange(max, min, input)) return null
        } catch (nfe: NumberFormatException) {
        }
        // An empty result drops the edit; null, returned above, keeps it unchanged.
        return ""
    }

    private fun isInRange(a: Long, b: Long, c: Long): Boolean {
        return if (b > a) c in a..b else c in b..a
    }
}
