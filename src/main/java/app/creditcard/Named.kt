package app.creditcard

/**
 * Implementers must give a non-null name, read-only through this interface.
 */
interface Named {
    val name: String
}
