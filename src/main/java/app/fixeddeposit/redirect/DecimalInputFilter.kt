package app.fixeddeposit.redirect

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * To allow at max 2 digits before decimal and 2 after decimal OR
 * allow at max 2 digits left, if the input doesn't have decimal
 */
class DecimalInputFilter : InputFilter {
    private val pattern =
        Pattern.compile("(([1-9]{1}[0-9]{0,1})?||[0]{1})((\\.[0-9]{0,2})?)||(\\.)?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        destination: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Destination text with the replaced range removed; the source is then inserted at dstart
        val remaining = "${destination.toString()
            .substring(0, dstart)}${
            destination.toString().substring(dend, destination.toString().length)
        }"
        // Tests the whole text as it would read after the edit, not the typed characters alone.
        // For example, "12.34" passes and "123" fails.
        val matcher = pattern.matcher(
            remaining.substring(0, dstart) + source.toString()
                    + remaining.substring(dstart, remaining.length)
        )
        // Returning "" rejects the edit, while null accepts the source unchanged.
        return if (!matcher.matches()) "" else null
    }
}
