package com.raltanex.core.util.view

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

object ViewUtils {

    object Text {
        /**
         * Shows every occurrence of [word] in the text already on [textView] in bold, keeping the
         * spans set before. An empty word leaves the text as it is.
         */
        fun styleWords(textView: TextView, word: String) {
            if (word.isEmpty()) return
            val current = textView.text ?: return
            val spannable = SpannableString(current)
            var start = current.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = current.indexOf(word, start + word.length)
            }
            textView.text = spannable
        }
    }
}
