// The R8 name under which DoubleToggleButton reads its R.styleable array.
package attrs

import `in`.raltanex.R

object DoubleToggleAttrs {
    val STYLEABLE: IntArray get() = R.styleable.DoubleToggleButton
}
