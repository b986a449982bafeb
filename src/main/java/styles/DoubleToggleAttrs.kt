// The R8 name under which VerticalSlideUpTextView reads its R.styleable array.
package styles

import `in`.raltanex.R

object DoubleToggleAttrs {
    val styleableAttrs: IntArray get() = R.styleable.VerticalSlideUpTextView
}
