// The R8 name under which CurrencyInputLayout and NewGraphicCard read their R.styleable arrays.
package styleable

import `in`.raltanex.R

object DoubleToggleAttrs {
    val currencyInputLayout: IntArray get() = R.styleable.CurrencyInputLayout
    val NewGraphicCard: IntArray get() = R.styleable.NewGraphicCard
}
