package app.creditcard

/**
 * Implementers must give a non-null name; it tags the row kind (e.g. "twoLabel").
 */
interface Named {
    fun getName(): String
}
