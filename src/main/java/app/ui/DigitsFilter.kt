package app.ui

import android.text.InputFilter
import android.text.Spanned

//input filter for allowing only digits, and whitespace when allowWhitespace is set
class DigitsFilter(private val allowWhitespace:Boolean) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val sb = StringBuilder(end-start)
        (start until end).forEach {
            // Keeps digits, plus whitespace when allowed; for example, "a1 2" becomes "12", or "1
            // 2" with whitespace allowed.
            if ((!allowWhitespace || !Character.isWhitespace(source[it])) && !Character.isDigit(source[it])) return@forEach
            sb.append(source[it])
        }
        return sb.toString()
    }
}
