/*
 * Shows long text cut to a set length with a coloured "...View More" suffix, and switches to the
 * full text on click. setText stores the full text and precomputes the trimmed form. refreshText
 * shows the trimmed form while expanded is true and the full text otherwise. Changing trimLength
 * recomputes the trimmed form at once.
 */
package com.raltanex.common.customview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import styleables.DoubleToggleAttrs

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    private var displayedText: CharSequence? = null
    private var fullText: CharSequence? = null
    private var bufferType: BufferType? = null
    var expanded = true
    private var ellipsisColorOrNull: Int? = null
    /**
     * Reading this throws until it is set or until a trim has defaulted it to red. Setting it does
     * not redraw, so the new colour appears on the next setText or trimLength change.
     */
    var ellipsisColor: Int
        get() = ellipsisColorOrNull!!
        set(value) {
            ellipsisColorOrNull = value
        }
    private var trimLengthOrNull: Int? = null
    var trimLength: Int
        get() = trimLengthOrNull!!
        set(value) {
            trimLengthOrNull = value
            displayedText = trimmedText
            refreshText()
        }

    fun refreshText() {
        // Goes to super.setText because this class's override would replace fullText with the text
        // being shown.
        super.setText(displayableText, bufferType)
    }

    private val displayableText: CharSequence?
        get() = if (expanded) displayedText else fullText

    override fun setText(text: CharSequence, type: BufferType) {
        fullText = text
        displayedText = trimmedText
        bufferType = type
        refreshText()
    }

    private val trimmedText: CharSequence?
        get() {
            var textWillTrim = false
            if (trimLengthOrNull == null) {
                trimLengthOrNull = 200
            }
            if (!TextUtils.isEmpty(fullText)) {
                // Integer division makes this true only when the text is longer than trimLength.
                // For example, 200/300 is 0, which passes, while 200/150 is 1, which does not.
                textWillTrim = trimLengthOrNull!! / fullText!!.length <= 0.75
            }
            if (textWillTrim && fullText != null && fullText!!.length > trimLengthOrNull!!) {
                val seeMore = "...View More"
                val s = SpannableString(seeMore)
                if (ellipsisColorOrNull == null) {
                    ellipsisColorOrNull = Color.RED
                }
                s.setSpan(
                    ForegroundColorSpan(ellipsisColorOrNull!!),
                    0,
                    seeMore.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Keeps trimLength + 1 characters and then appends the suffix. A 300-character
                // text with trimLength 200 shows 201 characters followed by the 12-character
                // suffix.
                return SpannableStringBuilder(fullText, 0, trimLengthOrNull!! + 1).append(s)
            }
            return fullText
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val array = context.obtainStyledAttributes(attrs, DoubleToggleAttrs.toggleTextView)
        trimLengthOrNull = array.getInt(0, 200)
        array.recycle()

        setOnClickListener {
            // Switch between the full text and the trimmed text when clicked
            if (trimLength < fullText!!.length) {
                expanded = !expanded
                refreshText()
            }
        }
    }
}
