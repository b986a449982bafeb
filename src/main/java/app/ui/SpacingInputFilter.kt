package app.ui

import android.text.InputFilter
import android.text.Spanned
import app.payment.widget.InputConfig

/**
 * Puts a space before a typed character that lands on one of the configured space positions, so
 * "1234" followed by "5" with spaceIdxs [4] reads "1234 5". Deletions and other positions pass
 * through unchanged.
 */
class SpacingInputFilter(private val spaceConfig: InputConfig.SpaceConfig) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val spaceIdxs = spaceConfig.spaceIdxs ?: return null
        if (source == null || end - start != 1 || source[start] == ' ') return null
        return if (dstart in spaceIdxs && dest?.getOrNull(dstart - 1) != ' ') " " + source.subSequence(start, end) else null
    }
}
