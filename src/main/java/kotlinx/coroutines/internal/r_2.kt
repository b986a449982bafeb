package kotlinx.coroutines.internal

/**
 * kotlinx.coroutines' Symbol (internal to the library; R8 name r_2): a unique marker object,
 * compared by identity, that prints as its name in angle brackets.
 */
class r_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
