// The R8 name under which ExpandableTextView reads its R.styleable array.
package styleables

import `in`.raltanex.R

object DoubleToggleAttrs {
    val toggleTextView: IntArray get() = R.styleable.ExpandableTextView
}
