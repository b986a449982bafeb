package trend

/** A trend's text, its attributes (colour, image, prefix) and its sign: Kotlin's Triple under the name the formula code uses. */
typealias TrendFormatter<A, B, C> = Triple<A, B, C>
