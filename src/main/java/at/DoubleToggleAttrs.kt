// The R8 name under which RippleBackground reads its R.styleable array.
package at

import `in`.raltanex.R

object DoubleToggleAttrs {
    val rippleBackground: IntArray get() = R.styleable.RippleBackground
}
