/*
 * Blocks a single space typed at the very start of the field by replacing it with nothing;
 * everything else passes unchanged.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

class SpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if(dstart == 0 && source.toString() == " ")
            return ""
        return null
    }
}
