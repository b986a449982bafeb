package inputformat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.WeakHashMap

/** The format watcher each field has, so it can be taken off again. */
private val formatWatchers = WeakHashMap<EditText, TextWatcher>()

/**
 * Keeps the text of an amount or quantity field to at most [maxIntegerDigits] digits before the
 * point and [maxDecimalDigits] after it: extra digits typed or pasted are cut off, and with 0
 * decimals the point and what follows it are dropped. Replaces a format set before.
 */
fun EditText.applyEquitiesStringFormat(maxIntegerDigits: Int, maxDecimalDigits: Int) {
    removeFormatChangeListener()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: return
            val point = text.indexOf('.')
            val integerPart = if (point < 0) text else text.substring(0, point)
            val fraction = if (point < 0) null else text.substring(point + 1).replace(".", "")
            val formatted = buildString {
                append(integerPart.take(maxIntegerDigits))
                if (fraction != null && maxDecimalDigits > 0) {
                    append('.')
                    append(fraction.take(maxDecimalDigits))
                }
            }
            if (formatted != text) {
                s.replace(0, s.length, formatted)
            }
        }
    }
    formatWatchers[this] = watcher
    addTextChangedListener(watcher)
}

/** Takes off the format set by [applyEquitiesStringFormat], if any. */
fun EditText.removeFormatChangeListener() {
    formatWatchers.remove(this)?.let { removeTextChangedListener(it) }
}
