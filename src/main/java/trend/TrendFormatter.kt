package trend

/** A trend's text, its attributes (colour, image, prefix) and its sign: Kotlin's Triple under the name the formula code uses. */
typealias TrendFormatter<A, B, C> = Triple<A, B, C>

/** The trend's attributes (colour, image, prefix, suffix): the Triple's second, as the fund row reads it. */
val <A, B, C> Triple<A, B, C>.data: B get() = second

/** The trend's text: the Triple's first, as the fund row reads it ("0" when there is no change). */
val <A, B, C> Triple<A, B, C>.data2: A get() = first
