package trend

/** A trend's text, its attributes (colour, image, prefix) and its sign: Kotlin's Triple under the name the formula code uses. */
typealias TrendFormatter<A, B, C> = Triple<A, B, C>

/** The trend's attributes (colour, image, prefix, suffix): the Triple's second, as the fund row reads it. */
val <A, B, C> Triple<A, B, C>.data: B get() = second

/** The trend's text: the Triple's first, as the fund row reads it ("0" when there is no change). */
val <A, B, C> Triple<A, B, C>.data2: A get() = first

/** The trend's text ("0" when there is no change): the Triple's first, as the market status card reads it. */
val <A, B, C> Triple<A, B, C>.value: A get() = first

/** The trend's attributes (colour, image): the Triple's second, as the market status card reads it. */
val <A, B, C> Triple<A, B, C>.attributes: B get() = second

/** The trend's sign (1 up, -1 down): the Triple's third, as the market status card reads it. */
val <A, B, C> Triple<A, B, C>.count: C get() = third
