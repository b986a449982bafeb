/*
 * Restricts typed or pasted text to letters and whitespace.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

class LetterOnlyInputFilter: InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val lettersBuilder = StringBuilder()
        for(i in start until end)
            if(source[i].isLetter() || source[i].isWhitespace())
                lettersBuilder.append(source[i])
        // Null accepts the insertion unchanged; otherwise only the kept characters are inserted,
        // so "ab1" arrives as "ab".
        return if(source.toString() == lettersBuilder.toString()) null
        else lettersBuilder.toString()
    }
}
