/*
 * Reformats an EditTextWithDynamicHint's text as the user types by putting spaces at its
 * configured positions, then refreshes its hint. The shared suppressChange flag is set before the
 * watcher's own setText call. The nested onTextChanged that this call causes then clears the flag
 * and returns instead of formatting the text again.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.raltanex.common.utils.EditTextWithDynamicHint
import kotlin.jvm.internal.Ref

class DynamicHintTextWatcher(
    private val suppressChange: Ref.BooleanRef,
    private val editText: EditTextWithDynamicHint,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val value = s.toString()
        if (suppressChange.element) {
            suppressChange.element = false
            return
        }
        val indices = editText.indices
        with(editText.binding.editText) {
            if (indices != null) {
                suppressChange.element = true
                val formatted = value.replace(" ", "")
                // Insert a space at every configured position that lies inside the text
                val builder = StringBuilder(formatted)
                // Positions apply to the growing string. With indices 4 and 9, "12345678" becomes
                // "1234 5678", and 9 is skipped because it is not below the new length of 9.
                for (index in indices) {
                    val position = index.toInt()
                    if (position < builder.length) {
                        builder.insert(position, ' ')
                    }
                }
                setText(builder.toString())
                setSelection(length())
            }
            editText.updateHint(editText.binding.editText.text.toString(), editText.dynamicHintEnabled == true)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
